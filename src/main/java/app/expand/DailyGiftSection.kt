/*
 * Renders the selected tab for the OOREDOO carrier by comparing p2 with localized string
 * resources. The activate-daily-gift tab shows a full-size LazyColumn whose single item comes from
 * LazyColumnLambda kind 2, which is BenefitsItem drawing DailyGiftContent. Benefits codes and card
 * info are handed to their own screens.
 */
package app.expand

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.benefits.BenefitsCodesScreen
import app.card.CardInfoContent
import app.codes.BenefitsCodes
import app.render.buildEmptyState
import com.renrinor.notibyte.R
import com.renrinor.notibyte.v2.navigation.domain.Screens.ExpandScreenAction

class DailyGiftSection(
    val action: ExpandScreenAction,
) {

    @Composable
    operator fun invoke(p1: AnimatedContentScope, p2: String) {
        when {
            // Labels are compared with stringResource values for the current locale, so a label
            // produced under another locale falls through to the empty state.
            p2 == stringResource(R.string.activate_daily_gift) -> {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = remember(action) { LazyColumnLambda(action, 2) },
                )
            }

            p2 == stringResource(R.string.benefits_codes) -> {
                BenefitsCodesScreen(BenefitsCodes.ooredoo)
            }

            p2 == stringResource(R.string.card_info) -> {
                CardInfoContent(action.name, action.number)
            }

            else -> buildEmptyState()
        }
    }

}
