/*
 * Drives MainActivity under Robolectric with native graphics to check that a benefits code reached
 * from a stored number's detail starts a dial intent for its USSD code. The test empties Room and
 * the settings, stores one number, starts the activity, then walks the screens by their texts and
 * semantics nodes. Between steps it pumps frames with vm2.waitUntil and vm2.frame.
 */
package start

import android.content.Intent
import android.net.Uri
import app.user.store.insertUser
import com.renrinor.notibyte.R
import com.renrinor.notibyte.main.model.database.AppDatabase
import app.util.DeepLinkNavigator
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import vm2.frame

/** First-commit files brought in, reached from MainActivity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RemainingFilesFromStartTest {

    companion object {
        @JvmStatic @BeforeClass fun stopKoinBefore() = stopKoin()
    }

    @Before
    fun setUp() {
        DeepLinkNavigator.navController = null
    }

    @After
    fun tearDown() = stopKoin()

    /** A benefits code of a number's detail opens the dialer on it (DialerOrSettingsAction kind 0). */
    @Test
    fun benefitsCodeOfANumberOpensTheDialerOnItsUssdCode() {
        introSeen(true)
        val context = RuntimeEnvironment.getApplication()
        vm2.resetState(context)
        kotlinx.coroutines.runBlocking<Unit>(kotlinx.coroutines.Dispatchers.IO) {
            // Run on Dispatchers.IO and blocked on, so the row is in Room before the activity
            // starts; activatedDaysAgo = 2 sets lastTimeActivated 2 × 86,400,000 ms before now.
            AppDatabase.getDatabase(context).getUserDao().insertUser(vm2.user("0770123456", "Amina", activatedDaysAgo = 2))
        }
        val activity = start()
        vm2.waitUntil { frame(); "Amina" in texts(activity) }
        click(activity, "Amina")
        // The fifth feature is below the fold of the features list: scroll it into view.
        val first = vm2.nodes(window(activity)).first { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == activity.getString(R.string.card_info) }
        }
        // Climbs the parents of the card-info text node to the first one offering ScrollToIndex,
        // the list holding it; first throws if no ancestor scrolls.
        val list = generateSequence(first) { it.parent }.first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
        // Index 4 is the fifth item, counting from zero.
        list.config[SemanticsActions.ScrollToIndex].action!!.invoke(4)
        vm2.waitUntil { frame(); activity.getString(R.string.benefits_codes) in texts(activity) }
        click(activity, activity.getString(R.string.benefits_codes))
        val ussd = activity.getString(R.string.ussd_brilerix_balance)
        // The first code's row (ItemRowLambda kind 0): its call icon dials the code.
        fun calls() = vm2.nodes(window(activity)).filter { "call" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        vm2.waitUntil { frame(); calls().isNotEmpty() }
        // Several rows may carry a call icon; the one with the smallest top edge in root
        // coordinates is the first row on screen.
        calls().minBy { it.boundsInRoot.top }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        // The dial may be started from the application or from the activity, so both shadows are
        // asked for the next started intent.
        val dial = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?: shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // Uri.encode escapes the code's characters, so a trailing hash shows as %23 in the tel:
        // data, as the next line checks.
        assertEquals(Uri.parse("tel:" + Uri.encode(ussd)), dial.data)
        assertTrue(dial.data.toString(), dial.data.toString().endsWith("%23"))
    }
}
