package app.measure

/** Something whose value is read on demand (LayoutUtils.extractText reads a [TextValue] from it). */
interface Resolver {
    fun resolveValue(): Any?
}

/** A value carrying a text. */
class TextValue(@JvmField val text: Any?)
