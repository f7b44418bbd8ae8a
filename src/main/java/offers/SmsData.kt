/*
 * Groups two ResourceData values, one for all SMS, one for internal SMS.
 */
package offers

data class SmsData(
    val allSms: ResourceData,
    val internalSms: ResourceData
)
