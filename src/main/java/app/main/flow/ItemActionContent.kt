/*
 * Renders one action row for a user's number as an icon followed by a label, choosing between a
 * delete and an edit look from an integer kind. The composable runs when an instance is called
 * like a function, so the user and kind are fixed when the instance is built and are read again on
 * each recomposition.
 */
package app.main.flow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.render.AppHelpers
import app.compose.ResourceStrings
import com.renrinor.notibyte.R
import com.renrinor.notibyte.v2.auth.domain.model.User

class ItemActionContent(
    val user: User,
    val actionKind: Int
) {
    @Composable
    operator fun invoke() {
        val modifier = Modifier
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // 0 renders the delete action, anything else the edit action.
            when (actionKind) {
                // Delete is tinted with the error colour so it stands apart from edit; for
                // example, actionKind 0 and number 42 show the delete icon and the delete_number
                // text followed by 42.
                0 -> {
                    Icon(
                        imageVector = AppHelpers.deleteIcon(),
                        contentDescription = "delete",
                        tint = MaterialTheme.colorScheme.error
                    )
                    // The label joins the localized string and the number with a space, and the
                    // padding keeps it 10 dp from the icon.
                    Text(
                        text = "${stringResource(R.string.delete_number)} ${user.number}",
                        modifier = Modifier.padding(start = 10.dp)
                    )
                }

                else -> {
                    // Any other value, such as 1 or -1, lands here and tints the icon with the
                    // primary colour.
                    Icon(
                        imageVector = ResourceStrings.editIcon(),
                        contentDescription = "edit",
                        tint = MaterialTheme.colorScheme.primary
                    )
                    Text(
                        text = "${stringResource(R.string.edit_name)} ${user.number}",
                        modifier = Modifier.padding(start = 10.dp)
                    )
                }
            }
        }
    }
}
