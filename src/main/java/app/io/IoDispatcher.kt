package app.io

import kotlinx.serialization.json.JsonBuilder

/**
 * The JSON settings the app reads and writes with (passed to JsonInstance): unknown keys are
 * skipped, malformed values coerced to defaults, lenient parsing. [userList] and [export] are the
 * settings for the backup file (defaults written, so an import sees every field); [defaults] is
 * the reading setup itself.
 */
object IoDispatcher : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.isLenient = true
        builder.coerceInputValues = true
        builder.explicitNulls = false
    }

    val defaults: JsonBuilder.() -> Unit = { IoDispatcher(this) }

    val userList: JsonBuilder.() -> Unit = {
        IoDispatcher(this)
        encodeDefaults = true
    }

    val export: JsonBuilder.() -> Unit = {
        IoDispatcher(this)
        encodeDefaults = true
    }
}
