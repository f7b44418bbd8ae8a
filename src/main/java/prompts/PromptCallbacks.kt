package prompts

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.renrinor.notibyte.R
import session.SessionController

/**
 * The session prompt's confirm action: closes the prompt ([state] to false, the controller's
 * token-expired dialog dismissed) and tells how to renew the session (add the number again).
 */
class PromptCallbacks(
    private val state: MutableState<*>,
    private val controller: SessionController,
    private val context: Context,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = false
        controller.dismissTokenExpireDialog()
        Toast.makeText(context, context.getString(R.string.token_expired_message, ""), Toast.LENGTH_LONG).show()
    }
}
