package addIdea

/**
 * User actions for ideas.
 */
sealed interface AddIdeaEvent {
    /**
     * These events carry no data, so each is a single data object with equality and a readable
     * toString.
     */
    data object Dismiss : AddIdeaEvent
    data object Clear : AddIdeaEvent
}
