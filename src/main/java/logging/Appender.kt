package logging

/** A log destination: receives messages by level and says which levels it takes. */
interface Appender {
    fun logWarn(message: String)
    fun logInfo(message: String)
    fun logDebug(message: String)
    fun logError(message: String, throwable: Throwable)
    fun isVerbose(): Boolean
    fun isEnabled(): Boolean
    fun isDebugEnabled(): Boolean
    fun isTraceEnabled(): Boolean
    fun isCaptureEnabled(): Boolean
    fun getName(): String
}
