package app.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity

/**
 * The activity behind this context, unwrapping context wrappers; the same rule as
 * app.util2.AppHelpers.findActivity (a ComponentActivity, AppCompatActivity included, or null).
 */
fun Context.findActivity(): Activity? {
    var context: Context = this
    while (true) {
        when (context) {
            is ComponentActivity -> return context
            is ContextWrapper -> context = context.baseContext ?: return null
            else -> return null
        }
    }
}
