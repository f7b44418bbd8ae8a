package app.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CardGiftcard
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.render.AppHelpers
import com.renrinor.notibyte.R

// Parts of the winner (TrophyScreenContent) and thanks (ThanksScreenContent) pages.

/** The thanks page's icon, in its round 80dp surface. */
@Composable
fun ThanksIcon() {
    Icon(
        Icons.Filled.Favorite,
        contentDescription = "thanks",
        modifier = Modifier.fillMaxSize().wrapContentSize(Alignment.Center),
        tint = MaterialTheme.colorScheme.primary,
    )
}

/** The thanks page's button label. */
@Composable
fun DismissButtonLabel() {
    Text(stringResource(R.string.ok))
}

/** The thanks page's card: the player's [score], the number of participants ([attempts]) and the rank ([position]). */
@Composable
fun ResultSummary(score: Int, attempts: Int, position: Int) {
    Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
        AppHelpers.buildTextPair(stringResource(R.string.game_your_points), "$score")
        AppHelpers.buildTextPair(stringResource(R.string.number_of_partisipates), "$attempts")
        AppHelpers.buildTextPair(stringResource(R.string.game_your_rank), "$position")
    }
}

/** A value under its label (the result pages' statistics). */
@Composable
fun AppHelpers.buildTextPair(label: String, value: String) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(label, style = MaterialTheme.typography.labelMedium, textAlign = TextAlign.Center)
        Text(value, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
    }
}

/** The winner page's prize card: the prize icon and [text] (the prize amount); [kind] 2 is the only card drawn. */
fun ContentLambda(text: String, kind: Int): @Composable ColumnScope.() -> Unit = {
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(Icons.Filled.CardGiftcard, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
        Text(stringResource(R.string.game_your_prize), style = MaterialTheme.typography.labelMedium)
        Text(text, style = MaterialTheme.typography.titleLarge)
    }
}

/** The winner page's button clicks: run the action ([what] 7: the gift link, 8: the share). */
fun DispatchThunk(what: Int, action: () -> Any?): () -> Unit = { action() }
