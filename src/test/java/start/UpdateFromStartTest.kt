/*
 * Checks MainActivity's start-time update handling. Play Core's FakeAppUpdateManager is handed to
 * the app through the ShadowAppUpdateManagerFactory shadow, and remote-config values are served
 * from properties text by serveRemoteConfig. When the fake's available version matches an entry of
 * the remote updates list, priority 3 launches the update flow and priority 5 only shows a notice.
 * The shutdown texts come from the same config. tearDown clears the installed manager and restores
 * the default config so later classes start as before.
 */
package start

import app.flags.FeatureFlags
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import vm2.frame
import vm2.waitUntil

/**
 * Serves [values] (properties text) as the remote config's published values and activates them
 * now, as the app's start would (null: the default stubs/remote-config.properties again).
 */
fun serveRemoteConfig(values: String?) {
    // Null clears the file property; otherwise the text goes into a temporary file deleted at JVM
    // exit and its path becomes the property.
    if (values == null) System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY)
    else System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY,
        File.createTempFile("remote-config", ".properties").apply { deleteOnExit(); writeText(values) }.path)
    val config = FirebaseRemoteConfig.getInstance()
    // A minimum fetch interval of 0 keeps a fetch from being throttled as too recent when one test
    // serves new values right after another.
    config.setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0).build())
    config.fetchAndActivate()
    FeatureFlags.onConfigActivated()
}

/** The update check and the shutdown message, from MainActivity's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowAppUpdateManagerFactory::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
class UpdateFromStartTest {

    companion object {
        @JvmStatic @BeforeClass fun stopKoinBefore() = stopKoin()
    }

    @After
    fun tearDown() {
        stopKoin()
        // Reset so a manager installed for one test is never handed out in the next.
        ShadowAppUpdateManagerFactory.installed = null
        serveRemoteConfig(null)
    }

    @Test
    fun availableUpdateIsRequestedAndTheShutdownMessageShows() {
        introSeen(true)
        serveRemoteConfig(
            """
            updates={"updates":[{"versionCode":1000000,"priority":3}]}
            shut_down_message=This app closes at the end of the month
            shut_down_action_title=Get the new app
            shut_down_link=https://example.com/new-app
            """.trimIndent()
        )
        ShadowAppUpdateManagerFactory.installed =
            FakeAppUpdateManager(RuntimeEnvironment.getApplication()).apply { setUpdateAvailable(1000000) }
        val activity = start()
        // Play says an update is available, the remote "updates" list gives it priority 3: the flow is launched.
        waitUntil { frame(); shadowOf(activity).lastIntentSenderRequest != null }
        assertNotNull(shadowOf(activity).lastIntentSenderRequest.intentSender)
        waitUntil { frame(); "This app closes at the end of the month" in texts(activity) }
        assertTrue(texts(activity).toString(), "Get the new app" in texts(activity))
    }

    @Test
    fun updateOfPriorityFiveShowsTheImportantUpdate() {
        introSeen(true)
        // Version 1000000 at priority 5 matches the fake's update; the version-1 entry at priority
        // 3 does not, and no flow is expected to launch.
        serveRemoteConfig("""updates={"updates":[{"versionCode":1000000,"priority":5},{"versionCode":1,"priority":3}]}""")
        ShadowAppUpdateManagerFactory.installed =
            FakeAppUpdateManager(RuntimeEnvironment.getApplication()).apply { setUpdateAvailable(1000000) }
        val activity = start()
        val important = activity.getString(com.renrinor.notibyte.R.string.important_update_available)
        waitUntil { frame(); important in texts(activity) }
        // The notice also leaves updateAvailable true in the app preferences.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("app", 0).getBoolean("updateAvailable", false))
        // Priority 5 only shows the notice: the flow starts when the user asks for it.
        assertEquals(null, shadowOf(activity).lastIntentSenderRequest)
    }
}
