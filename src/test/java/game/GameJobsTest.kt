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

/** Rules under J20-J22 (the jobs themselves run from MainActivity in start.GameFromStartTest): the offline copies of the play screen. */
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

    @Test
    fun playScreenFallsBackToTheOfflineCopiesWithoutNetwork() {
        session.prefs().edit().putString("accessToken", "t").putString("title", "Cached challenge")
            .putInt("points", 42).putInt("prizeKey", 1500).putInt("pointsPerAds", 7).commit()
        System.setProperty(GameApiSettings.PROPERTY, "http://127.0.0.1:1") // nothing listens there
        val vm = GameViewModel(session, api)
        waitUntil("offline values") {
            val s = vm.state.value
            s.challengeData.title == "Cached challenge" && s.challengeData.totalPoints == 42
        }
        assertEquals(1500, vm.state.value.prizeInfo.amount)
        assertEquals(7, vm.state.value.challengeData.pointsPerAds)
    }
}
