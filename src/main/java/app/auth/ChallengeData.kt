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
)
