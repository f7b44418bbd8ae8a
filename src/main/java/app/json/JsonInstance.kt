package app.json

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * Builds the kotlinx Json instance a caller configures: `JsonInstance.create { ... }`,
 * `JsonInstance.get(IoDispatcher)` and `JsonInstance(IoDispatcher.export)` are the same
 * `Json { ... }` call.
 */
object JsonInstance {
    @JvmStatic
    fun create(configure: JsonBuilder.() -> Unit): Json = Json(builderAction = configure)

    @JvmStatic
    fun get(configure: JsonBuilder.() -> Unit): Json = create(configure)

    operator fun invoke(configure: JsonBuilder.() -> Unit): Json = create(configure)
}
