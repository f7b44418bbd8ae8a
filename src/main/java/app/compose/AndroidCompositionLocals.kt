package app.compose

import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

/**
 * The Android composition locals under the facade name compiled-Compose code reads them from:
 * a is LocalConfiguration, b is LocalContext.
 */
object AndroidCompositionLocals_androidKt {
    @JvmField val a = LocalConfiguration
    @JvmField val b = LocalContext
}
