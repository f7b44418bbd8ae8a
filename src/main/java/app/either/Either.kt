package app.either

/**
 * The one result type of the app: Left holds the failure, Right the value.
 * Callers name it Either<L, R>, ApiResult<T> (failure is a Throwable) or, with two type
 * parameters, through `import app.either.Either as ApiResult`; Left and Right are the same two
 * classes under every name.
 */
sealed class Either<out L, out R> {
    data class Left<out L>(val value: L) : Either<L, Nothing>() {
        val left: L get() = value

        override fun toString(): String = "Either.Left($value)"
    }

    data class Right<out R>(val value: R) : Either<Nothing, R>() {
        val right: R get() = value

        override fun toString(): String = "Either.Right($value)"
    }

    val isLeft: Boolean get() = this is Left
    val isRight: Boolean get() = this is Right
}

/** One-parameter form: the failure side is a Throwable (usually an ErrorBody). */
typealias ApiResult<T> = Either<Throwable, T>
typealias Left<L> = Either.Left<L>
typealias Right<R> = Either.Right<R>

fun <R> Either<*, R>.getOrNull(): R? = (this as? Either.Right<R>)?.value
val <R> Either<*, R>.valueOrNull: R? get() = getOrNull()
fun <L> Either<L, *>.leftOrNull(): L? = (this as? Either.Left<L>)?.value

inline fun <L, R> Either<L, R>.onLeft(action: (L) -> Unit): Either<L, R> {
    if (this is Either.Left) action(value)
    return this
}

inline fun <L, R> Either<L, R>.onRight(action: (R) -> Unit): Either<L, R> {
    if (this is Either.Right) action(value)
    return this
}

inline fun <L, R, T> Either<L, R>.fold(ifLeft: (L) -> T, ifRight: (R) -> T): T = when (this) {
    is Either.Left -> ifLeft(value)
    is Either.Right -> ifRight(value)
}

inline fun <L, R, T> Either<L, R>.map(transform: (R) -> T): Either<L, T> = when (this) {
    is Either.Left -> this
    is Either.Right -> Either.Right(transform(value))
}
