package J

// Minified names in J (merged lambdas of the lazy list DSL).

/** A lazy list's content type per index (kind 3: every item of [items] has the same type, null). */
class g_2(private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

/**
 * Merged component factory over a library name and a version extractor; kind 7 is
 * LibraryVersionComponent.fromContext's: the library version read from the container's Context.
 */
class O0(private val name: String, private val kind: Int, private val extractor: f6.i_2) : y5.c_2 {
    override fun f(resolverScope: T9.g_2): Any? =
        h6.a_2(name, extractor.extract(resolverScope.get(android.content.Context::class.java) as android.content.Context))
}

/** androidx.compose.foundation.text.KeyboardActionScope */
typealias c0_2 = androidx.compose.foundation.text.KeyboardActionScope
