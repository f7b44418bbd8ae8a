/*
 * Supplies fixed text slots for the add-idea sheet, choosing between a name hint and a confirm
 * label by kind.
 */
package addIdea

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renrinor.notibyte.R

class AddIdeaStaticContent(
    private val kind: Int,
) : @Composable (Any) -> Unit {
    @Composable
    override fun invoke(scope: Any) {
        // Kind 0 gives the padded hint; any other value gives the confirm label.
        when (kind) {
            0 -> Text(
                text = stringResource(R.string.add_your_name_between_theme),
                modifier = Modifier.padding(end = 16.dp)
            )
            else -> Text(
                text = stringResource(R.string.confirm)
            )
        }
    }

    /**
     * The shared instances are reused on every recomposition.
     */
    companion object {
        @JvmField
        val NAME_HINT = AddIdeaStaticContent(0)

        @JvmField
        val CONFIRM_LABEL = AddIdeaStaticContent(1)
    }
}
