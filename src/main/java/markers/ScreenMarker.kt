package markers

/** Marker interface of the offer screens (app.base.AbstractOfferBase / AbstractOfferScreen); it has no member. */
interface ScreenMarker
