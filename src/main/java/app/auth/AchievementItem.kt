/*
 * Immutable record of one achievement's title, points and completion.
 */
package app.auth

data class AchievementItem(
    val title: String,
    val points: Int,
    val isCompleted: Boolean
)
