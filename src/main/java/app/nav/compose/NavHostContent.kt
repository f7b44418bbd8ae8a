/*
 * Composable body object that, when invoked, calls one of two host composables with the stored
 * controller, view model and flags.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.nav.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavHostController
import app.activation.TrackerViewModel
import app.leaderboard.ComposeLeaderboardHost
import app.nav.compose.UiHelpers

// `variant` selects which host composable is invoked.
class NavHostContent private constructor(
    val variant: Int,
    val navHostController: NavHostController,
    val appViewModel: TrackerViewModel,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Parameter order picks the variant: passing the controller first selects 0, the app host.
     */
    constructor(
        navHostController: NavHostController,
        appViewModel: TrackerViewModel,
        changedFlags: Int
    ) : this(0, navHostController, appViewModel, changedFlags)

    /**
     * Passing the view model first selects 1, the leaderboard host. Otherwise both constructors
     * take the same arguments.
     */
    constructor(
        appViewModel: TrackerViewModel,
        navHostController: NavHostController,
        changedFlags: Int
    ) : this(1, navHostController, appViewModel, changedFlags)

    /**
     * The incoming changed value is ignored. Instead, the stored flags with bit 1 set are passed
     * through updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        if (variant == 0) {
            UiHelpers.ComposeAppHost(
                updateChangedFlags(changedFlags or 1),
                navHostController,
                appViewModel,
                composer
            )
        } else {
            ComposeLeaderboardHost(
                updateChangedFlags(changedFlags or 1),
                navHostController,
                appViewModel,
                composer
            )
        }
    }
}
