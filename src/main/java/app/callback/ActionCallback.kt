package app.callback

/** A callback that takes nothing and returns a value (LazyFlagCheck). */
interface ActionCallback : () -> Any
