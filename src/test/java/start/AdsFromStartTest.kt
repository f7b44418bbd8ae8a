/*
 * Checks the ads MainActivity shows from its start. The first test clears AdManager's kept
 * app-open ad, starts the activity and expects one ad loaded and shown once; dismissing it must
 * load a fresh ad that is not showing. The second test serves a remote config with banners off,
 * opens a seeded user's card info screen and clicks the placeholder strip. It then checks that a
 * VIEW intent opens one of the two links the strip may carry.
 */
package start

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.ads.AdManager
import app.user.store.insertUser
import app.util.DeepLinkNavigator
import com.renrinor.notibyte.R
import com.renrinor.notibyte.main.model.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import vm2.frame
import vm2.nodes
import vm2.waitUntil

/** The ads as MainActivity's start and screens show them (AdMob stand-in in stubs/). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AdsFromStartTest {

    companion object {
        @JvmStatic @BeforeClass fun stopKoinBefore() = stopKoin()
    }

    @After
    fun tearDown() {
        stopKoin()
        // Resets the served remote config so this test's values do not reach later tests.
        serveRemoteConfig(null)
    }

    @Test
    fun appOpenAdLoadsAndShowsWhenTheActivityStarts() {
        introSeen(true)
        // No app-open ad kept from an earlier start in this process.
        AdManager.appOpenAdState.value = null
        // Clearing both flags first makes the start below load and show its own ad.
        AdManager.appOpenShowing.value = false
        start()
        val ad = AdManager.appOpenAdState.value!!
        assertTrue(ad.isShowing)
        assertEquals(1, ad.timesShown)
        // Closing it loads the next one for the next start.
        ad.dismiss()
        // The replacement must be a different instance from the dismissed ad and must not be
        // showing yet.
        assertTrue(AdManager.appOpenAdState.value.let { it != null && it !== ad && !it.isShowing })
    }

    @Test
    fun advertiseHerePlaceholderOpensItsLinkWhileBannersAreOff() {
        introSeen(true)
        serveRemoteConfig(
            """
            banner_ads=false
            follow_developer_text=Follow the developer
            follow_developer_link=https://example.com/follow
            """.trimIndent()
        )
        DeepLinkNavigator.navController = null
        val context = RuntimeEnvironment.getApplication()
        // State is reset before the user is inserted, so Amina is the only number on the list.
        vm2.resetState(context)
        runBlocking(Dispatchers.IO) {
            AppDatabase.getDatabase(context).getUserDao().insertUser(vm2.user("0770123456", "Amina", activatedDaysAgo = 2))
        }
        val activity = start()
        waitUntil { frame(); "Amina" in texts(activity) }
        click(activity, "Amina")
        click(activity, activity.getString(R.string.card_info))
        val contactUs = activity.getString(R.string.contact_us)
        // The strip's text carries more before the contact-us text, hence endsWith rather than
        // equality.
        waitUntil { frame(); texts(activity).any { it.endsWith(contactUs) } }
        val strip = nodes(window(activity)).first { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.endsWith(contactUs) }
        }
        // The text node may not be clickable itself, so the nearest ancestor with an OnClick
        // action receives the click.
        generateSequence(strip) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        // The link opens outside the activity, so the application's shadow records the started
        // intent.
        val opened = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The strip shows the bundled text (advertise form) or the remote one (its link), at random.
        assertTrue(opened.dataString, opened.dataString in setOf("https://forms.example/advertise", "https://example.com/follow"))
    }
}
