/*
 * Copies the user's userNumber to the system clipboard as plain text and shows a short
 * confirmation toast; every mode value takes this same path.
 */
package app.activation2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.renrinor.notibyte.R
import com.renrinor.notibyte.v2.auth.domain.model.User

class CopyUserTextAction(
    val user: User?,
    val context: Context,
    val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                // A null user or a null userNumber ends the call before the clipboard is touched,
                // so no toast appears either.
                if (user != null) {
                    val text = user.userNumber
                    text ?: return
                    val clipboardManager =
                        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // setPrimaryClip replaces whatever the clipboard held, always under the fixed
                    // label "label".
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("label", text))
                    // The toast text comes from R.string.text_copied_to_clipboard and is shown
                    // only after the clip has been set.
                    Toast.makeText(
                        context,
                        context.getString(R.string.text_copied_to_clipboard),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
            else -> {
                // Same steps as mode 0, including the early return on a null userNumber.
                if (user != null) {
                    val text = user.userNumber
                    text ?: return
                    val clipboardManager =
                        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("label", text))
                    Toast.makeText(
                        context,
                        context.getString(R.string.text_copied_to_clipboard),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }
    }
}
