package start

import android.os.Looper
import androidx.activity.ComponentActivity
import app.activation.TrackerViewModel
import app.ads.AdManager
import app.error.ErrorHandler
import app.mainscreen.MainScreenViewModel
import com.renrinor.notibyte.main.model.database.AppDatabase
import com.renrinor.notibyte.main.presentation.MainScreen.MainViewModel
import app.flags.FeatureFlags
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.renrinor.notibyte.v2.MyApplication
import java.time.LocalDateTime
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** MyApplication as Robolectric starts it (the manifest names it): its onCreate jobs and its app-open ad. */
@RunWith(RobolectricTestRunner::class)
class MyApplicationStartTest {

    companion object {
        // Koin from an earlier test class must not be left started when this class's app starts.
        @JvmStatic @BeforeClass fun stopKoinBefore() = stopKoin()
        @JvmStatic @AfterClass fun stopKoinAfterAll() = stopKoin()
    }

    @After
    fun tearDown() = stopKoin()

    /** Waits (idling the main looper) until [done], for the jobs onCreate launches on IO. */
    private fun awaitJobs(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun logged(tag: String, text: String) =
        ShadowLog.getLogsForTag(tag).any { it.msg.contains(text) }

    @Test
    fun onCreateStartsKoinAdsRemoteConfigAndSettings() {
        assertTrue(RuntimeEnvironment.getApplication() is MyApplication)
        assertNotNull("Koin started", GlobalContext.getOrNull())

        // AdsInitializer -> MobileAds.initialize -> AdapterStatusLogger logs each adapter.
        awaitJobs("ads init") { logged("adsController", "Adapter name:") }
        // FirebaseInitializer: settings set, fetch-and-activate done, its listener ran.
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        awaitJobs("remote config") { logged("remoteConfig", "Config params updated") }
        assertEquals(3600L, remoteConfig.info.configSettings.minimumFetchIntervalInSeconds)
        assertEquals(FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS, remoteConfig.info.lastFetchStatus)
        // The served values (stubs/remote-config.properties) are what FeatureFlags reads.
        assertEquals("Follow the developer for news and offers", FeatureFlags.getInstance().getString("follow_developer_text"))
        assertTrue(FeatureFlags.instance().isEnabled("open_apps_ads"))
        // InitLoader2 read the settings DataStore.
        awaitJobs("settings load") { logged("InitLoader", "settings loaded") }
    }

    @Test
    fun koinResolvesTheViewModelsTheStartNeeds() {
        val koin = GlobalContext.get()
        // MainActivity: getViewModel<MainViewModel>() and the splash's TrackerViewModel.
        assertNotNull(koin.get<MainViewModel>())
        val tracker = koin.get<TrackerViewModel>()
        // The numbers list's view model, built from the module singletons.
        val numbers = koin.get<MainScreenViewModel>()
        assertSame(koin.get<AppDatabase>(), numbers.database)
        assertSame(koin.get<ErrorHandler>(), numbers.errorHandler)
        assertSame(tracker.trackerRepository, numbers.trackerRepository)
    }

    @Test
    fun appOpenAdShowsOnceOnActivityStartAndReloadsAfterFourHours() {
        AdManager.appOpenAdState.value = null
        AdManager.appOpenShowing.value = false
        AdManager.appOpenLoading.value = false
        AdManager.lastAdLoadTime = null
        assertTrue(AdManager.openAppAdsEnabled)

        // First activity start: no ad yet, so one is loaded and shown at once.
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).create().start()
        val activity = controller.get()
        val shown = AdManager.appOpenAdState.value!!
        assertEquals(1, shown.timesShown)
        assertTrue(AdManager.appOpenShowing.value)

        // Another start while it is on screen shows nothing more.
        controller.stop().start()
        assertSame(shown, AdManager.appOpenAdState.value)
        assertEquals(1, shown.timesShown)

        // Closing it clears it and loads the next one, which waits for the next start.
        shown.dismiss()
        assertFalse(AdManager.appOpenShowing.value)
        val next = AdManager.appOpenAdState.value!!
        assertNotSame(shown, next)
        assertEquals(0, next.timesShown)

        // A stored ad younger than four hours is kept; one four hours old is replaced.
        AdManager.lastAdLoadTime = LocalDateTime.now().minusHours(3).minusMinutes(59)
        AdManager.loadAppOpenAd(activity)
        assertSame(next, AdManager.appOpenAdState.value)
        AdManager.lastAdLoadTime = LocalDateTime.now().minusHours(4).minusSeconds(1)
        AdManager.loadAppOpenAd(activity)
        val reloaded = AdManager.appOpenAdState.value!!
        assertNotSame(next, reloaded)
        // With no recorded load time the stored ad is kept.
        AdManager.lastAdLoadTime = null
        AdManager.loadAppOpenAd(activity)
        assertSame(reloaded, AdManager.appOpenAdState.value)

        // The next activity start shows the fresh ad.
        controller.stop().start()
        assertEquals(1, reloaded.timesShown)
        reloaded.dismiss()
        controller.stop().destroy()
    }
}
