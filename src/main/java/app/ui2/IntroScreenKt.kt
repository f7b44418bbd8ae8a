package app.ui2

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.compose.ComposeBridge

/**
 * The intro screen's members as the compiled code names them (IntroScreenKt.x): IntroScreen.kt's
 * file class is IntroScreenFile, so this object takes the name.
 */
object IntroScreenKt {
    /** The intro has six steps; IntroNavigation leaves for the main screen after the sixth. */
    val levelCount: Int = 6

    /** IntroNavigation in compiled form (composer and changed flags). */
    @JvmStatic
    fun IntroNavigation(navHostController: NavHostController, composer: Composer, changed: Int) {
        ComposeBridge.call(composer) { app.ui2.IntroNavigation(navHostController) }
    }
}
