package app.auth

import java.time.LocalDateTime

/**
 * Which page the play screen shows (GameContentLambda): the running challenge, the winner's page
 * (the progress says this player won) or the thanks page (the challenge has ended without a win).
 */
enum class GameUiState {
    CHALLENGE,
    WINNER,
    THANKS;

    companion object {
        fun of(state: GameScreenState, now: LocalDateTime = LocalDateTime.now()): GameUiState {
            val end = state.challengeData.endDate
            return when {
                state.isWinner -> WINNER
                end != null && end.isBefore(now) -> THANKS
                else -> CHALLENGE
            }
        }
    }
}
