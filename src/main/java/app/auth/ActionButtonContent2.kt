/*
 * Supplies the inner content of buttons as composable functions of one ignored argument, choosing
 * the icon, label resource and text style from an integer kind. Each companion constant fixes one
 * kind, so callers share seven prebuilt instances instead of building new ones. The three-argument
 * invoke lets callers that hold only an untyped composer and argument reach the same composable
 * body.
 */
package app.auth

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renrinor.notibyte.R

/**
 * The kind is checked only when invoke runs, because the constructor accepts any integer, and the
 * argument passed to invoke never affects what is drawn.
 */
class ActionButtonContent2(val kind: Int) : @Composable (Any) -> Unit {
    @Composable
    override fun invoke(p1: Any) {
        // Kinds 0 and 2 draw a share icon, an 8 dp gap and a labelLarge label, while kinds 1 and 5
        // pad their text vertically by 8 dp; any kind outside 0 to 5, such as 6 for SIGN_UP or a
        // negative value, shows the sign_up string.
        when (kind) {
            0 -> {
                    Icon(Icons.Default.Share, contentDescription = "Share")
                    Spacer(Modifier.size(8.dp))
                    Text(text = stringResource(R.string.share_your_results), style = MaterialTheme.typography.labelLarge)
                }
            1 -> { Text(stringResource(R.string.demand_your_gift), Modifier.padding(vertical = 8.dp), style = MaterialTheme.typography.labelLarge)}
            2 -> {
                Icon(Icons.Default.Share, contentDescription = "Share")
                Spacer(Modifier.size(8.dp))
                Text(stringResource(R.string.share_with_your_frinds), style = MaterialTheme.typography.labelLarge)
            }
            3 -> { Text(stringResource(R.string.login),style = MaterialTheme.typography.bodyMedium)}
            4 -> { Text(stringResource(R.string.new_sign_up),style = MaterialTheme.typography.bodyMedium)}
            5 -> { Text("\u0627\u0644\u0625\u0646\u062c\u0627\u0632\u0627\u062a", Modifier.padding(vertical = 8.dp), style = MaterialTheme.typography.titleLarge)}
            else -> { Text(stringResource(R.string.sign_up),style = MaterialTheme.typography.bodyMedium)}
        }
    }
    /** The erased Function3 entry the composable lambdas holding these labels (EmailSlots, SignupSlots) call. */
    operator fun invoke(p1: Any?, composer: Any?, changed: Any?): Any? = app.compose.ComposeBridge.call(composer as androidx.compose.runtime.Composer) { invoke(p1!!) }

    companion object {
        @JvmField val SHARE_OUTLINED = ActionButtonContent2(0)
        @JvmField val DEMAND_GIFT = ActionButtonContent2(1)
        @JvmField val SHARE_FRIENDS = ActionButtonContent2(2)
        @JvmField val LOGIN = ActionButtonContent2(3)
        @JvmField val NEW_SIGN_UP = ActionButtonContent2(4)
        @JvmField val CONGRATULATIONS = ActionButtonContent2(5)
        @JvmField val SIGN_UP = ActionButtonContent2(6)
    }
}
