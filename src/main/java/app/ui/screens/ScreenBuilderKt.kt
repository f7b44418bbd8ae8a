package app.ui.screens

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.main.flow.NumbersListScreen

/** ScreenBuilderKt's screen as compiled code calls it (app.ui2.NavHostContentLambda's last kind). */
object ScreenBuilderKt {
    /** The numbers list of the main screen (NavRouteContent slot 4). */
    @JvmStatic
    fun buildScreen(navHostController: NavHostController, composer: Composer, changed: Int) =
        NumbersListScreen(navHostController, composer, changed)
}
