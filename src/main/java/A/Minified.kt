package A

// Minified compose-foundation precondition helper (GUIDE.md section 3).

object Preconditions {
    /** requirePrecondition failed: throws IllegalArgumentException with [message]. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
