/*
 * Wraps the add-idea screen as a parameterless composable object, passing every collaborator
 * unchanged to AppHelpers.buildContainer, so callers hold one value instead of eight arguments.
 */
package addIdea

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.render.AppHelpers
import app.ui.ActionInvoker
import app.ui.NavigationAction2

/**
 * Renders the add-idea screen.
 */
class AddIdeaScreenContent(
    private val modifier: Modifier,
    private val state: AddIdeaScreenState,
    private val onEvent: NavigationAction2,
    private val onDismiss: IdeaEventAction,
    private val onSend: IdeaEventAction,
    private val sheetState: ActionInvoker,
    private val onTextChanged: IdeaFieldCallback,
    private val onAuthorChanged: IdeaFieldCallback,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Argument order must match buildContainer's parameters, since the two IdeaEventAction and
        // two IdeaFieldCallback values share types and would compile if swapped.
        AppHelpers.buildContainer(
            modifier,
            state,
            onEvent,
            onDismiss,
            onSend,
            sheetState,
            onTextChanged,
            onAuthorChanged
        )
    }
}
