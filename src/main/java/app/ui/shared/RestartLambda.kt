@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.shared

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.activation.UserAccountViewModel
import com.renrinor.notibyte.v2.navigation.domain.Screens

/**
 * The restart lambda a compiled composable registers on its scope, re-running it with the same
 * arguments; [kind] 3 is app.ui.home.ExpandScreenContent (context, view model, action), the only kind.
 */
class RestartLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val changed: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        app.ui.home.ExpandScreenContent(
            first as Context,
            second as UserAccountViewModel,
            third as Screens.ExpandScreenAction,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
