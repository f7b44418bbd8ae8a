/*
 * Holds the game screen's state in one MutableStateFlow, filled from GameApiClient calls made with
 * the session token. Creation and the Reload action run five loads in order in one IO coroutine:
 * game state, ranking, achievements, progress, then time between ads. Each load merges only its
 * own fields through update and copy. On success, game state, progress and ad spacing also cache
 * values in session prefs; on failure those three fall back to the prefs, while ranking and
 * achievements stay as they were. handleAction toggles dialog flags and starts the rewarded ad
 * flow, whose earned reward is reported through completeMission.
 */
package app.auth

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.AdManager
import app.ads.RewardedLoadCallback
import app.api.GameApiClient
import app.config.FeatureFlags
import app.either.Left
import app.either.Right
import session.SessionStore
import app.time.parseIsoDateTime
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.renrinor.notibyte.v2.game.model.GameAchievement
import com.renrinor.notibyte.v2.game.model.GameAchievementInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * session supplies the token for each request and the prefs used as an offline cache.
 * gameRepository answers with Left on failure and Right with data, and every load here branches on
 * that.
 */
class GameViewModel(
    @JvmField val session: SessionStore,
    val gameRepository: GameApiClient
) : ViewModel() {


    /**
     * Starting state with empty text, zero counts and no dates, shown until the loads land. The
     * field is public and mutable, so code outside can also write it; observers should use state.
     * In this class isLoading is changed only by the rewarded ad flow, and rankin stays null until
     * a progress fetch succeeds.
     */
    @JvmField val uiState = MutableStateFlow(
        GameScreenState(
            username = "",
            challengeData = ChallengeData(
                title = "",
                subtitle = "",
                totalPoints = 0,
                pointsPerAds = 0,
                startDate = null,
                endDate = null,
                timeToPlay = null
            ),
            leaderboard = emptyList(),
            achievements = emptyList(),
            progressStats = ProgressStats(
                0,
                0
            ),
            prizeInfo = PrizeInfo(
                remainTime = "",
                amount = 0,
                description = "",
                participants = 0
            ),
            isLoading = false,
            rankin = null,
            isWinner = false,
            timeBetweenAdsInMinute = 0,
            dialogs = DialogsState(
                false,
                false,
                false
            )
        )
    )

    val state: StateFlow<GameScreenState> = uiState.asStateFlow()

    val tag = "GameViewModel"

    init {
        // The loads run one after the other, each suspending until its fetch ends, so achievements
        // (one extra request per achievement) delay progress and ad spacing. A Left from one load
        // does not stop the ones after it.
        viewModelScope.launch(Dispatchers.IO) {
            loadsGameState()
            loadRankingUsers()
            loadUserAchievements()
            loadUserProgress()
            loadTimeBetweenAds()

        }
    }


    /**
     * Reports the finished mission with the session token and turns the outcome into dialog flags.
     */
    suspend fun completeMission() {
        val token = session.getToken()
        gameRepository.fetchMessage(token).also {
            when (it) {
                is Left -> {
                    Log.d(tag, "completeMission: error ${it.left.message}")
                    // On failure the reward dialog flag is cleared here, and the error dialog flag
                    // is then set by ShowErrorReward, so only the error dialog is shown.
                    uiState.update { state ->
                        state.copy(
                            dialogs = state.dialogs.copy(
                                rewardDialogVisible = false,
                                rewardAdsSuccessLoading = false,
                            )
                        )
                    }
                    handleAction(ActionType.ShowErrorReward)
                }

                is Right -> {
                    val message = it.right
                    Log.d(tag, "completeMission: success")
                    // ShowReward comes before HideErrorReward, so an error dialog left from an
                    // earlier failed attempt closes as the reward dialog opens.
                    handleAction(ActionType.ShowReward)
                    handleAction(ActionType.HideErrorReward)
                }
            }
        }
    }

    /**
     * Dialog actions change one flag at once on the calling thread; only onDemandsAds and Reload
     * start work that finishes later.
     */
    fun handleAction(action: GameAction) {
        when (action) {
            is onDemandsAds -> {
                val activity = action.activity
                // The spinner flag goes up before the load starts and comes down in whichever
                // callback fires.
                uiState.update { it.copy(isLoading = true) }
                // The ad unit id is read from remote config under this key on every request.
                val adUnitId = FeatureFlags.remoteConfig()
                    .getString("game_reward_unit_ads")
                val onAdLoaded: (RewardedAd) -> Unit = { rewardedAd ->
                    uiState.update { it.copy(isLoading = false) }
                    // Runs only once the user has earned the reward. Closing the ad early skips
                    // StopLoadingJob (on IO in viewModelScope: completeMission, then the saved time).
                    rewardedAd.show(activity) { GameEventAction(this, 4)() }
                    // A shown ad is spent: the next screen loads its own.
                    AdManager.rewardedAdState.compareAndSet(rewardedAd, null)
                }
                // A failed load clears the spinner and opens the error dialog through the same
                // ShowErrorReward branch used elsewhere.
                val onAdFailed: () -> Unit = {
                    uiState.update { it.copy(isLoading = false) }
                    handleAction(ActionType.ShowErrorReward)
                }
                // Only one rewarded ad request may be in flight at a time
                if (!AdManager.isRewardedAdLoading.value) {
                    val request = AdRequest.Builder().build()
                    // The flag is set before load is called, so a second tap during the load takes
                    // the else branch and starts no second request.
                    AdManager.isRewardedAdLoading.update { true }
                    // RewardedLoadCallback takes the failure handler first and the success handler
                    // second.
                    RewardedAd.load(activity, adUnitId, request, RewardedLoadCallback(onAdFailed, onAdLoaded))
                } else {
                    Log.d("adsController", "Rewarded ad is already loading.")
                }
            }

            // A show or hide action copies the dialogs state and changes only its own flag,
            // keeping the others as they are.
            ActionType.HideErrorReward -> uiState.update {
                it.copy(
                    dialogs = it.dialogs.copy(
                        errorRewardDialogVisible = false
                    )
                )
            }

            ActionType.ShowErrorReward -> uiState.update {
                it.copy(
                    dialogs = it.dialogs.copy(
                        errorRewardDialogVisible = true
                    )
                )
            }

            ActionType.HideReward -> uiState.update {
                it.copy(
                    dialogs = it.dialogs.copy(
                        rewardDialogVisible = false
                    )
                )
            }

            ActionType.ShowReward -> uiState.update {
                it.copy(
                    dialogs = it.dialogs.copy(
                        rewardDialogVisible = true
                    )
                )
            }

            // Same sequence as the init block. Each Reload launches its own coroutine, so two
            // quick reloads run side by side, and for each field the last update to land wins.
            ActionType.Reload -> viewModelScope.launch(Dispatchers.IO) {
                loadsGameState()
                loadRankingUsers()
                loadUserAchievements()
                loadUserProgress()
                loadTimeBetweenAds()
            }
        }
    }


    /**
     * The return value is never null. An achievement whose info fetch fails is stored as null, so
     * the result has the same length and order as the input. Requests are made one at a
     * time, and an empty input gives an empty list.
     */
    suspend fun loadAchievementInfo(achievements: List<GameAchievement>): List<GameAchievementInfo?>? {
        // The token is read once and reused for every info request in the loop.
        val token = session.getToken()
        val out = mutableListOf<GameAchievementInfo?>()
        // For three achievements where the second request fails, the result is [info1, null,
        // info3]; the null slot lets callers pair results with the input by index.
        achievements.forEach { achievement ->
            gameRepository.fetchAchievementInfo(token, achievement.achievementId).also {
                when (it) {
                    is Left -> {
                        Log.e(tag, "loadAchievementInfo: error ${it.left.message}")
                        out.add(null)
                    }
                    is Right -> out.add(it.right)
                }
            }
        }
        return out
    }

    suspend fun loadRankingUsers() {

        // A Left leaves the leaderboard unchanged (empty before any success); the ranking is not
        // cached in prefs.
        gameRepository.fetchRanking(session.getToken()).also {
            when (it) {
                is Left -> {
                    Log.d(tag, "loadRankingUsers: error ${it.left.message}")
                }

                is Right -> {
                    val rankingUsers = it.right
                    // Positions follow list order starting at 1: the third entry returned gets
                    // position 3, whatever its points.
                    uiState.update {
                        it.copy(
                            leaderboard = rankingUsers.mapIndexed { index, ranking ->
                                LeaderboardItem(
                                    position = index + 1,
                                    points = ranking.totalPoints,
                                    name = ranking.name
                                )
                            }
                        )
                    }
                    Log.d(tag, "loadRankingUsers: rankingUsers $rankingUsers")
                }
            }
        }
    }

    suspend fun loadTimeBetweenAds() {

        // This request sends no token. A Left uses the last stored value, or 30 when none was ever
        // stored; a Right stores its value for that fallback.
        gameRepository.fetchTimeBetweenAds().also {
            when (it) {
                is Left -> {
                    Log.d(tag, "loadTimeBetweenAds: error ${it.left.message}")
                    val time = session.prefs().getInt("timeBetweenAds", 30)
                    uiState.update { it.copy(timeBetweenAdsInMinute = time) }
                }

                is Right -> {
                    val time = it.right
                    uiState.update { it.copy(timeBetweenAdsInMinute = time) }
                    session.prefs().edit().putInt("timeBetweenAds", time).apply()
                    Log.d(tag, "loadTimeBetweenAds: time $time")
                }
            }
        }
    }

    suspend fun loadUserAchievements() {

        // A Left keeps the achievement list already shown. A Right fetches each achievement's info
        // before building items, so the list appears only after all those requests end.
        gameRepository.fetchAchievements(session.getToken()).also {
            when (it) {
                is Left -> {
                    Log.d(tag, "loadUserAchievements: error ${it.left.message}")
                }

                is Right -> {
                    val achievements = it.right
                    val info = loadAchievementInfo(achievements)
                    // An achievement whose info fetch failed (null) is left out.
                    val user = info?.mapIndexedNotNull { index, infoAchievement ->
                        if (infoAchievement == null) return@mapIndexedNotNull null
                        // Indexes still match the achievements list here because nulls are dropped
                        // only by this mapping. For achievements [a, b, c] with info [ia, null,
                        // ic], items come from ia and ic, and ic's status is read from
                        // achievements[2]. The status match ignores case: "Completed" or
                        // "COMPLETED" gives true, any other text false.
                        AchievementItem(
                            title = infoAchievement.name,
                            points = infoAchievement.pointsReward,
                            isCompleted = achievements[index].status.lowercase() == "completed",
                        )
                    }
                    if (user != null) {
                        uiState.update {
                            it.copy(
                                achievements = user
                            )
                        }
                    }
                    Log.d(tag, "loadUserAchievements: achievements $achievements")
                }
            }
        }
    }


    suspend fun loadUserProgress() {

        gameRepository.fetchProgress(session.getToken()).also {
            when (it) {
                is Left -> {
                    Log.d(tag, "loadUserProgress: error ${it.left.message}")
                    // Points, ads watched and the winner flag come from prefs (0, 0 and false if
                    // never stored); the current round keeps its present value and rankin is left
                    // as is.
                    val winner = session.prefs().getBoolean("winner", false)
                    val points = session.prefs().getInt("points", 0)
                    val numbersAdsWatched = session.prefs().getInt("numbersAdsWatched", 0)
                    uiState.update {
                        it.copy(
                            challengeData = it.challengeData.copy(
                                totalPoints = points
                            ),
                            progressStats = ProgressStats(
                                numbersAdsWatched,
                                it.progressStats.currentRound
                            ),
                            isWinner = winner
                        )
                    }
                }

                is Right -> {
                    val progress = it.right
                    // cycleId becomes the current round and ranking fills rankin. isWinner == true
                    // turns a null from the server into false, both here and in the stored flag
                    // below.
                    uiState.update {
                        it.copy(
                            challengeData = it.challengeData.copy(
                                totalPoints = progress.totalPoints,
                            ),
                            progressStats = ProgressStats(
                                progress.adsWatched,
                                progress.cycleId
                            ),
                            isWinner = progress.isWinner == true,
                            rankin = progress.ranking

                        )
                    }
                    // Cached so the Left branch above can show the last known progress; each value
                    // goes through its own edit and apply.
                    session.prefs().edit().putBoolean("winner", progress.isWinner == true).apply()
                    session.prefs().edit().putInt("points", progress.totalPoints).apply()
                    session.prefs().edit().putInt("numbersAdsWatched", progress.adsWatched).apply()
                    Log.d(tag, "loadUserProgress: progress $progress")
                }
            }
        }
    }

    /** RefreshJob and the compiled resume frames call the game state load by this name. */
    suspend fun loadGameState() = loadsGameState()

    /**
     * Follows the same pattern as the other loads, with the widest cache: title, description, end
     * date, prize amount, participant count and points per ad.
     */
    suspend fun loadsGameState() {
        gameRepository.fetchGameState(session.getToken()).also {
            when (it) {
                is Left -> {
                    Log.d(tag, "loadsGameState: error ${it.left.message}")
                    // The stored end date is the raw server string, parsed again here; when
                    // nothing was stored, the end date becomes null. Start date and prize
                    // description have no cache, so they keep their current values, which are null
                    // and empty at first.
                    val endTimeGame = session.prefs()
                        .getString("timeOfGameEnding", null)?.let { endTime ->
                            parseIsoDateTime(endTime)
                        }
                    val title = session.prefs().getString("title", "") ?: ""
                    val description = session.prefs().getString("description", "") ?: ""
                    // prizeKey holds the prize amount, as written in the Right branch below.
                    val prizeKey = session.prefs().getInt("prizeKey", 0)
                    val numberParticipants = session.prefs().getInt("numberParticipants", 0)
                    val pointsPerAds = session.prefs().getInt("pointsPerAds", 0)

                    uiState.update {
                        it.copy(
                            challengeData = it.challengeData.copy(
                                title = title,
                                subtitle = description,
                                endDate = endTimeGame,
                                pointsPerAds = pointsPerAds
                            ),
                            prizeInfo = it.prizeInfo.copy(
                                participants = numberParticipants,
                                amount = prizeKey,
                            )
                        )
                    }
                }

                is Right -> {
                    val gameState = it.right
                    uiState.update {
                        it.copy(
                            challengeData = it.challengeData.copy(
                                title = gameState.title,
                                subtitle = gameState.description,
                                endDate = parseIsoDateTime(gameState.endDate),
                                startDate = parseIsoDateTime(gameState.startDate),
                                pointsPerAds = gameState.pointsPerAds,
                            ),
                            prizeInfo = it.prizeInfo.copy(
                                description = gameState.prizeDescription,
                                amount = gameState.prizeAmount,
                                participants = gameState.userCount
                            )
                        )
                    }
                    // endDate is stored unparsed, so the fallback above runs it through
                    // parseIsoDateTime the same way as a fresh reply.
                    session.prefs().edit().putString("timeOfGameEnding", gameState.endDate).apply()
                    session.prefs().edit().putString("title", gameState.title).apply()
                    session.prefs().edit().putString("description", gameState.description).apply()
                    session.prefs().edit().putInt("prizeKey", gameState.prizeAmount).apply()
                    session.prefs().edit().putInt("numberParticipants", gameState.userCount).apply()
                    session.prefs().edit().putInt("pointsPerAds", gameState.pointsPerAds).apply()
                    Log.d(tag, "loadsGameState: gameState $gameState")
                }
            }
        }
    }

    companion object {
        /** Static entry of completeMission, the form CompleteMissionContinuation re-enters. */
        @JvmStatic
        suspend fun completeMission(viewModel: GameViewModel) = viewModel.completeMission()
    }
}
