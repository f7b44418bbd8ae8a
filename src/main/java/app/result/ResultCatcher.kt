package app.result

import app.either.Either
import kotlin.coroutines.cancellation.CancellationException

/**
 * Turns a caught failure into a Left, the same way under every name the callers use
 * (failureOf, catchFailure, failure, toLeft, fromThrowable). The first argument is the failure
 * checked for fatality, the second the value kept in the Left. Fatal errors (VirtualMachineError,
 * ThreadDeath, LinkageError, InterruptedException) and coroutine cancellation are rethrown.
 * Also holds the hash and toString helpers that Java data classes call.
 */
object ResultCatcher {
    @JvmStatic
    fun <L : Throwable> failureOf(error: Throwable, value: L): Either<L, Nothing> {
        rethrowIfFatal(error)
        return Either.Left(value)
    }

    @JvmStatic
    fun <L : Throwable> catchFailure(error: Throwable, value: L): Either<L, Nothing> = failureOf(error, value)

    @JvmStatic
    fun <L : Throwable> failure(error: Throwable, value: L): Either<L, Nothing> = failureOf(error, value)

    @JvmStatic
    fun <L : Throwable> toLeft(error: Throwable, value: L): Either<L, Nothing> = failureOf(error, value)

    @JvmStatic
    fun <L : Throwable> fromThrowable(error: Throwable, value: L): Either<L, Nothing> = failureOf(error, value)

    /** One step of a data-class hash: (acc + value.hashCode()) * factor. */
    @JvmStatic
    fun combineHash(acc: Int, factor: Int, value: Any?): Int = (acc + (value?.hashCode() ?: 0)) * factor

    @JvmStatic
    fun combineObjectHash(acc: Int, factor: Int, value: Any?): Int = combineHash(acc, factor, value)

    /** Appends the last field and the closing character, and returns the text. */
    @JvmStatic
    fun finishString(builder: StringBuilder, value: Any?, end: Char): String =
        builder.append(value).append(end).toString()
}

fun <L : Throwable> failureOf(error: Throwable, value: L): Either<L, Nothing> = ResultCatcher.failureOf(error, value)

/** Rethrows failures no caller should swallow; returns normally for any other throwable. */
fun rethrowIfFatal(error: Throwable) {
    when (error) {
        is VirtualMachineError, is ThreadDeath, is InterruptedException, is LinkageError,
        is CancellationException -> throw error
    }
}
