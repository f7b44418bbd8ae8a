/*
 * Drives MainActivity's add-number form against the Brilerix stub server. The first test checks
 * three things: opening the form loads one interstitial into TrackerViewModel.promoMessage, typing
 * keeps that same instance unshown, and tapping send_code shows it once while the stub receives a
 * code request for the number. The second test hands the stub's code to both the code field and
 * SmsConsent at once and expects only one success snackbar.
 */
package start

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.activation.TrackerViewModel
import app.util.DeepLinkNavigator
import com.renrinor.notibyte.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import stubs.brilerix.BrilerixStubServer
import vm2.frame
import vm2.nodes
import vm2.waitUntil

/** From MainActivity: the add-number form's interstitial (AdsController, AdMob stand-in in stubs/). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddNumberAdFromStartTest {

    companion object {
        @JvmStatic @BeforeClass fun stopKoinBefore() = stopKoin()
    }

    /**
     * JUnit builds a new instance for each test, so each test gets its own stub; tearDown closes
     * it and clears the property.
     */
    private val stub = BrilerixStubServer().also { System.setProperty("brilerix.base.url", it.baseUrl) }

    @After
    fun tearDown() {
        stub.close()
        System.clearProperty("brilerix.base.url")
        // Stopping Koin after each test makes the next start build a fresh graph.
        stopKoin()
    }

    @Test
    fun theFormLoadsOneInterstitialThatSendCodeShowsOnceBeforeTheCodeIsRequested() {
        DeepLinkNavigator.navController = null
        introSeen(true)
        vm2.resetState(RuntimeEnvironment.getApplication())
        val activity = start()
        val tracker = activity.getViewModel<TrackerViewModel>()
        // Nothing is loaded before the form opens.
        assertNull(tracker.promoMessage.value)
        fun has(tag: String) = nodes(window(activity)).any { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

        click(activity, activity.getString(R.string.add_number))
        waitUntil { frame(); has("phone") && tracker.promoMessage.value != null }
        val ad = tracker.promoMessage.value!!
        vm2.type(window(activity), "phone", "0770123456")
        settle()
        // Same instance after typing: editing the field neither reloads nor replaces the ad.
        assertSame(ad, tracker.promoMessage.value)
        assertEquals(0, ad.timesShown)

        vm2.click(window(activity), "send_code")
        waitUntil { frame(); has("code") }
        assertEquals(1, ad.timesShown)
        // The stub holds a code for the number, so the code request reached it after the tap.
        assertNotNull(stub.otpFor("213770123456"))
    }

    @Test
    fun anSmsCodeConfirmedByTheFieldAndTheConsentAtOnceIsConfirmedOnce() {
        DeepLinkNavigator.navController = null
        introSeen(true)
        vm2.resetState(RuntimeEnvironment.getApplication())
        val activity = start()
        // The snackbar host is read from the view model so the test can catch every message the
        // screen posts.
        val snackbar = activity.getViewModel<TrackerViewModel>().snackbarState.value as androidx.compose.material3.SnackbarHostState
        fun has(tag: String) = nodes(window(activity)).any { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        click(activity, activity.getString(R.string.add_number))
        waitUntil { frame(); has("phone") }
        vm2.type(window(activity), "phone", "0770123456")
        vm2.click(window(activity), "send_code")
        waitUntil { frame(); has("code") }

        // The SMS's code reaches the field and the SMS-consent collector at once: each confirms it.
        val code = stub.otpFor("213770123456")!!
        vm2.type(window(activity), "code", code)
        kotlinx.coroutines.runBlocking { com.renrinor.notibyte.v2.services.data.local.SmsConsent.deliver(code) }
        val shown = mutableListOf<String>()
        // Polling goes on for 2 s even after the name field appears, so a second success message
        // arriving late would still be recorded.
        val until = System.currentTimeMillis() + 2_000 // both answers are in well before
        waitUntil {
            frame()
            // Each message is recorded and then dismissed, so a queued second snackbar can show
            // and be counted.
            snackbar.currentSnackbarData?.let { shown += it.visuals.message; it.dismiss() }
            has("name") && System.currentTimeMillis() > until
        }
        assertEquals(listOf(activity.getString(R.string.verevication_code_is_correct)), shown)
    }
}
