/*
 * Draws one piece of the expand screen, chosen by an integer slot, reading from and calling into a
 * UserAccountViewModel. Most slots are text buttons whose label comes from ExpandButtonLabels and
 * whose click runs ViewModelCallback with a fixed code: slot 0 maps to 14, slot 1 to 15, slots 3
 * through 7 to 16 through 20, slot 9 to 21, and any other slot to 22. Slot 2 is the daily-gift
 * panel, and slot 8 shows the view model's dialog message.
 */
package app.expand

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import app.activation.UserAccountViewModel
import app.ads.DailyGiftHeader
import app.links.LinkText
import com.renrinor.notibyte.R

class ExpandContentLambda(
    val viewModel: UserAccountViewModel,
    val slot: Int,
) {

    @Composable
    operator fun invoke() {
        // Any slot outside 0 to 9, including a negative one, falls to the else button with code 22
        // and the slot10 label.
        when (slot) {
            0 -> TextButton(onClick = ViewModelCallback(viewModel, 14), content = ExpandButtonLabels.slot0)

            1 -> TextButton(onClick = ViewModelCallback(viewModel, 15), content = ExpandButtonLabels.slot1)

            2 -> Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                DailyGiftHeader()
                val giftAmount = viewModel.giftAmount.value
                // A zero amount means there is no gift to announce.
                val text =
                    if (giftAmount != "0Mo" && giftAmount != "0 Mo" && giftAmount != "00Mo" &&
                        giftAmount != "00 Mo"
                    ) {
                        // The body is formatted with the amount first and the validity second,
                        // matching the order of the resource's two arguments.
                        stringResource(
                            R.string.congrats_daily_gift_body,
                            viewModel.giftAmount.value,
                            viewModel.giftValidity.value,
                        )
                    } else {
                        stringResource(R.string.gift_empty)
                    }
                Text(
                    text = text,
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                )
                Spacer(Modifier.height(5.dp))
                // The link target and its visible label are separate resources, so each can differ
                // per locale.
                val telegramLink = stringResource(R.string.telegram_link_mynet)
                LinkText(stringResource(R.string.see_mynet_on_telegram), telegramLink)
            }

            3 -> TextButton(onClick = ViewModelCallback(viewModel, 16), content = ExpandButtonLabels.slot3)

            4 -> TextButton(onClick = ViewModelCallback(viewModel, 17), content = ExpandButtonLabels.slot4)

            5 -> TextButton(onClick = ViewModelCallback(viewModel, 18), content = ExpandButtonLabels.slot5)

            6 -> TextButton(onClick = ViewModelCallback(viewModel, 19), content = ExpandButtonLabels.slot6)

            7 -> TextButton(onClick = ViewModelCallback(viewModel, 20), content = ExpandButtonLabels.slot7)

            // ContentOrLtr lets the message's first strong character decide the text direction and
            // falls back to left-to-right.
            8 -> Text(
                text = viewModel.dialogMessage.value,
                style = TextStyle(textDirection = TextDirection.ContentOrLtr),
            )

            9 -> TextButton(onClick = ViewModelCallback(viewModel, 21), content = ExpandButtonLabels.slot9)

            else -> TextButton(onClick = ViewModelCallback(viewModel, 22), content = ExpandButtonLabels.slot10)
        }
    }
}
