package app.activation2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.ComposeBridge
import com.renrinor.notibyte.R

/**
 * The constant composable lambdas of the 2 GB screen's compiled code: the list header
 * (MainScreenLambda kind 3, a LazyItemScope item) and the button labels (ComposableContentLambda,
 * RowScope contents of TextButton), in their compiled form: a (scope, composer, changed) function
 * that composes through ComposeBridge.
 */
object UiConstants {
    @JvmField val header: (Any?, Composer, Int) -> Unit =
        { _, composer, _ -> ComposeBridge.call(composer) { Spacer(Modifier.height(16.dp)) } }
    @JvmField val activateLabel = label(R.string.activate)
    @JvmField val confirmLabel = label(R.string.confirm)
    @JvmField val continueLabel = label(R.string.continue_label)
    @JvmField val retryLabel = label(R.string.retry)
    @JvmField val cancelLabel = label(R.string.cancel)

    private fun label(id: Int): (Any?, Composer, Int) -> Unit =
        { _, composer, _ -> ComposeBridge.call(composer) { Text(stringResource(id)) } }
}
