package compat

/**
 * Conversions of measurement requests to the platform's request objects, as MeasurementManagerWrapper
 * calls them: its first-commit calls pass no request (the request was dropped by the shrinker, which
 * left the methods throwing NullPointerException right after), so each conversion has nothing to
 * convert and fails the same way.
 */
object RequestConversions {
    fun toDeletionRequest(): Nothing = throw NullPointerException("no deletion request to convert")

    fun toWebSourceRequest(): Nothing = throw NullPointerException("no web source request to convert")

    fun toWebTriggerRequest(): Nothing = throw NullPointerException("no web trigger request to convert")
}
