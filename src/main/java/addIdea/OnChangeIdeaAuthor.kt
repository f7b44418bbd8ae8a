package addIdea

/** User updates the idea author. */
data class OnChangeIdeaAuthor(val author: String) : AddIdeaEvent
