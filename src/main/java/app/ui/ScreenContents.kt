package app.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.ComposeBridge
import app.security.ComposeHelpers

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
 * The add-idea sheet: the first commit's AddIdeaBottomSheetContent in a bottom sheet that
 * [onDismiss] closes; its confirm runs [onSend] (ActionInvoker kind 21), enabled while not loading.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNUSED_PARAMETER")
fun AddIdeaContent(
    modifier: Modifier, state: AddIdeaScreenState, onDismiss: IdeaEventAction, onSend: ZaltaRexViewModel,
    onTextChanged: IdeaFieldCallback, onAuthorChanged: IdeaFieldCallback, composer: Composer, changed: Int,
) = ComposeBridge.call(composer) {
    ModalBottomSheet(onDismissRequest = onDismiss, modifier = modifier) {
        addIdea.AddIdeaBottomSheetContent(state, onTextChanged, !state.isLoading, ActionInvoker(onSend, 21, {}), onAuthorChanged)(this)
    }
}

/** The offers screen's session refresh (a plain action). */
typealias UiFlags = () -> Unit

/** The export screen's "select all" (a plain action). */
typealias ExportSelectCallback = () -> Unit
