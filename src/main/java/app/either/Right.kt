package app.either

// Success side of an ApiResult
data class Right<out E>(val value: E) : ApiResult<E>() {
    override fun toString(): String = "Either.Right($value)"
}
