package links

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens links (ContextActionLambda kind 0). */
object LinkHelper {
    /** Opens [url] in the app that handles it (a browser for web links). */
    @JvmStatic
    fun open(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
