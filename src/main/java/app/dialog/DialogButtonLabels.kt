package app.dialog

import app.plan.ui.DialogButtonContent

/**
 * The dialog buttons' labels as ScreenContentLambda kinds 6 and above hand them to a text button
 * (composable lambdas over the button's RowScope): the confirm label and the cancel label.
 */
object DialogButtonLabels {
    @JvmField
    val primaryButtonLabel: i0.d_2 = i0.d_2(DialogButtonContent.CONFIRM_TEXT_BUTTON, false, 1529453810)

    @JvmField
    val secondaryButtonLabel: i0.d_2 = i0.d_2(DialogButtonContent.CANCEL_BUTTON, false, -1774309135)
}
