package actions

/** The offer details panel's close action (kind 18): dismisses through [sheetActions]. */
class ActionCallbacks(private val kind: Int, private val sheetActions: offers.OfferSheetActions) : () -> Unit {
    override fun invoke() = sheetActions.dismiss()
}
