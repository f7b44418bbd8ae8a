package app.compose.internal

/** Holds a value computed once and reused (LayoutUtils.cachedMeasurer). */
class ComposeHolder(@JvmField var value: Any?)
