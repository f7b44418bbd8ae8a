package F6

// Minified merged lambda class F6.q_2 as j9 uses it (GUIDE.md section 3): kind 2 is `{ value }`.

class q_2(private val kind: Int, private val value: Any?) : () -> Any? {
    override fun invoke(): Any? = value
}
