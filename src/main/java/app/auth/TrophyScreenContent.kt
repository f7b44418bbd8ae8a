/*
 * Composable slot for the trophy screen, drawn inside the padding its scaffold supplies. It stacks
 * an icon, the congratulation texts and the point total. Below those come a card, a filled button
 * wired to `state` and an outlined button wired to `navigator`. Stats and the footer sit at the
 * bottom. The screen keeps no state of its own; all content comes from the constructor values, and
 * clicks are forwarded as `DispatchThunk` objects.
 */
package app.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.main.flow.UsageAndShareAction
import app.motion.LinkAction
import app.render.AppHelpers
import app.ui.compose.ContentSlot
import app.ui.compose.ScreenFooter
import app.ui.compose.getEmojiEventsIcon
import com.renrinor.notibyte.R

/**
 * Content of the trophy screen: congratulation texts, points, a card, two buttons
 * and the winning statistics.
 */
class TrophyScreenContent(
    private val message: String,
    private val points: Int,
    private val state: LinkAction,
    private val navigator: UsageAndShareAction,
    private val subtitle: String,
    private val participantCount: Int
) : ContentSlot {

    /**
     * `paddingValues` is applied before the fixed 16 dp inset, so content clears the scaffold bars
     * first and is then inset further.
     */
    @Composable
    override fun invoke(paddingValues: PaddingValues) {

        // Items are top-aligned and horizontally centred; the weighted spacer further down pushes
        // the stats row to the bottom.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Trophy icon
            Icon(
                imageVector = getEmojiEventsIcon(),
                contentDescription = "Trophy",
                modifier = Modifier.size(64.dp),
                tint = MaterialTheme.colorScheme.primary
            )
            // 16 dp gap separates the icon from the congratulation texts.
            Spacer(modifier = Modifier.height(16.dp))

            // Congratulation texts
            Text(
                text = stringResource(R.string.congrats),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineMedium
            )
            // `message` is the caller-supplied line shown between the two string resources.
            Text(
                text = message,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge
            )
            // This text is fixed by a resource, so it reads the same whatever `points` or
            // `participantCount` hold.
            Text(
                text = stringResource(R.string.you_get_the_first_place),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )

            // Points count
            Text(
                text = "$points نقطة ",
                color = MaterialTheme.colorScheme.primary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineMedium
            )
            // Larger 32 dp gap sets the card apart from the headline block.
            Spacer(modifier = Modifier.height(32.dp))

            // Card contents come from `ContentLambda` built from `subtitle` and the value 2.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
                content = ContentLambda(subtitle, 2)
            )
            // 16 dp gap separates the card from the action buttons.
            Spacer(modifier = Modifier.height(16.dp))

            // `remember(state)` keeps the same click object across recompositions and rebuilds it
            // only when `state` changes, so the Button does not receive a new lambda each time.
            Button(
                onClick = remember(state) { DispatchThunk(7, state) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                colors = ButtonDefaults.buttonColors(),
                content = { ActionButtonContent2.DEMAND_GIFT(this) }
            )

            // Same pattern keyed on `navigator`; the `DispatchThunk` gets 8 instead of 7.
            OutlinedButton(
                onClick = remember(navigator) { DispatchThunk(8, navigator) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                content = { ActionButtonContent2.SHARE_FRIENDS(this) }
            )

            // `weight(1f)` in the column takes all leftover height, pinning the stats row and
            // footer to the bottom; on a screen too short for the content it takes no space.
            Spacer(modifier = Modifier.weight(1f))

            // Stats panel
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                // The rate is 1 / `participantCount` × 100, printed unrounded. For example, 4
                // gives "25.0 %" and 3 gives "33.33333333333333 %". The zero check shows "0 %"
                // instead of dividing by zero, which would print "Infinity %".
                AppHelpers.buildTextPair(
                    stringResource(R.string.persentgate_of_winning),
                    if (participantCount != 0) {
                        "${(1.0 / participantCount.toDouble()) * 100} %"
                    } else {
                        "0 %"
                    }
                )
                // The raw participant count is shown alongside the derived percentage.
                AppHelpers.buildTextPair(stringResource(R.string.number_of_partisipates), participantCount.toString())
            }
            // 16 dp gap sits between the stats row and the footer.
            Spacer(modifier = Modifier.height(16.dp))
            // Footer is always drawn last and is passed `null`.
            ScreenFooter(null)
        }
    }
}
