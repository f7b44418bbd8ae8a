package offers

/** A subscriber's offer under the name the 2 GB screen's offer items cast to (app.activation2.ButtonContent). */
typealias Offer = OfferData
