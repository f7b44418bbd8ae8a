/*
 * Renders the selected tab for the BRILERIX carrier by matching p2 against localized labels. Two
 * tabs share the same full-size LazyColumn layout and differ only in LazyColumnLambda kind:
 * activate-2GB uses kind 0, which is InviteMembersItem drawing Activate2GbContent, and card-info
 * uses kind 1, which is CardInfoItem drawing ExpandScreenContent. Invite members, offers and
 * benefits codes delegate to their own composables, and an unmatched label shows the empty state.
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
import app.codes.BenefitsCodes
import app.render.buildEmptyState
import com.renrinor.notibyte.R
import com.renrinor.notibyte.v2.navigation.domain.Screens.ExpandScreenAction

class Data2GbSection(
    val action: ExpandScreenAction,
) {

    @Composable
    operator fun invoke(p1: AnimatedContentScope, p2: String) {
        when {
            // Branches are tried in order and the first equal label wins, so if two resources held
            // the same text the later tab could never be reached.
            p2 == stringResource(R.string.activate_2gb) -> {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = remember(action) { LazyColumnLambda(action, 0) },
                )
            }

            p2 == stringResource(R.string.invite_members) -> {
                showInviteMembers(action)
            }

            p2 == stringResource(R.string.offers) -> {
                ExpandScreenEffect(action)
            }

            // The Brilerix carrier uses the brilerix code set.
            p2 == stringResource(R.string.benefits_codes) -> {
                BenefitsCodesScreen(BenefitsCodes.brilerix)
            }

            p2 == stringResource(R.string.card_info) -> {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = remember(action) { LazyColumnLambda(action, 1) },
                )
            }

            else -> buildEmptyState()
        }
    }

}
