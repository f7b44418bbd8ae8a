package addIdea

/** User updates the idea text. */
data class OnChangeIdeaText(val text: String) : AddIdeaEvent
