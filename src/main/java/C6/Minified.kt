package C6

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.di2.AppHelpers

// Minified app lambdas in C6.

/** The guide surfaces' click (kind 0): the surface only takes the press; its content acts. */
class B_2(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = Unit
}

/** Restart lambda; kind 6 recomposes FeatureScreenContent with the same arguments. */
class e0_2(
    private val uiState: g8.i_2,
    private val modifier: Modifier?,
    private val navigator: A7.q_2,
    private val onPrimaryAction: g8.g_2,
    private val onSecondaryAction: g8.g_2,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, p2: Int): Any? {
        AppHelpers.FeatureScreenContent(uiState, modifier, navigator, onPrimaryAction, onSecondaryAction, composer, a0.b_2.D(changed or 1))
        return Unit
    }
}
