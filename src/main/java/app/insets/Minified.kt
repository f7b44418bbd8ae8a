package app.insets

import android.view.WindowInsets

// Minified name of the WindowInsets builder factory the splash listener uses.

object WindowInsetsBuilders {
    /** A new, empty WindowInsets.Builder. */
    @JvmStatic
    fun create(): WindowInsets.Builder = WindowInsets.Builder()
}
