/*
 * Holds a screen's modifier, state and click handlers and, when invoked, forwards them all in
 * declaration order to AppHelpers.ActivateTwoGbScreen along with the a0.o_2 taken from p1 and two
 * flag values.
 */
package app.activation2

import app.render.AppHelpers

class ActivateTwoGbContent(
    val modifier: n0.r_2,
    val state: ActivateTowGbScreenState,
    val onBack: () -> Unit,
    val onActivateClick: ActivateTwoGbActionHandler,
    val onDismissClick: ActivateTwoGbActionHandler,
    val onOpenDialogClick: io.ktor.client.engine.cio.a_2,
    val onCopyClick: ActivateTwoGbActionHandler,
    val onNavigate: NavigationHandler,
    val onOfferClick: ActivateTwoGbActionHandler,
    val onRefreshClick: ActivateTwoGbActionHandler,
    val onHelpClick: ActivateTwoGbActionHandler,
    val onConfirmClick: ActivateTwoGbActionHandler,
    val onCancelClick: ActivateTwoGbActionHandler,
    val onRetryClick: ActivateTwoGbActionHandler,
    val onNavigateBack: NavigationHandler,
    val changedFlags: Int,
    val changedFlags2: Int,
) : Function2<Any?, Any?, Any> {
    /**
     * p1 must be an a0.o_2 or the cast throws ClassCastException; p2 is ignored and Unit is always
     * returned.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // changedFlags is passed with its lowest bit forced on: 0 becomes 1, 6 becomes 7, 5 stays
        // 5; changedFlags2 goes through unchanged.
        AppHelpers.ActivateTwoGbScreen(
            modifier,
            state,
            onBack,
            onActivateClick,
            onDismissClick,
            onOpenDialogClick,
            onCopyClick,
            onNavigate,
            onOfferClick,
            onRefreshClick,
            onHelpClick,
            onConfirmClick,
            onCancelClick,
            onRetryClick,
            onNavigateBack,
            p1 as a0.o_2,
            a0.b_2.D(changedFlags or 1),
            a0.b_2.D(changedFlags2)
        )
        return Unit
    }
}
