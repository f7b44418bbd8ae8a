package app.navigation

import androidx.navigation.NavHostController
import app.util2.AppHelpers
import com.renrinor.notibyte.v2.navigation.domain.Screens

/**
 * The settings screen's navigation rows: code 3 opens the numbers import (Screens.ZaltaRex),
 * code 4 the export (Screens.ExportNumbers); any other code goes back.
 */
class NavigationAction(
    private val navController: NavHostController,
    private val code: Int,
) : () -> Unit {
    override fun invoke() {
        val context = navController.context
        when (code) {
            3 -> AppHelpers.safeNavigate(navController, Screens.ZaltaRex, false, context)
            4 -> AppHelpers.safeNavigate(navController, Screens.ExportNumbers, false, context)
            else -> AppHelpers.safeNavigateBack(navController, context)
        }
    }
}
