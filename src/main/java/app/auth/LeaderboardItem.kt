package app.auth

/**
 * A single row of the leaderboard.
 */
data class LeaderboardItem(
    val position: Int,
    val name: String,
    val points: Int
)
