package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.main.flow.NumberDetailsOld

/**
 * ComposeUtilsKt's screens as compiled code calls them (app.ui2.NavHostContentLambda kind 1), the composer and
 * changed flags after the controller.
 */
object ComposeUtilsKt {
    /**
     * One section of a number's detail, hosted with its own view models and the context (NavRouteContent slot 5,
     * Screens.ExpandScreenAction: ExpandScreenHost).
     */
    @JvmStatic
    fun NavHostWithContext(navHostController: NavHostController, composer: Composer, changed: Int) =
        NumberDetailsOld(navHostController, composer, changed)
}
