/*
 * Groups two ResourceData values, one for all calls, one for internal calls.
 */
package offers

data class CallsData(
    val allCalls: ResourceData,
    val internalCalls: ResourceData
)
