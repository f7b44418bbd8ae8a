/*
 * Holds the arguments for one of two composable calls and replays them when invoked with a
 * Composer and an Int. Kind decides which call receives the five stored values and the Boolean.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ContentLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val flag: Boolean,
    private val fourth: Any?,
    private val fifth: Any?,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Kind 0 goes to SectionContent. Every other value goes to ActivationContent, where first
        // to fifth map to different parameters.
        when (kind) {
            0 -> {
                val composer: Composer = p1
                val changed: Int = flags or 0x1
                SectionContent(
                    title = first,
                    icon = second,
                    customTitle = third,
                    initiallyExpanded = flag,
                    subtitle = fourth,
                    content = fifth,
                    composer = composer,
                    changed = changed,
                )
            }
            else -> {
                val composer: Composer = p1
                // Both branches set bit 0 of the stored flags and ignore p2. Only this branch
                // passes the result through updateChangedFlags.
                val changed: Int = updateChangedFlags(flags or 0x1)
                ActivationContent(
                    requestedMode = first,
                    actionsEnabledState = flag,
                    showHeader = second,
                    showDescription = third,
                    showFeedback = fourth,
                    onActivationResult = fifth,
                    composer = composer,
                    changed = changed,
                )
            }
        }
    }
}
