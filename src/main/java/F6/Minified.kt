/*
 * Holds small function objects that each keep their inputs in fields and act on them later. q_2
 * and l_2 return the one value they hold. m_2 calls GuideOverlay again with its stored arguments.
 * V_2 receives the scaffold padding and a Composer, then composes the export body from a g8.i_2
 * state, with two callbacks for its controls.
 */
package F6

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

// Minified merged lambda class F6.q_2 as j9 uses it: kind 2 is `{ value }`.

class q_2(private val kind: Int, private val value: Any?) : () -> Any? {
    /**
     * Returns the same held value on every call, whatever kind is.
     */
    override fun invoke(): Any? = value
}

/** A component factory that returns the one value it holds (a library version component). */
class l_2(private val value: Any?) : y5.c_2 {
    /**
     * The resolver scope is not read, so every call yields the same held value.
     */
    override fun f(resolverScope: T9.g_2): Any? = value
}

/** Restart lambda of GuideOverlay(modifier, state, contentPadding, content). */
class m_2(
    private val modifier: androidx.compose.ui.Modifier?,
    private val state: app.guide.ScreenGuideState,
    private val contentPadding: androidx.compose.foundation.layout.PaddingValues,
    private val content: i0.d_2,
    private val changed: Int,
) : Function2<androidx.compose.runtime.Composer, Int, Any?> {
    override fun invoke(composer: androidx.compose.runtime.Composer, p2: Int): Any? {
        // Re-invokes GuideOverlay with the captured arguments. The flags are a0.b_2.D applied to
        // changed with its lowest bit set, so changed 6 goes in as 7.
        app.di2.AppHelpers.GuideOverlay(modifier, state, contentPadding, content, composer, a0.b_2.D(changed or 1))
        return Unit
    }
}

/**
 * The export screen's body (kind 3) inside the scaffold padding: the numbers to export, each
 * checked when selected, then the select-all action ([onPrimary]) and the delete-after-export
 * switch ([onSecondary]).
 */
class V_2(
    private val modifier: androidx.compose.ui.Modifier?,
    private val uiState: g8.i_2,
    private val onPrimary: g8.g_2,
    private val onSecondary: g8.g_2,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Only p1 and p2 are read, and each cast throws if the caller passes another type.
        val padding = p1 as androidx.compose.foundation.layout.PaddingValues
        val composer = p2 as androidx.compose.runtime.Composer
        app.compose.ComposeBridge.call(composer) { FeatureBody(padding) }
        return Unit
    }

    @androidx.compose.runtime.Composable
    private fun FeatureBody(padding: androidx.compose.foundation.layout.PaddingValues) {
        // A null modifier falls back to the empty Modifier. The scaffold padding comes first, so
        // the extra 16 dp lies inside it.
        androidx.compose.foundation.layout.Column(
            (modifier ?: androidx.compose.ui.Modifier).padding(padding).padding(16.dp),
        ) {
            androidx.compose.material3.Text(
                androidx.compose.ui.res.stringResource(com.renrinor.notibyte.R.string.select_numbers_to_export),
                style = androidx.compose.material3.MaterialTheme.typography.titleMedium,
            )
            // Adds one row per user in uiState.users. A user is shown as checked when
            // selectedUsers contains it.
            for (user in uiState.users) {
                androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                    // A null onCheckedChange leaves the checkbox without a click handler of its
                    // own.
                    androidx.compose.material3.Checkbox(checked = user in uiState.selectedUsers, onCheckedChange = null)
                    androidx.compose.material3.Text(user.userNumber)
                }
            }
            androidx.compose.material3.TextButton(onClick = { onPrimary() }) {
                androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.renrinor.notibyte.R.string.select_all))
            }
            androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                // Toggling ignores the new checked value and calls onSecondary, so the switch only
                // moves once uiState.deleteAfterExporting changes.
                androidx.compose.material3.Switch(checked = uiState.deleteAfterExporting, onCheckedChange = { onSecondary() })
                androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.renrinor.notibyte.R.string.detele_after_exporting))
            }
        }
    }
}
