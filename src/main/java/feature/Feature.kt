package feature

import android.content.Context

/** A request carrying the screen's context (ActionInvoker kind 28). */
class ContextRequest(val context: Context)

/** Takes the requests of a feature screen (the add-idea sheet's confirm: addIdea.AddIdeaViewModel sends the idea). */
fun interface FeatureViewModel {
    fun handle(request: ContextRequest)
}
