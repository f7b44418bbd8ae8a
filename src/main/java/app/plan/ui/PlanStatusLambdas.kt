package app.plan.ui

import androidx.compose.runtime.Composer
import app.compose.ComposeBridge

/**
 * The status contents of PlanStatusContent.kt under the lambda class name the Java statics
 * (ActivateOfferStates, OfferDialogStates) read them by: each field composes its content.
 */
class PlanStatusContent private constructor(private val content: @androidx.compose.runtime.Composable () -> Unit) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = ComposeBridge.call(composer, content)

    companion object {
        @JvmField val BalanceWarning = PlanStatusContent(app.plan.ui.BalanceWarning)
        @JvmField val ConfirmButton = PlanStatusContent(app.plan.ui.ConfirmButton)
        @JvmField val OfferActivated = PlanStatusContent(app.plan.ui.OfferActivated)
        @JvmField val BalanceEmpty = PlanStatusContent(app.plan.ui.BalanceEmpty)
        @JvmField val OfferActivatedAlt = PlanStatusContent(app.plan.ui.OfferActivatedAlt)
        @JvmField val ServerError = PlanStatusContent(app.plan.ui.ServerError)
        @JvmField val ServerErrorBody = PlanStatusContent(app.plan.ui.ServerErrorBody)
    }
}
