package io.ktor.network.sockets

/**
 * One of the app's own merged click lambdas, which the shrinker placed under this Ktor package
 * name (it is no Ktor class). The 2 GB screen's offers panel (app.activation2.OffersPanelContent)
 * remembers one per button around the callback it was handed: kind 5 the auto-notify switch
 * turned on, kind 6 turned off, kind 7 the activate button, kind 8 the delete number button. Each
 * of these kinds runs the wrapped callback.
 */
class c_2(private val kind: Int, private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        when (kind) {
            5, 6, 7, 8 -> callback()
            else -> error("no click lambda of kind $kind")
        }
    }
}
