/*
 * Lays out a thanks screen as a centered column. From top to bottom it shows a circular icon, a
 * thanks title, the caller's message, a card summarizing score, attempts and position, two
 * follow-up lines and a dismiss button, with a banner at the bottom. The constructor holds every
 * input, so invoke can be passed on as a content lambda that needs only the scaffold's padding.
 * onDismiss runs only when the button is clicked.
 */
package app.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.renrinor.notibyte.R
import app.ui.BottomBanner

/**
 * 感谢屏幕内容生成 Lambda。
 * 显示图标、游玩感谢、消息、结果卡片、下次挑战提示和按钮。
 */
class ThanksScreenContent(
    private val message: String,
    private val onDismiss: () -> Unit,
    private val score: Int,
    private val attempts: Int,
    private val position: Int
) {
    @Composable
    operator fun invoke(
        paddingValues: PaddingValues
    ) {
        // The caller's paddingValues are applied first, and then a fixed 16.dp margin is added on
        // every side inside them.
        Column(
            modifier = Modifier.fillMaxSize().padding(paddingValues).padding(16.dp),
            verticalArrangement = Arrangement.c,
            horizontalAlignment = Alignment.N
        ) {
            // The size is set before clipping to CircleShape, so the icon's background is a circle
            // 80.dp across.
            Surface(
                modifier = Modifier.size(80.dp).clip(CircleShape),
                color = MaterialTheme.colorScheme.c
            ) {
                ThanksIcon()
            }
            // The spacers set the rhythm: 24.dp separates the main blocks, 8.dp pairs related
            // lines, and 16.dp sits between the message and the card.
            Spacer(Modifier.height(24.dp))
            Text(
                text = stringResource(R.string.thanks_for_playing),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.e
            )
            Spacer(Modifier.height(8.dp))
            // message is shown exactly as the caller gives it, below the fixed resource title.
            Text(
                text = message,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.g
            )
            Spacer(Modifier.height(16.dp))

            // 摘要卡片
            Card(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.r)
            ) {
                // ResultSummary gets score, attempts and position in the same order as the
                // constructor.
                ResultSummary(score, attempts, position)
            }
            Spacer(Modifier.height(24.dp))
            Text(
                text = stringResource(R.string.cooly_you_was_so_close_to_win),
                color = MaterialTheme.colorScheme.q,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.j
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.try_another_time_in_the_next_challenge),
                color = MaterialTheme.colorScheme.s,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.k
            )
            Spacer(Modifier.height(24.dp))
            // The button has the same 16.dp horizontal padding as the card, so the two line up at
            // the same width.
            Button(
                onClick = { onDismiss() },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
            ) {
                DismissButtonLabel()
            }
            // 占满剩余空间，把底部横幅推到最下方
            Spacer(Modifier.weight(1f))
            // If the content above already fills the height, the weighted spacer gets no space and
            // the banner comes straight after the button.
            BottomBanner(null)
        }
    }
}
