package app.ui2

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import app.compose.ComposeBridge
import app.navigation.safeNavigateBack

/** The title slot of Composables.AppBarScreen's top bar; [kind] 0 shows [title] (nothing when null). */
class TitleLambda(private val title: String?, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> ComposeBridge.call(composer) { Text(title ?: "") }
            else -> throw IllegalArgumentException("TitleLambda kind $kind")
        }
    }
}

/**
 * The navigation-icon slot of Composables.AppBarScreen's top bar; [kind] 0 is the back arrow, which goes back
 * through [navController] (safeNavigateBack with [context]).
 */
class AppBarActionsLambda(
    private val navController: NavHostController,
    private val context: Context,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> ComposeBridge.call(composer) {
                IconButton(onClick = { navController.safeNavigateBack(context) }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "back")
                }
            }
            else -> throw IllegalArgumentException("AppBarActionsLambda kind $kind")
        }
    }
}

/**
 * Composables.AppBarScreen as readable callers call it (ProductsScreen): [screenTitle] over the back
 * arrow, the app's name when it is left out.
 */
@Composable
fun Composables.AppBarScreen(navController: NavHostController, screenTitle: String? = null) =
    AppBarScreen(navController, null, screenTitle, currentComposer, 0, if (screenTitle == null) 4 else 0)
