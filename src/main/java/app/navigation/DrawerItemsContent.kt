/*
 * Draws one navigation drawer row for a lazy list, which calls it once per index. A row is
 * selected when selectedRoute equals the qualified class name of the item's route object, so the
 * caller must pass that form rather than a route string. A tap starts closing the drawer in a
 * coroutine and navigates at once, without waiting for the close to finish.
 */
package app.navigation

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.compose.ComposeBridge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.drawer.DrawerItem
import ui.drawer.NavigationViewModel

/**
 * One drawer row per index of [items]: selected when its route is [selectedRoute]; a tap closes
 * the drawer and opens the row's route.
 */
class DrawerItemsContent(
    private val items: List<DrawerItem>,
    private val selectedRoute: String?,
    private val scope: CoroutineScope,
    private val navigationViewModel: NavigationViewModel,
    private val drawerState: DrawerState,
    private val navHostController: NavHostController,
    private val context: Context,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = ComposeBridge.call(composer) {
        val item = items[index]
        // Inside invoke the parameter scope is the LazyItemScope, so the handler needs this.scope
        // to reach the CoroutineScope field. launchSingleTop keeps a repeated tap from stacking a
        // second copy of a route that is already on top.
        NavigationDrawerItem(
            label = { Text(stringResource(item.label)) },
            icon = { Icon(item.icon, contentDescription = null) },
            selected = selectedRoute == item.route::class.qualifiedName,
            onClick = {
                this.scope.launch { drawerState.close() }
                navHostController.navigate(item.route) { launchSingleTop = true }
            },
        )
    }
}
