/*
 * Picks the per-carrier section from a carrier name: BRILERIX routes to Data2GbSection, OOREDOO to
 * DailyGiftSection, and anything else to the empty state. The section is rendered through
 * AnimatedContent keyed on action.action, so a change to that string animates between the
 * section's tabs.
 */
package app.expand

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import app.render.buildEmptyState
import com.renrinor.notibyte.v2.navigation.domain.Screens.ExpandScreenAction

/**
 * p2 is matched case-sensitively against uppercase carrier names, so "Brilerix" would show the empty
 * state.
 */
class CarrierSection(
    val action: ExpandScreenAction,
) {

    @Composable
    operator fun invoke(p1: AnimatedContentScope, p2: String) {
        // Each branch is a plain equality test, so surrounding whitespace in p2 also leads to the
        // empty state.
        when {
            p2 == "BRILERIX" -> {
                val section = Data2GbSection(action)
                // The inner AnimatedContent supplies its own scope, which is what the section
                // receives as p1.
                AnimatedContent(targetState = action.action) { selected ->
                    section.invoke(this, selected)
                }
            }

            p2 == "OOREDOO" -> {
                val section = DailyGiftSection(action)
                AnimatedContent(targetState = action.action) { selected ->
                    section.invoke(this, selected)
                }
            }

            else -> buildEmptyState()
        }
    }

}
