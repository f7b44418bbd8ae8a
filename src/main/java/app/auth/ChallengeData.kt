package app.auth

import java.time.LocalDateTime

/**
 * timeToPlay and both dates may be null; points are integers.
 */
data class ChallengeData(
    val title: String,
    val subtitle: String,
    val totalPoints: Int,
    val pointsPerAds: Int,
    val timeToPlay: String?,
    val startDate: LocalDateTime?,
    val endDate: LocalDateTime?
) {
    /** The points as the compiled challenge card and the winner / thanks screens name them. */
    val points: Int get() = totalPoints

    /** The points as the share action (UsageAndShareAction kind 2) names them. */
    val score: Int get() = totalPoints

    /** The subtitle under the name the compiled challenge card uses. */
    val description: String get() = subtitle
}
