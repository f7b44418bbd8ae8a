/*
 * Adapts a navigation host controller into a composable function of a composer and change bits.
 * Kind 0 forwards to IntroNavigation, kind 1 to NavHostWithContext, and any other kind to
 * buildScreen.
 */
package app.ui2

import D2.B_2
import app.ui.compose.ComposeUtilsKt
import app.ui.screens.ScreenBuilderKt

class NavHostContentLambda(
    private val navHostController: B_2,
    private val changedFlags: Int,
    private val kind: Int,
) : (a0.o_2, Int) -> Unit {
    override fun invoke(composer: a0.o_2, changed: Int) {
        when (kind) {
            0 -> {
                // Each target receives changedFlags with bit 0 set, passed through a0.b_2.D, so
                // flags 6 become 7 and flags 1 stay 1. The invoke parameter changed is never
                // forwarded.
                IntroScreenKt.IntroNavigation(
                    navHostController,
                    composer,
                    a0.b_2.D(
                        changedFlags or 0x1
                    )
                )
            }

            1 -> {
                ComposeUtilsKt.NavHostWithContext(
                    navHostController,
                    composer,
                    a0.b_2.D(
                        changedFlags or 0x1
                    )
                )
            }

            else -> {
                ScreenBuilderKt.buildScreen(
                    navHostController,
                    composer,
                    a0.b_2.D(
                        changedFlags or 0x1
                    )
                )
            }
        }
    }
}
