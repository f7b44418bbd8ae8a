package app.data.error

/**
 * The app's error values. Each is a single object that callers throw, return as Left and log;
 * the failure that led to it can be attached as its [reason] (also read as `cause`).
 * Callers name them as app.error.X, app.errors.X, errors.X, failure.X or ErrorBody.X: all are
 * these objects.
 */
sealed class ErrorBody(message: String? = null) : Exception(message) {
    /** The original failure behind this error, set by [attachReason] / [attachCause]. */
    @Volatile
    var reason: Any? = null

    override val cause: Throwable?
        get() = reason as? Throwable

    override val message: String?
        get() = super.message ?: (reason as? Throwable)?.message ?: this::class.simpleName

    override fun toString(): String = this::class.simpleName + (reason?.let { " (reason: $it)" } ?: "")

    // authentication / tokens
    object ActivationState : ErrorBody("activation failed")
    object GenericFailure : ErrorBody("request failed")
    object InvalidGrantError : ErrorBody("refresh token rejected")
    object UserNotFound : ErrorBody("user not found")
    object UnsupportedOperatorError : ErrorBody("operator not supported")
    object ImportRequest : ErrorBody("response could not be read")
    object UnauthorizedError : ErrorBody("unauthorized")
    object NotActivatedError : ErrorBody("not activated")

    // network
    object NetworkErrorFailure : ErrorBody("network error")
    object TimeoutErrorFailure : ErrorBody("timeout")
    object UnknownErrorFailure : ErrorBody("unknown failure")
    object UnknownError : ErrorBody("unknown error")
    object ServerError : ErrorBody("server error")
    object UnexpectedStatusError : ErrorBody("unexpected status")
    object UnresolvedHostError : ErrorBody("unresolved host")
    object EmptyServicesError : ErrorBody("empty or unreadable response")
    object RemoteConfigMissingError : ErrorBody("remote config value missing")

    /** The contact form failure; [instance] is the object itself. */
    object ContactException : ErrorBody("contact request failed") {
        val instance: ContactException get() = this
    }

    // files, backup, export
    object BackupError : ErrorBody("backup failed")
    object ConversionError : ErrorBody("conversion failed")
    object ExportError : ErrorBody("export failed")

    // ideas, widget
    object IdeasFetchError : ErrorBody("ideas could not be fetched")
    object IdeasParsingError : ErrorBody("ideas could not be parsed")
    object WidgetUpdateError : ErrorBody("widget update failed")

    /**
     * [events] is the shell's event stream: MainContentLambda observes it and MainScreenLambda kind 1
     * handles each UiEvent (update flow, messages, activity requests). It is the app's event channel,
     * the one stream ActivationAlarmRepository carries.
     */
    object IoException : ErrorBody("i/o error") {
        val events get() = app.activation.ActivationAlarmRepository.uiEvents
    }
}

/** Keeps [reason] as the cause of [error]. */
fun attachReason(error: ErrorBody, reason: Any?) {
    error.reason = reason
}

/** Same as [attachReason], under the name other callers use. */
fun attachCause(error: ErrorBody, cause: Any?) = attachReason(error, cause)

/** Thrown where a `when` reaches a branch the code does not expect. */
class MissingBranchException(message: String? = null) : IllegalStateException(message)

/** Thrown where a `when` reaches a branch the code does not expect. */
class UnexpectedBranchException(message: String? = null) : IllegalStateException(message)
