package app.ui.drawer

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.compose.ComposeBridge
import app.expand.MainScreenLambda
import org.koin.androidx.compose.koinViewModel
import ui.drawer.NavigationViewModel

/** The navigation drawer's sheet: the drawer rows (MainScreenLambda kind 2), the current route selected. */
fun DrawerContent(navController: NavHostController, drawerState: DrawerState, composer: Composer, changed: Int) =
    ComposeBridge.call(composer) {
        val viewModel = koinViewModel<NavigationViewModel>()
        val entry by navController.currentBackStackEntryAsState()
        val scope = rememberCoroutineScope()
        val context = LocalContext.current
        ModalDrawerSheet {
            LazyColumn {
                MainScreenLambda(viewModel, entry?.destination?.route, scope, drawerState, navController, context).invoke(this)
            }
        }
    }
