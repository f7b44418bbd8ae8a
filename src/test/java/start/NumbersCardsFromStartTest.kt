/*
 * Starts MainActivity over a reset Room database and checks how the numbers screen draws each
 * stored number as a card. One test stores three numbers activated at different times and checks
 * the countdown text, the "New" label and the ready-to-activate filter chip; the other checks the
 * empty-state message with no numbers. The intro is marked as seen before each test and Koin is
 * stopped before the class and after each test.
 */
package start

import app.user.store.insertUser
import app.util.DeepLinkNavigator
import com.renrinor.notibyte.R
import com.renrinor.notibyte.main.model.database.AppDatabase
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
import org.robolectric.annotation.GraphicsMode
import vm2.frame
import vm2.waitUntil

/** From MainActivity: the numbers screen (NumbersScreenContent) draws Room's numbers as UserCards. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NumbersCardsFromStartTest {

    companion object {
        @JvmStatic @BeforeClass fun stopKoinBefore() = stopKoin()
    }

    @Before
    fun setUp() {
        DeepLinkNavigator.navController = null
        introSeen(true)
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun cardsCarryTheWeekTimerOfTheirCarrierAndTheReadyChipFiltersThem() {
        val context = RuntimeEnvironment.getApplication()
        vm2.resetState(context)
        runBlocking(Dispatchers.IO) {
            val dao = AppDatabase.getDatabase(context).getUserDao()
            // Two numbers starting with 07 activated 2 and 10 days ago, and one starting with 05
            // with no activation at all.
            dao.insertUser(vm2.user("0770000001", "recent", activatedDaysAgo = 2))
            dao.insertUser(vm2.user("0770000002", "old", activatedDaysAgo = 10))
            dao.insertUser(vm2.user("0550000003", "other", activatedDaysAgo = null))
        }
        val activity = start()
        waitUntil { frame(); listOf("recent", "old", "other").all { it in texts(activity) } }
        // The 07 (Brilerix) cards count down the week after their last activation ("New" once it has passed);
        // the card of another carrier has no timer.
        val shown = texts(activity)
        // The card activated two days ago shows its remaining-days countdown text.
        assertTrue(shown.toString(), "4 يوم" in shown)
        // Exactly one card, the one whose week has passed, shows the "New" label.
        assertEquals(shown.toString(), 1, shown.count { it == activity.getString(R.string.neww) })

        // The ready-to-activate chip keeps only numbers that can be activated now.
        click(activity, activity.getString(R.string.ready_to_activate_now))
        // The recently activated number leaves the list while the one whose week has passed stays.
        waitUntil { frame(); "recent" !in texts(activity) }
        assertTrue("old" in texts(activity))
    }

    @Test
    fun withNoNumberTheEmptyStateShows() {
        vm2.resetState(RuntimeEnvironment.getApplication())
        val activity = start()
        // With no stored numbers, the start must reach the empty-state prompt.
        waitUntil { frame(); activity.getString(R.string.no_numbers_yet_click_to_add_one) in texts(activity) }
    }
}
