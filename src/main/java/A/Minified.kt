package A

// Minified compose-foundation precondition helper.

object Preconditions {
    /** requirePrecondition failed: throws IllegalArgumentException with [message]. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
