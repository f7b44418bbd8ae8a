package app.main.game

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.auth.ActionButtonContent
import app.auth.AuthGameViewModel
import app.compose.ComposeBridge
import app.auth.AuthScreenContent
import app.auth.GameEventAction
import app.auth.GameLoadJob
import app.auth.GameViewModel
import app.auth.NavigateToPlayScreen
import kotlinx.coroutines.CoroutineScope
import org.koin.compose.koinInject
import session.SessionStore
import app.auth.ShowAdsAction
import androidx.compose.animation.AnimatedContent
import app.auth.GameContentLambda
import app.auth.GameUiState
import com.renrinor.notibyte.R
import com.renrinor.notibyte.v2.navigation.domain.Screens
import org.koin.androidx.compose.koinViewModel

/**
 * The game's navigation graph (the first commit's app/ui2/NavigationLambda kind 1): the register,
 * login and play screens. AppNavGraph nests it under Screens.Game, starting at PlayScreen when the
 * game session is logged in and at LoginGameScreen otherwise.
 */
fun NavGraphBuilder.gameGraph(navController: NavHostController) {
    composable<Screens.RegisterGameScreen> { GameRegisterScreen(navController) }
    composable<Screens.LoginGameScreen> { GameLoginScreen(navController) }
    composable<Screens.PlayScreen> { GamePlayScreen(navController) }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun GameTopBar(navController: NavHostController, title: String) {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            IconButton(onClick = { navController.navigateUp() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "back")
            }
        },
    )
}

/** Game login: AuthScreenContent variant 0 (LoginScreen) driven by AuthGameViewModel, under the game's app bar (ActionButtonContent). */
@Composable
fun GameLoginScreen(navController: NavHostController) {
    val viewModel = koinViewModel<AuthGameViewModel>()
    // The game graph's start was fixed when the nav host was built: a session logged in since
    // then goes on to the play screen (NavigateToPlayScreen).
    val logged = koinInject<SessionStore>().preferences().getBoolean("isLogged", false)
    LaunchedEffect(logged) {
        @Suppress("UNCHECKED_CAST")
        (NavigateToPlayScreen(logged, navController, null) as suspend (CoroutineScope) -> Any?)(this)
    }
    val state = viewModel.stateHolder.collectAsState()
    val content = remember(viewModel, navController) { AuthScreenContent(Modifier, state, viewModel, navController, 0) }
    val topBar = remember(navController) { ActionButtonContent(navController, 0) }
    Scaffold(topBar = ComposeBridge.content(topBar)) { padding -> content(padding) }
}

/** Game register: AuthScreenContent variant 1 (LoginContent, the sign-up form). */
@Composable
fun GameRegisterScreen(navController: NavHostController) {
    val viewModel = koinViewModel<AuthGameViewModel>()
    val state = viewModel.stateHolder.collectAsState()
    val content = remember(viewModel, navController) { AuthScreenContent(Modifier, state, viewModel, navController, 1) }
    val topBar = remember(navController) { ActionButtonContent(navController, 1) }
    Scaffold(topBar = ComposeBridge.content(topBar)) { padding -> content(padding) }
}

/**
 * The play screen: GameLoadJob (timers for the prize's remaining time and the wait between ads,
 * then the parallel loads), the page GameContentLambda draws for the state (the challenge with pull
 * to refresh and the rewarded-ad button, the winner's page with its share button, or the thanks
 * page once the challenge has ended), and the reward / error dialogs of a mission.
 */
@Composable
fun GamePlayScreen(navController: NavHostController) {
    val viewModel = koinViewModel<GameViewModel>()
    val stateHolder = viewModel.state.collectAsState()
    val state by stateHolder
    // The rewarded ad shows over an activity (ShowAdsAction); the screen's context may wrap it (bottom sheet).
    val context = LocalContext.current.let { app.util2.AppHelpers.findActivity(it) ?: it }
    LaunchedEffect(viewModel) { viewModel.GameLoadJob() }
    Scaffold(topBar = { GameTopBar(navController, state.challengeData.title) }) { padding ->
        // The page follows the state: the challenge, the winner's page or the thanks page.
        val content = remember(padding, stateHolder, viewModel, context) { GameContentLambda(padding, stateHolder, viewModel, context) }
        AnimatedContent(targetState = GameUiState.of(state), label = "game page") { page -> content(page) }
    }
    if (state.dialogs.rewardDialogVisible) {
        val close = GameEventAction(viewModel, 2) // close and reload the points
        AlertDialog(
            onDismissRequest = close,
            confirmButton = { TextButton(onClick = close) { Text("OK") } },
            title = { Text("🎉") },
            text = { Text("+${state.challengeData.pointsPerAds}") },
        )
    }
    if (state.dialogs.errorRewardDialogVisible) {
        val close = GameEventAction(viewModel, 3)
        AlertDialog(
            onDismissRequest = close,
            confirmButton = { TextButton(onClick = close) { Text("OK") } },
            text = { Text(stringResource(R.string.game_mission_error)) },
        )
    }
}
