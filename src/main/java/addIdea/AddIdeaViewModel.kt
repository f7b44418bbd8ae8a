package addIdea

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.contact.MailClient
import app.error.ErrorHandler
import app.util2.AppHelpers
import com.renrinor.notibyte.R
import feature.ContextRequest
import feature.FeatureViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The add-idea screen: the ideas list from remote config "ideas" ([loadIdeas], started on
 * creation), the add sheet with its two fields, and sending an idea to the contact API through
 * [mailClient] ([sendIdea]). An idea with no text is refused and not sent.
 */
class AddIdeaViewModel(
    val mailClient: MailClient,
    val errorHandler: ErrorHandler,
) : ViewModel(), FeatureViewModel {

    val state = MutableStateFlow(
        AddIdeaScreenState(
            ideas = emptyList(),
            isLoading = false,
            showAddingIdeaBottomSheet = false,
            userIdeaContent = "",
            userIdeaAuthor = "",
        )
    )

    val uiState: StateFlow<AddIdeaScreenState> = state.asStateFlow()

    init {
        viewModelScope.launch { loadIdeas() }
    }

    fun onEvent(event: AddIdeaEvent) {
        when (event) {
            // Closes the sheet; what was typed stays for the next opening.
            AddIdeaEvent.Dismiss -> state.update { it.copy(showAddingIdeaBottomSheet = false) }
            // Opens the sheet on empty fields.
            AddIdeaEvent.Clear -> state.update {
                it.copy(showAddingIdeaBottomSheet = true, userIdeaContent = "", userIdeaAuthor = "")
            }
            is OnChangeIdeaText -> state.update { it.copy(userIdeaContent = event.text) }
            is OnChangeIdeaAuthor -> state.update { it.copy(userIdeaAuthor = event.author) }
            is OnSendIdea -> send(event)
        }
    }

    /** The sheet's confirm (ActionInvoker kind 28): sends the idea. */
    override fun handle(request: ContextRequest) = onEvent(OnSendIdea(request.context))

    private fun send(event: OnSendIdea) {
        val current = state.value
        val content = current.userIdeaContent.trim()
        if (content.isEmpty() || current.isLoading) {
            // Nothing to send (or a send is running): the sheet stays open with its fields.
            if (content.isEmpty()) AppHelpers.showToast(event.context, event.context.getString(R.string.add_idea_empty))
            return
        }
        val author = current.userIdeaAuthor.trim()
        val text = if (author.isEmpty()) content else "$content\n\n$author"
        viewModelScope.launch { sendIdea(text, event.context) }
    }
}
