package app.common

/** A pair of values as compiled Java code reads it: the [first] and [second] fields. */
class ByteSource(@JvmField val first: Any?, @JvmField val second: Any?)
