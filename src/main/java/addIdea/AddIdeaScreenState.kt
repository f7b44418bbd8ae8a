package addIdea

import com.renrinor.notibyte.v2.addIdea.domain.UserIdea

/**
 * State for the add-idea screen.
 */
data class AddIdeaScreenState(
    val ideas: List<UserIdea>,
    val isLoading: Boolean,
    val showAddingIdeaBottomSheet: Boolean,
    val userIdeaContent: String,
    val userIdeaAuthor: String
)
