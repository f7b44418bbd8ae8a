/*
 * Builds the column shown inside the add-idea bottom sheet: a progress bar, a title, two outlined
 * text fields with a hint between them, and a confirm button. Field values are read from the
 * AddIdeaScreenState snapshot passed in, and edits are pushed out through the two
 * IdeaFieldCallback instances rather than stored here. Confirming calls sheetState, either by the
 * button or by the keyboard Done action on the second field, and both paths are gated by
 * showSheet. The class is itself a composable lambda over ColumnScope, so it can be handed to a
 * sheet's content slot.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package addIdea

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonShapes
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.ui.ActionInvoker
import com.renrinor.notibyte.R

/**
 * Content of the add-idea modal bottom sheet.
 */
class AddIdeaBottomSheetContent(
    private val state: AddIdeaScreenState,
    private val onTextChanged: IdeaFieldCallback,
    private val showSheet: Boolean,
    private val sheetState: ActionInvoker,
    private val onAuthorChanged: IdeaFieldCallback,
) : @Composable (ColumnScope) -> Unit {
    /**
     * The received ColumnScope is not used; layout comes from the inner Column instead.
     */
    @OptIn(ExperimentalMaterial3ExpressiveApi::class)
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The bar animates in and out with state.isLoading; for example, sendIdea sets it to
            // true for the duration of the send and false afterwards.
            AnimatedVisibility(visible = state.isLoading) {
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            }
            Text(
                text = stringResource(R.string.add_idea_title),
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
            // This field shows state.userIdeaAuthor, and each keystroke is forwarded to
            // onTextChanged; ImeAction.Next moves focus on instead of confirming.
            OutlinedTextField(
                value = state.userIdeaAuthor,
                onValueChange = onTextChanged,
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .fillMaxWidth(),
                placeholder = AddIdeaSheetSlots.authorPlaceholder,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                shape = MaterialTheme.shapes.medium
            )
            Text(
                text = stringResource(R.string.add_idea_body),
                modifier = Modifier.padding(bottom = 8.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyMedium
            )
            // The keyboard "done" action confirms only while confirming is enabled
            val onDone = remember(showSheet, sheetState) {
                { _: KeyboardActionScope -> if (showSheet) sheetState() }
            }
            // This field shows state.userIdeaContent and forwards edits to onAuthorChanged; the
            // 150 dp minimum height leaves room for several lines before Done is pressed.
            OutlinedTextField(
                value = state.userIdeaContent,
                onValueChange = onAuthorChanged,
                modifier = Modifier
                    .heightIn(min = 150.dp)
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                placeholder = AddIdeaSheetSlots.ideaPlaceholder,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = onDone),
                shape = MaterialTheme.shapes.medium
            )
            // The enabled flag uses the same showSheet check as onDone, so the button and the
            // keyboard confirm together or not at all.
            Button(
                onClick = { sheetState() },
                shapes = ButtonShapes(MaterialTheme.shapes.medium, MaterialTheme.shapes.large),
                modifier = Modifier.fillMaxWidth(),
                enabled = showSheet,
                content = AddIdeaSheetSlots.confirmContent
            )
        }
    }
}
