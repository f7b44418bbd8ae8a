package handlers

import com.renrinor.notibyte.v2.auth.domain.model.User

/** Activates the offer chosen in the offer details panel. */
fun interface OfferSelectionHandler {
    fun activate(offer: catalog.Offer)
}

/** The details panel's select action (kind 29): hands the offer to [handler]. */
class SelectionCallbacks(private val kind: Int, private val handler: OfferSelectionHandler) : (catalog.Offer) -> Unit {
    override fun invoke(offer: catalog.Offer) = handler.activate(offer)
}

/** A swiped row's button action (kinds 7 and 8): runs [action] for [user]. */
class UserActionCallbacks(
    private val action: (User) -> Unit,
    private val kind: Int,
    private val user: User,
) : () -> Unit {
    override fun invoke() = action(user)
}
