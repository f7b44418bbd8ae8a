package k9

// Minified kotlin.text (stdlib 2.2) statics: R8 merged classes, each member
// delegating to the stdlib function named in its comment (checked with javap on kotlin-stdlib-2.2.21.jar).

/** StringsKt (CharSequence) */
object p_2 {
    /** CharSequence.isBlank */
    @JvmStatic
    fun B0(text: CharSequence): Boolean = text.isBlank()

    /** CharSequence.trim */
    @JvmStatic
    fun b1(text: CharSequence): CharSequence = text.trim()
}

/** StringsKt (String) */
object w_2 {
    /** String.startsWith(prefix, ignoreCase) */
    @JvmStatic
    fun m0(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    /** String.replace(oldValue, newValue) */
    @JvmStatic
    fun k0(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)

    /** String.replace(oldValue, newValue) (the other R8 copy) */
    @JvmStatic
    fun j0(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)
}

/** StringsKt (indent) */
object q_2 {
    /** String.prependIndent(indent) */
    @JvmStatic
    fun X(text: String, indent: String): String = text.prependIndent(indent)
}
