/*
 * Holds remaining and total time as integers plus their unit as text.
 */
package offers

data class DurationData(
    val remainingTime: Int,
    val totalTime: Int,
    val timeUnit: String
)
