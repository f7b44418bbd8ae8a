package app.ui.drawer

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.activation.TrackerViewModel
import app.compose.ComposeBridge
import app.main.flow.MainDrawerContent
import org.koin.androidx.compose.koinViewModel

/** The shell's drawer (ScreenLambda kind 3): the main drawer's sheet, MainDrawerContent. */
fun DrawerContent(navController: NavHostController, drawerState: DrawerState, composer: Composer, changed: Int) =
    MainDrawerContent(navController, drawerState, ComposeBridge.call(composer) { koinViewModel<TrackerViewModel>() }, composer, changed)
