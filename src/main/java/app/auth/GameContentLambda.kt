/*
 * Chooses what fills the game's content area. invoke takes the animated GameUiState and renders
 * the challenge, winner or thanks screen, each applying the scaffold padding. The challenge
 * screen's handlers route back into GameViewModel through ShowAdsAction and GameEventAction.
 */
package app.auth

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import app.motion.LinkAction
import app.callbacks.ContextStateAction
import app.challenge.ChallengeScreen
import app.thanks.ThanksScreen
import app.winner.WinnerScreen

/**
 * 游戏内容区生成 Lambda。
 * 根据当前 UI 状态渲染对应的 Composable：
 *  - CHALLENGE: 挑战界面
 *  - WINNER: 获胜界面（含奖金）
 *  - THANKS: 感谢参与界面
 */
class GameContentLambda(
    private val padding: PaddingValues,
    private val stateFlow: State<GameScreenState>,
    private val viewModel: GameViewModel,
    private val context: Context
) {
    /**
     * Each branch reads stateFlow.value during composition, so a new GameScreenState recomposes
     * the branch that is showing.
     */
    @Composable
    operator fun invoke(
        animatedState: GameUiState
    ) {
        when (animatedState) {
            GameUiState.CHALLENGE -> {
                val state = stateFlow.value
                // When clicked, ShowAdsAction casts context to Activity, so this class needs an
                // Activity context. GameEventAction kind 0 calls handleAction(ActionType.SUBMIT).
                ChallengeScreen(
                    state.isLoading,
                    state.challengeData,
                    state.leaderboard,
                    state.achievements,
                    state.progressStats,
                    state.prizeInfo,
                    ShowAdsAction(viewModel, context, 0),
                    GameEventAction(viewModel, 0),
                    Modifier.padding(padding)
                )
            }
            GameUiState.WINNER -> {
                val state = stateFlow.value
                // The prize amount gets a " dzd" suffix. For example, an amount of 500 shows as
                // "500 dzd".
                WinnerScreen(
                    Modifier.padding(padding),
                    state.username,
                    state.challengeData.points,
                    "${state.prizeInfo.amount} dzd",
                    LinkAction(context, 5),
                    ContextStateAction(context, stateFlow, 2),
                    state.prizeInfo.count
                )
            }
            GameUiState.THANKS -> {
                val state = stateFlow.value
                // A null rankin is passed as 0, so ThanksScreen always gets an Int rank.
                val rank = state.rankin
                ThanksScreen(
                    Modifier.padding(padding),
                    state.username,
                    state.prizeInfo.count,
                    rank ?: 0,
                    state.challengeData.points,
                    LinkAction(context, 6)
                )
            }
        }
    }
}
