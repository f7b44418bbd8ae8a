package s

// Minified names of androidx.collection (s).

/** androidx.collection's RuntimeHelpers: the throw for an index outside a list. */
object a_2 {
    @JvmStatic fun d(message: String): Nothing = throw IndexOutOfBoundsException(message)
}
