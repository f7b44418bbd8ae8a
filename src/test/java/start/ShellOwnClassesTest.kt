/*
 * Checks two controls of the shell, the menu button that opens the drawer and the detail screen's
 * back arrow, both found by content description through app.described and clicked via their
 * OnClick semantics action. Each test clears the navigator's controller and calls app.prepare
 * before, and app.close after.
 */
package start

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.user.store.insertUser
import app.util.DeepLinkNavigator
import com.renrinor.notibyte.R
import com.renrinor.notibyte.main.model.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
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

/** The shell through the first commit's classes: menu button and drawer, the detail's top bar. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShellOwnClassesTest {
    companion object {
        @JvmStatic @BeforeClass fun stopKoinBefore() = stopKoin()
    }

    private val app = AppUnderTest()

    @Before fun setUp() {
        DeepLinkNavigator.navController = null
        app.prepare()
    }

    @After fun tearDown() = app.close()

    /**
     * Inserted on IO and blocked on, so the row exists before app.open; the 2 is activatedDaysAgo.
     */
    private fun withNumber() = runBlocking(Dispatchers.IO) {
        AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).getUserDao().insertUser(vm2.user("0770123456", "Amina", 2))
    }

    @Test
    fun menuButtonOpensTheDrawer() {
        val activity = app.open()
        val item = activity.getString(R.string.drawer_settings)
        // The drawer item's right edge in root coordinates: at or left of 0 while the drawer is
        // off screen, above 0 once it has slid in.
        fun itemRight() = vm2.nodes(window(activity))
            .first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == item } }.boundsInRoot.right
        assertTrue("closed at ${itemRight()}", itemRight() <= 0f)
        app.described(activity, "menu")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // waitUntil throws after its default 10 seconds if the drawer never opens, which is how
        // this test fails.
        vm2.waitUntil { frame(); itemRight() > 0f }
    }

    @Test
    fun detailBackArrowReturnsToTheNumbers() {
        withNumber()
        val activity = app.open()
        app.tap(activity, "Amina")
        assertTrue(route(), route().contains("ExpandedScreen"))
        app.described(activity, "back")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The route is polled frame by frame; waitUntil fails after 10 seconds if the main screen
        // is not reached.
        vm2.waitUntil { frame(); route().endsWith("MainScreen") }
    }
}
