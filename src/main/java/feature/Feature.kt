package feature

import android.content.Context

/** A request carrying the screen's context (ActionInvoker kind 28). */
class ContextRequest(val context: Context)

/** Takes the requests of a feature screen. */
fun interface FeatureViewModel {
    fun handle(request: ContextRequest)
}
