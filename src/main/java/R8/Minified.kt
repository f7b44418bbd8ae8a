package R8

// Minified kotlin.coroutines.intrinsics (stdlib 2.2) names. Java lines that
// name R8.a_2 as a TYPE hold the marker: point them at Object.

/** Holder of COROUTINE_SUSPENDED (kotlin.coroutines.intrinsics.CoroutineSingletons). */
object a_2 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
