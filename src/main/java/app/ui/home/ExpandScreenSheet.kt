/*
 * ExpandScreenContent keeps one text state across calls, shows the sheet only while the account
 * view model reports connected, and registers a RestartLambda so the same function can run again
 * with its original arguments.
 */
package app.ui.home

import V.a3_2
import android.content.Context
import app.activation.UserAccountViewModel
import app.expand.ExpandPageUpdater
import app.ui.shared.RestartLambda
import com.renrinor.notibyte.v2.navigation.domain.Screens
import a0.I
import a0.V
import a0.X
import a0.d
import a0.g0
import a0.q
import a0.s

// ─────────────────────────────────────────────────────────────────────────────
// ExpandScreenContent
// ─────────────────────────────────────────────────────────────────────────────

@Suppress("UNCHECKED_CAST")
fun ExpandScreenContent(
    context: Context,
    viewModel: UserAccountViewModel,
    action: Screens.ExpandScreenAction,
    composer: a0.o_2,
    changed: Int
) {
    composer.X(952454836)
    composer.V(-1595435898)
    // The slot returned by I() is replaced only when it equals a0.k.a; the new state is stored
    // with g0, so later calls reuse the same textState that ComposeHelperLambda and
    // ExpandScreenListLambda share.
    var remembered = composer.I()
    if (remembered === a0.k.a) {
        remembered = a0.b_2.v("")
        composer.g0(remembered)
    }
    val textState = remembered as a0.X_2<Any?>
    composer.q(false)

    // A false value emits no sheet; a null or non-Boolean value throws here.
    if (viewModel.connected.value as Boolean) {
        a3_2.a(
            ExpandPageUpdater(viewModel, 23),
            i0.e_2.e(
                -1512764409,
                ComposeHelperLambda(viewModel, context, action, textState),
                composer
            ),
            null,
            null,
            ExpandSheetSingletons.iconContent,
            ExpandSheetSingletons.titleContent,
            i0.e_2.e(
                612384482,
                ExpandScreenListLambda(textState, action),
                composer
            ),
            null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1794096,
            0, 16268
        )
    }

    val scope = composer.s()
    if (scope != null) {
        // Kind 3 routes RestartLambda back to this function with context, viewModel, action and
        // changed.
        scope.d = RestartLambda(context, viewModel, action, changed, 3)
    }
}
