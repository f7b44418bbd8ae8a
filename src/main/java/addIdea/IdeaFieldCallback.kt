/*
 * Turns text field edits into view model events: kind 0 sends OnChangeIdeaText, any other kind
 * sends OnChangeIdeaAuthor.
 */
package addIdea

/**
 * Callback for idea text fields.
 */
class IdeaFieldCallback(
    private val viewModel: AddIdeaViewModel,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(text: String) {
        when (kind) {
            0 -> viewModel.onEvent(OnChangeIdeaText(text))
            else -> viewModel.onEvent(OnChangeIdeaAuthor(text))
        }
    }
}
