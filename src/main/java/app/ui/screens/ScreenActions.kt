package app.ui.screens

import androidx.compose.material3.DrawerState
import app.main.flow.DrawerStateAction
import kotlinx.coroutines.CoroutineScope

/** The top bar's menu button (ScreenLambda kind 7): opens the drawer through DrawerStateAction. */
class DrawerToggleAction(scope: CoroutineScope, drawerState: DrawerState) : () -> Unit {
    private val open = DrawerStateAction(scope, drawerState)

    override fun invoke() {
        open()
    }
}
