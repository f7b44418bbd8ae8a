/*
 * Checks that a number's benefits codes section is headed by a native ad card rendered as a
 * classic NativeAdView inside the Compose tree. The test marks the intro as seen, resets state,
 * stores one user, starts MainActivity, opens that number, scrolls its list to the benefits codes
 * entry, taps it and then searches the window's view hierarchy for ad views. Koin is stopped
 * before the class and after the test so each start builds a fresh container.
 */
package start

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.user.store.insertUser
import app.util.DeepLinkNavigator
import com.google.android.gms.ads.nativead.NativeAdView
import com.renrinor.notibyte.R
import com.renrinor.notibyte.main.model.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import vm2.frame

/** The native ad card, the sticky header of a number's benefits codes, from MainActivity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NativeAdFromStartTest {
    companion object {
        @JvmStatic @BeforeClass fun stopKoinBefore() = stopKoin()
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Collects every NativeAdView under v depth first, v itself included, descending through each
     * ViewGroup's children.
     */
    private fun adViews(v: View): List<NativeAdView> =
        (if (v is NativeAdView) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { adViews(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun nativeAdCardHeadsTheBenefitsCodes() {
        DeepLinkNavigator.navController = null
        // Marks the intro as already seen so the start lands on the numbers screen.
        introSeen(true)
        val context = RuntimeEnvironment.getApplication()
        vm2.resetState(context)
        runBlocking(Dispatchers.IO) { AppDatabase.getDatabase(context).getUserDao().insertUser(vm2.user("0770123456", "Amina", activatedDaysAgo = 2)) }
        val activity = start()
        vm2.waitUntil { frame(); "Amina" in texts(activity) }
        click(activity, "Amina")
        // Finds the node showing the card info label, used only as a starting point to reach the
        // scrollable list.
        val first = vm2.nodes(window(activity)).first { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == activity.getString(R.string.card_info) }
        }
        // Climbs parents until one supports ScrollToIndex and scrolls it to item 4, where the
        // benefits codes entry must become visible.
        generateSequence(first) { it.parent }.first { SemanticsActions.ScrollToIndex in it.config }
            .config[SemanticsActions.ScrollToIndex].action!!.invoke(4)
        vm2.waitUntil { frame(); activity.getString(R.string.benefits_codes) in texts(activity) }
        click(activity, activity.getString(R.string.benefits_codes))
        waitUntil { adViews(window(activity)).isNotEmpty() } // frames and lays the windows out (lazy items compose then)
        // Exactly one ad view must be present, and its ad's headline is the one the test's ad
        // setup serves.
        assertEquals("Stand-in native ad", adViews(window(activity)).single().getNativeAd()!!.headline)
    }
}
