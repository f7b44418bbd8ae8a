package app.offers

/** A surprise product offered to the number (the detail screen's offer list): model.Offer. */
typealias Offer = model.Offer
