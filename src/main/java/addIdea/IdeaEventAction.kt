package addIdea

/**
 * Sends a fixed idea event to the view model.
 */
class IdeaEventAction(
    private val viewModel: AddIdeaViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Kind 0 sends Dismiss; any other value sends Clear.
        when (kind) {
            0 -> viewModel.onEvent(AddIdeaEvent.Dismiss)
            else -> viewModel.onEvent(AddIdeaEvent.Clear)
        }
    }
}
