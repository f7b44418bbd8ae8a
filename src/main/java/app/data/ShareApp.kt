package app.data

import android.content.Context
import android.content.Intent

/**
 * Offers the app to other apps (the "share the app" link): a chooser with a text holding the
 * app's Play Store page. Returns the intent started.
 */
fun providerFor(context: Context): Intent {
    val send = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=${context.packageName}")
    }
    val chooser = Intent.createChooser(send, null)
    if (context !is android.app.Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(chooser)
    return chooser
}
