package app.ui.user

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.compose.ComposeBridge

/** A text slot (kind 1: the label of ScreenLambda's text field) as a composable lambda. */
class TextLambda(private val text: String, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        ComposeBridge.call(composer) { Text(text) }
    }
}

/** The signed-in user's header: the user's name (ScreenLambda kind 9 reads it from the auth state). */
class UserScreen {
    fun Content(navController: NavHostController, modifier: Modifier?, name: String, composer: Composer, changed: Int, mask: Int) {
        ComposeBridge.call(composer) {
            Text(
                text = name,
                style = MaterialTheme.typography.titleLarge,
                modifier = (modifier ?: Modifier).fillMaxWidth().padding(16.dp),
            )
        }
    }
}
