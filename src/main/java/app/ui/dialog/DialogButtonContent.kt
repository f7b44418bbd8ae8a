/*
 * A composable button label. Kind 0 draws the confirm string tinted with the current accent color,
 * and any other kind draws the cancel string in AppText's default color. The companion holds one
 * shared instance for each button.
 */
package app.ui.dialog

import B.CoroutineNameKey
import androidx.compose.runtime.Composable
import app.compose.AppColors
import app.compose.AppText
import app.compose.ColorLocal
import app.render.AppHelpers
import b9.ContentSlot
import com.renrinor.notibyte.R

class DialogButtonContent(private val kind: Int) : ContentSlot {
    @Composable
    override fun invoke(scope: CoroutineNameKey) {
        when (kind) {
            0 -> {
                AppText(
                    text = AppHelpers.getStringResource(R.string.confirm),
                    color = (ColorLocal.current as AppColors).accentColor,
                )
            }
            else -> {
                AppText(text = AppHelpers.getStringResource(R.string.cancel))
            }
        }
    }

    companion object {
        val CONFIRM_BUTTON: DialogButtonContent = DialogButtonContent(0)
        val CANCEL_BUTTON: DialogButtonContent = DialogButtonContent(1)
    }
}
