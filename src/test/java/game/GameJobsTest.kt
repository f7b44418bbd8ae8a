/*
 * Runs GameViewModel under Robolectric with the API base URL set through a system property to an
 * address with no listener, so network calls cannot succeed. One test seeds SessionStore's
 * preferences and polls the main looper until the state shows those stored values. The other
 * builds the view model through a ViewModelStore, starts GameLoadJob, clears the store and counts
 * log lines from the ad timer. After each test the shared HTTP client is closed and the property
 * removed.
 */
package game

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.api.GameApiClient
import app.api.GameApiSettings
import app.auth.GameLoadJob
import app.auth.GameViewModel
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import session.SessionStore

/** A rule of the game (the game itself runs from MainActivity in start.GameFromStartTest): the play screen's offline copies. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GameJobsTest {
    /**
     * Built once per test instance from the application context; its preferences hold the offline
     * values the fallback test expects to see.
     */
    private val session = SessionStore(ApplicationProvider.getApplicationContext())
    private val api = GameApiClient(HttpClient(OkHttp) { install(ContentNegotiation) { json() } })

    @After
    fun tearDown() {
        // Closes the client the view models used and removes the base URL property, so later tests
        // start without it.
        api.client.close()
        System.clearProperty(GameApiSettings.PROPERTY)
    }

    @Test
    fun playScreenFallsBackToTheOfflineCopiesWithoutNetwork() {
        // commit writes synchronously, so the stored values are in place before the view model is
        // created and reads them.
        session.prefs().edit().putString("accessToken", "t").putString("title", "Cached challenge")
            .putInt("points", 42).putInt("prizeKey", 1500).putInt("pointsPerAds", 7).commit()
        System.setProperty(GameApiSettings.PROPERTY, "http://127.0.0.1:1") // nothing listens there
        val vm = GameViewModel(session, api)
        // Up to 400 rounds of idling the main looper and sleeping 25 ms, at least 10 s in all. The
        // prize amount and points per ad are checked only once the title and points match.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            val s = vm.state.value
            if (s.challengeData.title == "Cached challenge" && s.challengeData.totalPoints == 42) {
                assertEquals(1500, s.prizeInfo.amount)
                assertEquals(7, s.challengeData.pointsPerAds)
                return
            }
            Thread.sleep(25)
        }
        fail("the offline values were not shown: ${vm.state.value}")
    }

    @Test
    fun theAdTimerStopsWhenThePlayScreenCloses() {
        System.setProperty(GameApiSettings.PROPERTY, "http://127.0.0.1:1") // nothing listens there
        val store = ViewModelStore()
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = GameViewModel(session, api) as T
        }
        // Obtained through the provider so that store.clear() below clears this view model and
        // cancels its viewModelScope, which runs GameLoadJob.
        val vm = ViewModelProvider(store, factory)[GameViewModel::class.java]
        vm.viewModelScope.launch { vm.GameLoadJob() }
        Thread.sleep(300)
        store.clear()
        Thread.sleep(500)
        // Log messages starting with playAbility are counted as timer errors, and at most one is
        // tolerated after the store is cleared.
        val timerErrors = ShadowLog.getLogs().count { it.msg.startsWith("playAbility") }
        assertTrue("the ad timer went on after the view model was cleared: $timerErrors errors logged", timerErrors <= 1)
    }
}
