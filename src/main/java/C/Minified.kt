package C

// Minified names of androidx.compose.foundation.internal (C): the precondition helpers.

object a_2 {
    /** throwIllegalArgumentException(message). */
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
