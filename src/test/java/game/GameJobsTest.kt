package game

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.navigation
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.main.game.gameGraph
import org.koin.androidx.viewmodel.dsl.viewModel
import app.api.GameApiClient
import app.api.GameApiSettings
import app.auth.AchievementItem
import app.config.FeatureFlags
import app.auth.AuthGameViewModel
import app.auth.AuthInputCallback
import app.auth.GameEventAction
import app.auth.GameViewModel
import app.auth.OnLogInButtonClicked
import app.auth.OnRegisterButtonClicked
import app.auth.ShowAdsAction
import app.resource.StringResourceText
import com.renrinor.notibyte.v2.navigation.domain.Screens
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import session.SessionStore
import stubs.game.GameApiStub

/** J20-J22: the game view models against the game API stub (register, log in, play, rewarded mission). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GameJobsTest {
    private lateinit var stub: GameApiStub
    private lateinit var context: Context
    private lateinit var session: SessionStore
    private lateinit var api: GameApiClient

    @Before
    fun setUp() {
        stopKoin()
        stub = GameApiStub().start()
        System.setProperty(GameApiSettings.PROPERTY, stub.baseUrl)
        context = ApplicationProvider.getApplicationContext()
        session = SessionStore(context)
        api = GameApiClient(HttpClient(OkHttp) { install(ContentNegotiation) { json() } })
        startKoin {
            modules(module {
                single<Context> { context }
                viewModel { GameViewModel(session, api) }
                viewModel { AuthGameViewModel(session, api) }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        api.client.close()
        stub.close()
        System.clearProperty(GameApiSettings.PROPERTY)
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        fail("timed out waiting for $what")
    }

    /** The game graph's three screens, as the app's nav host registers them. */
    private fun gameNav() = NavHostController(context).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        graph = createGraph(startDestination = Screens.LoginGameScreen) {
            composable<Screens.LoginGameScreen> {}
            composable<Screens.RegisterGameScreen> {}
            composable<Screens.PlayScreen> {}
        }
    }

    private val NavHostController.onPlayScreen get() = currentDestination?.hasRoute<Screens.PlayScreen>() == true
    private val isLogged get() = session.preferences().getBoolean("isLogged", false)

    private fun logIn(vm: AuthGameViewModel, nav: NavHostController, email: String, password: String) {
        AuthInputCallback(vm, 0)(email)
        AuthInputCallback(vm, 1)(password)
        vm.onAction(OnLogInButtonClicked(nav))
    }

    private fun loggedInPlayer(name: String): String {
        val token = runBlocking { api.register(name, "$name@mail.example", "secret#1") }
        session.preferences().edit().putString("accessToken", (token as app.either.Right).value).commit()
        return token.value
    }

    @Test
    fun registerSavesTokenAndOpensPlayScreen() {
        val vm = AuthGameViewModel(session, api)
        val nav = gameNav()
        AuthInputCallback(vm, 3)("amine")
        AuthInputCallback(vm, 4)("amine@mail.example")
        AuthInputCallback(vm, 5)("secret#123")
        val form = vm.stateHolder.value
        assertTrue(form.isNameValidated && form.isEmailValidated && form.isPasswordValidated)

        vm.onAction(OnRegisterButtonClicked(nav))

        waitUntil("play screen after register") { nav.onPlayScreen && isLogged }
        val player = stub.players.single()
        assertEquals("amine" to "amine@mail.example", player.name to player.email)
        assertTrue(session.getToken().isNotBlank())
        waitUntil("loading hidden") { !vm.stateHolder.value.isLoading }
    }

    @Test
    fun logOutThenLogIn() {
        runBlocking { api.register("sara", "sara@mail.example", "secret#123") }
        session.preferences().edit().putBoolean("isLogged", true).putString("accessToken", "old").commit()
        session.preferences().edit().clear().commit() // log out: the game session is dropped
        assertFalse(isLogged)

        val vm = AuthGameViewModel(session, api)
        val nav = gameNav()
        logIn(vm, nav, "sara@mail.example", "secret#123")

        waitUntil("play screen after login") { nav.onPlayScreen && isLogged }
        val progress = runBlocking { api.fetchProgress(session.getToken()) }
        assertTrue("token works: $progress", progress is app.either.Right)
    }

    @Test
    fun wrongPasswordShowsItsMessage() {
        runBlocking { api.register("nadia", "nadia@mail.example", "secret#123") }
        val vm = AuthGameViewModel(session, api)
        val nav = gameNav()

        AuthInputCallback(vm, 1)("abc")
        assertEquals(
            StringResourceText("كلمة المرور يجب أن تحتوي على 6 أحرف على الأقل"),
            vm.stateHolder.value.wrongPasswordMessage,
        )

        logIn(vm, nav, "nadia@mail.example", "wrong#pass")
        waitUntil("error toast") { ShadowToast.getTextOfLatestToast() == "unauthorized" }
        assertFalse(isLogged)
        assertFalse(nav.onPlayScreen)
    }

    @Test
    fun playScreenLoadsStateRankingAndTime() {
        loggedInPlayer("omar")
        val vm = GameViewModel(session, api)

        waitUntil("game state") {
            val s = vm.state.value
            s.challengeData.title.isNotEmpty() && s.leaderboard.isNotEmpty() && s.timeBetweenAdsInMinute > 0 && s.rankin != null
        }
        val s = vm.state.value
        assertEquals("Weekly challenge", s.challengeData.title)
        assertEquals(stub.pointsPerAds, s.challengeData.pointsPerAds)
        assertEquals(2000, s.prizeInfo.amount)
        assertEquals(stub.minutesBetweenAds, s.timeBetweenAdsInMinute)
        assertEquals(1, s.rankin)
        // Offline copies for the next start without network.
        assertEquals("Weekly challenge", session.prefs().getString("title", null))
    }

    @Test
    fun rewardedMissionAddsPoints() {
        loggedInPlayer("lina")
        val vm = GameViewModel(session, api)
        waitUntil("game state") { vm.state.value.challengeData.pointsPerAds > 0 && vm.state.value.rankin != null }
        val before = vm.state.value.challengeData.totalPoints
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        FeatureFlags.remoteConfig().fetchAndActivate() // the served values hold the rewarded ad unit, as at app start

        ShowAdsAction(vm, activity, 0)() // the stand-in ad rewards at once -> POST /api/game/play
        waitUntil("reward dialog") { vm.state.value.dialogs.rewardDialogVisible }
        GameEventAction(vm, 2)() // close the dialog and reload

        waitUntil("points after the mission") { vm.state.value.challengeData.totalPoints == before + stub.pointsPerAds }
        waitUntil("achievement") { vm.state.value.achievements.isNotEmpty() }
        assertEquals("First steps", (vm.state.value.achievements.first() as AchievementItem).title)
        assertFalse(vm.state.value.dialogs.rewardDialogVisible)
    }

    @Test
    fun gameGraphShowsPlayScreenWhenLoggedIn() {
        loggedInPlayer("yacine")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = Screens.Game) {
                navigation<Screens.Game>(startDestination = Screens.PlayScreen) { gameGraph(nav) }
            }
        }
        // The play screen's view model loaded the game from the stub and kept its offline copy.
        waitUntil("play screen data") { session.prefs().getString("title", null) == "Weekly challenge" }
    }
}
