package links

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.ui2.AppBarScreen
import app.ui2.Composables
import app.motion.LinkAction
import com.renrinor.notibyte.R

/** The links of the "more" screen, each firing its app.motion.LinkAction kind. */
private val LINKS = listOf(
    R.string.link_play_store to 1,
    R.string.link_share_app to 0,
    R.string.link_email to 2,
    R.string.link_telegram to 3,
    R.string.link_linkedin to 4,
    R.string.link_instagram to 5,
    R.string.link_form to 8,
)

/**
 * The list of the developer's links (Play Store, share, e-mail, Telegram, LinkedIn, Instagram,
 * the suggestion form); the e-mail and Telegram ones also copy their address.
 */
@Composable
fun LinksContent(context: Context) {
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        for ((label, kind) in LINKS) {
            Card(Modifier.fillMaxWidth().clickable { LinkAction(context, kind)() }) {
                Text(stringResource(label), Modifier.padding(16.dp), style = MaterialTheme.typography.bodyLarge)
            }
        }
    }
}

/** The "more" screen (route Screens.MoreScreen): the links under a top bar with back. */
@Composable
fun MoreScreen(navController: NavHostController) {
    val context = LocalContext.current
    Scaffold(topBar = { Composables().AppBarScreen(navController, screenTitle = stringResource(R.string.screen_title_more)) }) { paddings ->
        Column(Modifier.padding(paddings)) { LinksContent(context) }
    }
}
