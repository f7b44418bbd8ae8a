package J

// Minified names in J (merged lambdas of the lazy list DSL).

/** A lazy list's content type per index (kind 3: every item of [items] has the same type, null). */
class g_2(private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

/** androidx.compose.foundation.text.KeyboardActionScope */
typealias c0_2 = androidx.compose.foundation.text.KeyboardActionScope
