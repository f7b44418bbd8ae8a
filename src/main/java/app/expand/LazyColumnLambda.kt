/*
 * Fills a LazyListScope with exactly one item chosen by kind: 0 gives InviteMembersItem, 1 gives
 * CardInfoItem, and any other value gives BenefitsItem.
 */
package app.expand

import androidx.compose.foundation.lazy.LazyListScope
import com.renrinor.notibyte.v2.navigation.domain.Screens.ExpandScreenAction

class LazyColumnLambda(
    val action: ExpandScreenAction,
    val kind: Int,
) : (LazyListScope) -> Unit {

    /**
     * As a plain function object rather than a composable, it can be remembered and passed
     * directly as LazyColumn content.
     */
    override fun invoke(p1: LazyListScope) {
        when (kind) {
            0 -> {
                val item = InviteMembersItem(action)
                p1.item {
                    item.invoke(this)
                }
            }

            1 -> {
                val item = CardInfoItem(action)
                p1.item {
                    item.invoke(this)
                }
            }

            else -> {
                val item = BenefitsItem(action)
                p1.item {
                    item.invoke(this)
                }
            }
        }
    }

}
