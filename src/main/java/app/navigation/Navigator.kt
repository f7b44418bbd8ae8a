package app.navigation

import android.content.Context
import androidx.navigation.NavHostController
import app.util2.AppHelpers

/** Navigation as compiled lambdas call it. */
object Navigator {
    /** AppHelpers.safeNavigate: navigates to [route], reporting a failure with a toast. */
    @JvmStatic
    fun navigate(navController: NavHostController, route: Any, hide: Boolean, context: Context) =
        AppHelpers.safeNavigate(navController, route, hide, context)
}
