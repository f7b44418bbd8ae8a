package app.ui

/**
 * A job's completion handler (Job.invokeOnCompletion) that runs [action] once the job ends, finished
 * or cancelled. Kind 3 is the bottom sheet's hide: [action] is the caller's "sheet hidden" callback.
 */
class CompletionAction(val kind: Int, private val action: () -> Unit) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        action()
    }
}
