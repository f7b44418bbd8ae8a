package addIdea

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.renrinor.notibyte.R

/**
 * The fixed slots of the add-idea sheet (AddIdeaBottomSheetContent): the author field's placeholder
 * is the name hint and the confirm button's content the confirm label (AddIdeaStaticContent's shared
 * instances), the idea field's placeholder the idea hint.
 */
object AddIdeaSheetSlots {
    @JvmField
    val authorPlaceholder: @Composable () -> Unit = { AddIdeaStaticContent.NAME_HINT(Unit) }

    @JvmField
    val ideaPlaceholder: @Composable () -> Unit = { Text(stringResource(R.string.idea_content_hint)) }

    @JvmField
    val confirmContent: @Composable RowScope.() -> Unit = { AddIdeaStaticContent.CONFIRM_LABEL(this) }
}
