/*
 * Names an offer with its duration; internet, calls and SMS may be null.
 */
package offers

data class OfferData(
    val name: String,
    val duration: DurationData,
    val internet: ResourceData?,
    val calls: CallsData?,
    val sms: SmsData?
)
