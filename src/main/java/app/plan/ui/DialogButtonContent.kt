/*
 * Supplies composable lambdas that each render one localized text label inside a button row. Each
 * is stored once as a JVM field, so every caller shares the same instance.
 */
package app.plan.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.renrinor.notibyte.R

// Button contents used by the offer dialogs.
internal object DialogButtonContent {
    /**
     * Uses the confirm_activation string, unlike the three text variants below, which use the
     * plain confirm string.
     */
    @JvmField val CONFIRM_BUTTON: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.confirm_activation),
        )
    }

    @JvmField val CANCEL_BUTTON: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.cancel),
        )
    }

    @JvmField val CONFIRM_TEXT_BUTTON: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.confirm),
        )
    }

    /**
     * Renders the same confirm label as CONFIRM_TEXT_BUTTON.
     */
    @JvmField val CONFIRM_TEXT_BUTTON_B: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.confirm),
        )
    }

    @JvmField val CONFIRM_TEXT_BUTTON_C: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.confirm),
        )
    }
}
