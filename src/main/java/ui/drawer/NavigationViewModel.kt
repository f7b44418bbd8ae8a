/*
 * Defines the navigation drawer's entry type and a view model that holds a fixed list of those
 * entries. Each entry pairs a string resource label and an icon with the Screens route it opens.
 */
package ui.drawer

import androidx.annotation.StringRes
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Lightbulb
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.SportsEsports
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.lifecycle.ViewModel
import com.renrinor.notibyte.R
import com.renrinor.notibyte.v2.navigation.domain.Screens

/** One entry of the navigation drawer: its label, icon and the route it opens. */
data class DrawerItem(@StringRes val label: Int, val icon: ImageVector, val route: Any)

/** The navigation drawer's entries (MainScreenLambda kind 2 lists them). */
class NavigationViewModel : ViewModel() {
    /**
     * The list is built once for each view model instance and is never changed afterwards. Route
     * is typed Any so that it can hold the Screens objects as they are.
     */
    val drawerItems: List<DrawerItem> = listOf(
        DrawerItem(R.string.drawer_home, Icons.Filled.Home, Screens.MainScreen),
        DrawerItem(R.string.drawer_settings, Icons.Filled.Settings, Screens.SettingsScreen),
        DrawerItem(R.string.drawer_add_idea, Icons.Filled.Lightbulb, Screens.AddIdeaScreen),
        DrawerItem(R.string.drawer_more, Icons.Filled.Info, Screens.MoreScreen),
        DrawerItem(R.string.drawer_game, Icons.Filled.SportsEsports, Screens.Game),
    )
}
