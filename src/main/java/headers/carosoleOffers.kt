/*
 * Holds one offer entry as text: code, name, nullable Sms, Call, Cridit and Internet values,
 * validity and price.
 */
package headers

data class carosoleOffers(
    val offerCode: String,
    val offerName: String,
    val Sms: String?,
    val Call: String?,
    val Cridit: String?,
    val Internet: String?,
    val Validity: String,
    val Price: String,
)
