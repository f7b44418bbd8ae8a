package contracts

/** Contract shared by the offer screens (app.base.AbstractOfferBase / AbstractOfferScreen); callers use no member. */
interface ScreenContract
