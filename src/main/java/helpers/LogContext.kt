package helpers

/** Where log events come from: a logger name and its key/value tags, carried by each event. */
data class LogContext(val name: String, val tags: Map<String, String> = emptyMap())
