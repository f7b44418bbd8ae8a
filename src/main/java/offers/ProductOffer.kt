package offers

/**
 * One product of a plans tab as the product-bundle filter (app.di2.AppHelpers) builds it: its
 * Arabic title, price, validity ("30d"), the data bundle text, the off-net and on-net minutes and
 * SMS bundle texts, and the product id.
 */
data class ProductOffer(
    val title: String,
    val price: String,
    val validity: String,
    val data: String,
    val offNetMinuteBundle: String,
    val dzaOffNetSms: String,
    val inNetMinuteBundle: String,
    val dzaOnNetSms: String,
    val id: String,
)
