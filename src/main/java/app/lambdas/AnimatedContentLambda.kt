package app.lambdas

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.activation.OtpViewModel
import app.activation.ResetAction
import app.compose.ComposeBridge
import com.renrinor.notibyte.R

/**
 * Animated-visibility content of the OTP step, in compiled form (scope, composer, changed):
 * ComposableContentLambda kind 3 shows it while a code is typed. Kind 6 is a cancel button that
 * clears the login state back to the number step (ResetAction kind 2).
 */
class AnimatedContentLambda(private val kind: Int, private val payload: Any?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            else -> {
                val viewModel = payload as OtpViewModel
                ComposeBridge.call(composer as Composer) {
                    TextButton(onClick = ResetAction(viewModel, 2)) { Text(stringResource(R.string.cancel)) }
                }
            }
        }
        return Unit
    }
}
