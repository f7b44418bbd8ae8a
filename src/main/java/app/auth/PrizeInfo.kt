/*
 * Holds a prize's amount, remaining time, description and participant count as plain values.
 */
package app.auth

data class PrizeInfo(
    val amount: Int,
    val remainTime: String,
    val description: String,
    val participants: Int
)
