package callback

/** A callback that takes nothing and returns a value. */
typealias ActionCallback = () -> Any?
