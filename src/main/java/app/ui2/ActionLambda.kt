package app.ui2

/** Click callbacks of this package's compiled composables; [kind] 0 runs [action] (SwitchRow's add-number button). */
class ActionLambda(private val kind: Int, private val action: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> (action as () -> Any?).invoke()
            else -> throw IllegalArgumentException("ActionLambda kind $kind")
        }
    }
}
