package app.navigation

import android.content.Context
import androidx.navigation.NavHostController
import app.util2.AppHelpers

// AppHelpers' navigation helpers as the extensions NavigationAction2 calls.

/** AppHelpers.safeNavigate: navigates to [route], reporting a failure with a toast. */
fun NavHostController.safeNavigate(route: Any, hide: Boolean, context: Context) =
    AppHelpers.safeNavigate(this, route, hide, context)

/** AppHelpers.safeNavigateBack: pops the back stack, finishing the activity when nothing is left. */
fun NavHostController.safeNavigateBack(context: Context) = AppHelpers.safeNavigateBack(this, context)
