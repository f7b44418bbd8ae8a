@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package d9

// Minified kotlin (stdlib 2.2) statics: R8 merged class a_2 (kotlin.ResultKt,
// kotlin.math.MathKt; checked with javap on kotlin-stdlib-2.2.21.jar). ResultKt's two functions
// are @PublishedApi internal; this file reaches them. The Compose member d is not resolved here.

import kotlin.math.roundToInt

object a_2 {
    /**
     * ResultKt.throwOnFailure: a coroutine state machine resumed with a failure receives the
     * stdlib's failure box; this rethrows its exception and lets any other value through.
     */
    @JvmStatic
    fun L(result: Any?) = Result<Any?>(result).throwOnFailure()

    /** ResultKt.throwOnFailure on the typed Result a Kotlin state machine's invokeSuspend receives. */
    @JvmStatic
    @JvmName("throwOnFailureResult")
    fun L(result: Result<Any?>) = result.throwOnFailure()

    /** ResultKt.createFailure: the failure box a continuation is resumed with. */
    @JvmStatic
    fun r(exception: Throwable): Any = createFailure(exception)

    /** Float.roundToInt */
    @JvmStatic
    fun J(value: Float): Int = value.roundToInt()

    /** Double.roundToInt */
    @JvmStatic
    fun J(value: Double): Int = value.roundToInt()
}
