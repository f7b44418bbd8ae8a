package app.screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.compose.ComposeBridge
import com.renrinor.notibyte.R

/**
 * The game screens' top bar (ActionButtonContent, the login / register scaffolds' top bar): the
 * [title] (the app's name when none) and the back arrow, which goes up the game graph.
 */
class AppBarScreen {
    /** Compiled-Compose entry: [changed] / [default] are the caller's flags (a null modifier / title is the default). */
    fun Content(navController: NavHostController, modifier: Modifier?, title: String?, composer: Composer, changed: Int, default: Int) =
        ComposeBridge.call(composer) { Bar(navController, modifier ?: Modifier, title) }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun Bar(navController: NavHostController, modifier: Modifier, title: String?) {
        TopAppBar(
            title = { Text(title ?: stringResource(R.string.app_name)) },
            modifier = modifier,
            navigationIcon = {
                IconButton(onClick = { navController.navigateUp() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "back")
                }
            },
        )
    }
}
