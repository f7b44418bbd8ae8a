/*
 * Works as a no-argument navigation callback on the stored controller and context. Kind 3 opens
 * AddNumberScreen through safeNavigate, and every other kind, including any value above 7, goes
 * back through safeNavigateBack.
 */
package app.ui

import android.content.Context
import app.navigation.safeNavigate
import app.navigation.safeNavigateBack
import com.renrinor.notibyte.v2.navigation.domain.Screens

// Navigation callback; [kind] selects between going back and opening the add-number screen.
class NavigationAction2(
    val navHostController: D2.B_2,
    val context: Context,
    val kind: Int,
) : () -> Unit {
    override fun invoke(): Unit {
        // Kinds 0 to 2 and 4 to 7 have their own branches but act the same as the fallback.
        when (kind) {
            0 -> navHostController.safeNavigateBack(context)
            1 -> navHostController.safeNavigateBack(context)
            2 -> navHostController.safeNavigateBack(context)
            3 -> {
                navHostController.safeNavigate(
                    Screens.AddNumberScreen,
                    false,
                    context
                )
            }
            4 -> navHostController.safeNavigateBack(context)
            5 -> navHostController.safeNavigateBack(context)
            6 -> navHostController.safeNavigateBack(context)
            7 -> navHostController.safeNavigateBack(context)
            else -> navHostController.safeNavigateBack(context)
        }
    }
}
