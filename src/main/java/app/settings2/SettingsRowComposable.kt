/*
 * Stores every argument of one SettingsRow call, so the Compose runtime can re-run that call as a
 * restart lambda taking a Composer and a flags int. The file-wide suppression allows the call to
 * updateChangedFlags, which is internal to the Compose runtime. The force value passed to invoke
 * is ignored; the stored changed and default bits are used instead.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.settings2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import app.components.SettingsRow

// Runs SettingsRow again with the captured arguments when its scope is recomposed.
internal class SettingsRowComposable(
    private val modifier: Modifier,
    private val title: String,
    private val subtitle: String,
    private val painter: Painter,
    private val shapeDp: Shape,
    private val paddingDp: PaddingValues,
    private val settingsRowClicked: () -> Unit,
    private val changed: Int,
    private val bitDefaults: Int,
) : (Composer, Int) -> Unit
{
    override fun invoke(composer: Composer, force: Int) {
        // Or-ing in 1 sets bit 0, which makes the restarted SettingsRow recompose instead of
        // skipping; updateChangedFlags then adjusts the remaining bits for the new call.
        SettingsRow(
            modifier,
            title,
            subtitle,
            painter,
            shapeDp,
            paddingDp,
            settingsRowClicked,
            composer,
            updateChangedFlags(changed or 1),
            bitDefaults,
        )
    }
}
