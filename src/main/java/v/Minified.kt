package v

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState

// Minified names of androidx.compose.foundation (v).

typealias E0_2 = ScrollState
typealias x_2 = BorderStroke

/** Koin's emptyParametersHolder() (merged statics in v.y). */
object y {
    @JvmStatic
    fun b(): org.koin.core.parameter.ParametersHolder = org.koin.core.parameter.emptyParametersHolder()
}

/** Merged foundation statics: b isSystemInDarkTheme(). */
object K_2 {
    @JvmStatic
    fun b(composer: androidx.compose.runtime.Composer): Boolean =
        app.compose.ComposeBridge.call(composer) { androidx.compose.foundation.isSystemInDarkTheme() }
}
