package L1

import android.view.View
import androidx.core.view.ViewCompat

// Minified names of androidx.core.view (L1).

/** ViewCompat (merged statics): e = getElevation. */
object F_2 {
    @JvmStatic
    fun e(view: View): Float = ViewCompat.getElevation(view)
}
