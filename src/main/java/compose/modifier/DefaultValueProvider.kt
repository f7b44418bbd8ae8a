/*
 * Supplies a fallback value chosen by kind: 0 gives ContextValues.EmptyContext, 1 to 3 throw
 * IllegalStateException with a message naming the missing value, and any other kind gives null.
 * The companion holds one shared instance per case.
 */
package compose.modifier

import compose.context.ContextValues

internal class DefaultValueProvider(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> ContextValues.EmptyContext
        1 -> error("No default context")
        2 -> error("No default glance id")
        3 -> error("No default size")
        else -> null
    }

    companion object {
        @JvmField
        val EmptyContextDefault = DefaultValueProvider(0)

        @JvmField
        val MissingContext = DefaultValueProvider(1)

        @JvmField
        val MissingGlanceId = DefaultValueProvider(2)

        @JvmField
        val MissingSize = DefaultValueProvider(3)

        @JvmField
        val NullDefault = DefaultValueProvider(4)
    }
}
