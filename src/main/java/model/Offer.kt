package model

/**
 * One surprise product offered to a number (app.offers.SubscriberOffers): its code ([id]), name,
 * and the amounts of its bundles as shown (sms, voice, recharge, internet), validity and price.
 */
data class Offer(
    val id: String,
    val name: String,
    val sms: String,
    val voice: String,
    val recharge: String,
    val internet: String,
    val validity: String,
    val price: String,
)
