/*
 * Supplies the content of a navigation route by drawing either the phone app screen or the
 * onboarding screen, with the controller and view model captured when the object is built. The two
 * public constructors take the same arguments in opposite orders and fix the private kind code.
 * invoke ignores the animation scope, the back stack entry and the incoming flags.
 */
package app.main.flow

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.activation.TrackerViewModel

internal class AppRouteContent private constructor(
    private val kind: Int,
    private val navController: NavHostController,
    private val appViewModel: TrackerViewModel,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    // The argument order selects the screen: controller first shows the onboarding screen
    constructor(navController: NavHostController, appViewModel: TrackerViewModel) :
        this(1, navController, appViewModel)

    constructor(appViewModel: TrackerViewModel, navController: NavHostController) :
        this(0, navController, appViewModel)

    override fun invoke(
        AnimatedContent: AnimatedContentScope,
        it: NavBackStackEntry,
        Composable: Composer,
        contentScreenshot: Int,
    ) {
        // Only kind 0 selects PhoneAppContent, so any other kind shows onboarding. Both branches
        // pass the fixed flag value 72 and the caller's composer.
        if (kind == 0) {
            PhoneAppContent(72, navController, appViewModel, Composable)
        } else {
            OnboardingScreen(72, navController, appViewModel, Composable)
        }
    }
}
