package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.ComposeBridge
import app.security.ComposeHelpers
import com.renrinor.notibyte.R

// The two screens ScreenContentLambda2 draws, in compiled form (composer and `$changed` last).

/** The export screen's confirm action: export the chosen numbers (a plain action, as its callers pass it). */
typealias ZaltaRexViewModel = () -> Unit

/** The export screen's "delete after exporting" toggle (a plain action). */
typealias ImportRequest = () -> Unit

typealias AddIdeaScreenState = addIdea.AddIdeaScreenState
typealias IdeaEventAction = addIdea.IdeaEventAction
typealias IdeaFieldCallback = addIdea.IdeaFieldCallback

/**
 * The export screen's number list (ComposeHelpers.SelectNumbersScreen): [onExport] exports the
 * chosen numbers, [onSelectAll] selects all, [onToggle] a number, [onToggleDelete] the deletion
 * after exporting.
 */
@Suppress("UNUSED_PARAMETER")
fun SelectNumbersScreen(
    modifier: Modifier, onExport: ZaltaRexViewModel, onSelectAll: () -> Unit, onToggle: UnaryLambda,
    onToggleDelete: ImportRequest, state: ExportNumbersScreenState, composer: Composer, changed: Int,
) = ComposeBridge.call(composer) {
    ComposeHelpers.SelectNumbersScreen(modifier, onExport, onSelectAll, onToggleDelete, { number: String -> onToggle(number) }, state)
}

/**
 * The add-idea sheet: the author and idea fields (edits through [onTextChanged] and
 * [onAuthorChanged], as AddIdeaBottomSheetContent wires them) and the send button ([onSend],
 * enabled while not loading); [onDismiss] closes it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNUSED_PARAMETER")
fun AddIdeaContent(
    modifier: Modifier, state: AddIdeaScreenState, onDismiss: IdeaEventAction, onSend: ZaltaRexViewModel,
    onTextChanged: IdeaFieldCallback, onAuthorChanged: IdeaFieldCallback, composer: Composer, changed: Int,
) = ComposeBridge.call(composer) {
    ModalBottomSheet(onDismissRequest = onDismiss, modifier = modifier) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 16.dp)) {
            if (state.isLoading) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            Text(
                text = stringResource(R.string.add_idea_title),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium,
            )
            OutlinedTextField(
                value = state.userIdeaAuthor,
                onValueChange = onTextChanged,
                modifier = Modifier.padding(vertical = 8.dp).fillMaxWidth(),
                placeholder = addIdea.AddIdeaSheetSlots.authorPlaceholder,
            )
            Text(text = stringResource(R.string.add_idea_body), modifier = Modifier.padding(bottom = 8.dp))
            OutlinedTextField(
                value = state.userIdeaContent,
                onValueChange = onAuthorChanged,
                modifier = Modifier.heightIn(min = 150.dp).fillMaxWidth().padding(bottom = 16.dp),
                placeholder = addIdea.AddIdeaSheetSlots.ideaPlaceholder,
            )
            Button(onClick = onSend, modifier = Modifier.fillMaxWidth(), enabled = !state.isLoading, content = addIdea.AddIdeaSheetSlots.confirmContent)
        }
    }
}

/** The offers screen's session refresh (a plain action). */
typealias UiFlags = () -> Unit

/** The export screen's "select all" (a plain action). */
typealias ExportSelectCallback = () -> Unit
