package start

import android.view.Choreographer
import android.view.View
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.AndroidUiFrameClock
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import app.user.store.insertUser
import kotlinx.coroutines.awaitCancellation
import org.robolectric.Robolectric
import com.renrinor.notibyte.R
import com.renrinor.notibyte.main.model.database.AppDatabase
import com.renrinor.notibyte.main.presentation.MainScreen.MainActivity
import com.renrinor.notibyte.v2.auth.domain.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import plan.waitFor
import stubs.brilerix.BrilerixStubServer

/**
 * MainActivity started as [start] does, with infinite animations held (the coroutine context's
 * InfiniteAnimationPolicy): the main screen keeps a popup whose location is polled on every frame,
 * so the main looper would never be idle otherwise.
 */
@OptIn(InternalComposeUiApi::class)
private fun startWithoutInfiniteAnimations(): MainActivity {
    val held = object : InfiniteAnimationPolicy {
        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
    }
    val factory = object : WindowRecomposerFactory {
        override fun createRecomposer(windowRootView: View) = windowRootView
            .createLifecycleAwareWindowRecomposer(Dispatchers.Main + AndroidUiFrameClock(Choreographer.getInstance()) + held)
    }
    val controller = WindowRecomposerPolicy.withFactory(factory) { Robolectric.buildActivity(MainActivity::class.java).setup() }
    started = controller
    settle()
    return controller.get()
}

/**
 * The activity started last: destroyed after each test, so its shell stops collecting the app-wide
 * token-expire channel (a rendezvous channel a later test's collector would otherwise lose events to).
 */
private var started: org.robolectric.android.controller.ActivityController<MainActivity>? = null

/** From MainActivity: a signed-in number's detail opens the 2 GB screen and the offers and plans screen. */
@RunWith(RobolectricTestRunner::class)
class BrilerixFromStartTest {

    companion object {
        @JvmStatic @BeforeClass fun stopKoinBefore() = stopKoin()
    }

    private val stub = BrilerixStubServer().also { System.setProperty("brilerix.base.url", it.baseUrl) }
    private val msisdn = "213770123456"

    @Before
    fun setUp() {
        app.util.DeepLinkNavigator.navController = null
        introSeen(true)
    }

    @After
    fun tearDown() {
        started?.pause()?.stop()?.destroy()
        started = null
        stub.close()
        System.clearProperty("brilerix.base.url")
        stopKoin()
    }

    /** Saves the number signed in at the stub, starts the app and opens the number's [entry] from its detail. */
    private fun open(entry: Int): MainActivity {
        val context = RuntimeEnvironment.getApplication()
        vm2.resetState(context)
        val (access, refresh) = stub.issueTokens(msisdn)
        runBlocking(Dispatchers.IO) {
            AppDatabase.getDatabase(context).getUserDao().insertUser(User(username = "Amina", userNumber = "0770123456",
                accessToken = access, refreshToken = refresh, tokenUpdateTime = System.currentTimeMillis(), expireIn = 3600,
                lastTimeActivated = java.util.Date(System.currentTimeMillis() - 8 * 86_400_000L)))
        }
        val activity = startWithoutInfiniteAnimations()
        tap(activity, "Amina")
        assertTrue(route(), route().contains("ExpandedScreen"))
        tap(activity, activity.getString(entry))
        return activity
    }

    /** Taps [label] once the screen (or the dialog on top) shows it. */
    private fun tap(activity: MainActivity, label: String) {
        waitFor { label in texts(activity) }
        click(activity, label)
    }

    @Test
    fun twoGbActivatedFromTheNumberDetail() {
        val activity = open(R.string.brilerix_2gb)
        assertTrue(route(), route().contains("Brilerix2GbScreen"))
        // A week and a day after the last gift; the subscriber's balance comes from the stub before the button is enabled.
        waitFor { "1500.0 ${activity.getString(R.string.dz)}" in texts(activity) }
        // The header's number copies itself (CopyUserTextAction).
        tap(activity, "0770123456")
        val clipboard = activity.getSystemService(android.content.ClipboardManager::class.java)
        assertTrue(clipboard?.primaryClip?.getItemAt(0)?.text == "0770123456")
        tap(activity, activity.getString(R.string.activate_2gb))
        waitFor { activity.getString(R.string.gongrats2_) in texts(activity) }
        assertTrue(BrilerixStubServer.GIFT in stub.subscribedProducts(msisdn))
    }

    @Test
    fun planActivatedWithConfirmationFromTheNumberDetail() {
        val activity = open(R.string.brilerix_offers_plans)
        assertTrue(route(), route().contains("BrilerixActivateOffersPlansScreen"))
        tap(activity, activity.getString(R.string.tab_mixed_plans))
        waitFor { "MIX_1000" in texts(activity) }
        tap(activity, activity.getString(R.string.activate))
        // The rewarded ad the page loaded shows before the activation.
        val ad = app.ads.AdManager.rewardedAdState.value!!
        tap(activity, activity.getString(R.string.confirm_activation))
        waitFor { "MIX_1000" in stub.subscribedProducts(msisdn) }
        waitFor { activity.getString(R.string.congratulation_you_have_activated_the_offer) in texts(activity) }
        assertEquals(1, ad.timesShown)
    }
}
