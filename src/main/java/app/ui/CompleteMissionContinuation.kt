package app.ui

/**
 * The back icon's click handler in ScreenContentLambda (kinds 0 and 10 of one merged class, both
 * remembered per callback): runs [callback].
 */
class CompleteMissionContinuation(val kind: Int, val callback: Function0<*>) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}
