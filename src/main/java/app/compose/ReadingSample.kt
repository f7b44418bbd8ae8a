package app.compose

/**
 * A reading within its range: [value] between [start] and [end] (DependencyFactory kind 2 saves
 * the three as a list).
 */
class ReadingSample(val value: Float, val start: Float, val end: Float)

/** java.lang.Float.floatValue() as the decompiled callers write the unboxing. */
internal fun Float.floatValue(): Float = this
