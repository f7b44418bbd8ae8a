package app.either

// Error side of an ApiResult
data class Left<out T>(val value: T) : ApiResult<T>() {
    override fun toString(): String = "Either.Left($value)"
}
