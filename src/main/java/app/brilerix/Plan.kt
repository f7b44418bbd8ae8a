package app.brilerix

/**
 * One plan of the offers and plans screen, from the static catalog (ProductCatalog) or from the
 * subscriber's Brilerix products. [amount] is the price text ("40 Da "), the number in it orders
 * the plans (OfferValueComparator); [code] is the product code sent to activate it. The features
 * are the lines the plan card shows: data, validity, then on-net and off-net calls and SMS (the
 * catalog entries have only the first two).
 */
data class Plan(
    val title: String,
    val feature1: String,
    val feature2: String,
    @JvmField val amount: String,
    val code: String,
    val feature3: String,
    val feature4: String,
    val feature5: String,
    val feature6: String,
)
