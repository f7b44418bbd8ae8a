package start

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.user.store.getAllUsers
import app.user.store.insertUser
import app.util.DeepLinkNavigator
import com.renrinor.notibyte.R
import com.renrinor.notibyte.main.model.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import vm2.frame
import vm2.nodes

/** J8 from MainActivity: rename (row menu -> dialog), delete and drag-reorder a number on the main screen. */
@RunWith(RobolectricTestRunner::class)
class NumbersFromStartTest {

    companion object {
        @JvmStatic @BeforeClass fun stopKoinBefore() = stopKoin()
    }

    @Before
    fun setUp() {
        DeepLinkNavigator.navController = null
    }

    @After
    fun tearDown() = stopKoin()

    private val context get() = RuntimeEnvironment.getApplication()
    private fun stored() = runBlocking(Dispatchers.IO) { AppDatabase.getDatabase(context).getUserDao().getAllUsers() }

    @Test
    fun renameDeleteAndReorderFromTheMainScreen() {
        introSeen(true)
        vm2.resetState(context, manualOrder = true)
        runBlocking(Dispatchers.IO) {
            val dao = AppDatabase.getDatabase(context).getUserDao()
            listOf("a", "b", "c").forEachIndexed { i, name -> dao.insertUser(vm2.user("077000000$i", name, i.toLong())) }
        }
        val activity = startPaused()
        val sheet = window(activity)
        fun shown() = nodes(sheet).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        waitUntil { frame(); listOf("a", "b", "c").all { it in shown() } }
        val b = stored().first { it.username == "b" }

        // Row menu (a popup window) -> "Edit name" -> the rename dialog.
        vm2.click(sheet, "menu_${b.id}")
        clickInPopup(activity.getString(R.string.edit_name))
        waitUntil { frame(); vm2.dialogWindow() != null }
        vm2.type(vm2.dialogWindow()!!, "new_name", "renamed")
        vm2.click(vm2.dialogWindow()!!, "confirm")
        waitUntil { frame(); "renamed" in shown() && stored().any { it.id == b.id && it.username == "renamed" } }

        // Row menu -> "Delete number" -> confirm.
        val d = stored().first { it.username == "c" }
        waitUntil { frame(); vm2.dialogWindow() == null }
        vm2.click(sheet, "menu_${d.id}")
        clickInPopup(activity.getString(R.string.delete_number))
        waitUntil { frame(); vm2.dialogWindow() != null }
        vm2.click(vm2.dialogWindow()!!, "confirm")
        waitUntil { frame(); "c" !in shown() && stored().none { it.id == d.id } }

        // Manual order on: a long press on "a" and a drag one row down puts it after "renamed".
        val rows = listOf("a", "renamed").map { name -> bounds(sheet, "user_${stored().first { it.username == name }.id}") }
        drag(composeView(sheet), rows[0].center.x, rows[0].center.y, rows[1].top - rows[0].top)
        runCatching { waitUntil { frame(); stored().sortedBy { it.order ?: 99 }.map { it.username } == listOf("renamed", "a") } }
            .onFailure { System.err.println("DRAG rows=$rows stored=${stored().map { it.username to it.order }}") }.getOrThrow()
    }

    @Test
    fun addFlowShowsTheRefusedPrefixAndTheWrongCodeMessages() {
        introSeen(true)
        vm2.resetState(context)
        val stub = stubs.brilerix.BrilerixStubServer().also { System.setProperty("brilerix.base.url", it.baseUrl) }
        try {
            val activity = startPaused()
            val sheet = window(activity)
            fun has(tag: String) = nodes(sheet).any { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
            vm2.click(sheet, "add_number_fab")
            waitUntil { frame(); has("phone") }
            settle() // the form starts listening for its messages
            vm2.type(sheet, "phone", "0551234567")
            waitUntil { frame(); "We do not support Ooredoo numbers yet" in shownTexts() }
            vm2.type(sheet, "phone", "0770123456")
            vm2.click(sheet, "send_code")
            waitUntil { frame(); has("code") }
            vm2.type(sheet, "code", "000000")
            vm2.click(sheet, "confirm_code")
            waitUntil { frame(); "Verification code is wrong" in shownTexts() }
            assertEquals(emptyList<Any>(), stored())
        } finally {
            stub.close()
            System.clearProperty("brilerix.base.url")
        }
    }

    private fun bounds(root: View, tag: String) =
        nodes(root).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }.boundsInRoot

    /** A finger held down at (x, y) past the long-press time, moved [dy] down in steps, then lifted. */
    private fun drag(root: View, x: Float, y: Float, dy: Float) {
        val down = android.os.SystemClock.uptimeMillis()
        fun send(action: Int, atY: Float) {
            val props = android.view.MotionEvent.PointerProperties().apply { id = 0; toolType = android.view.MotionEvent.TOOL_TYPE_FINGER }
            val coords = android.view.MotionEvent.PointerCoords().apply { this.x = x; this.y = atY; pressure = 1f; size = 1f }
            val event = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, 1, arrayOf(props), arrayOf(coords),
                0, 0, 1f, 1f, 0, 0, android.view.InputDevice.SOURCE_TOUCHSCREEN, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
            frame()
        }
        send(android.view.MotionEvent.ACTION_DOWN, y)
        repeat(40) { frame() } // 800 ms: past the long-press timeout
        for (step in 1..10) send(android.view.MotionEvent.ACTION_MOVE, y + dy * step / 10)
        send(android.view.MotionEvent.ACTION_UP, y + dy)
        settle()
    }

    /** The Compose view under [window] (the root that semantics bounds are relative to). */
    private fun composeView(window: View): View {
        fun find(v: View): View? = v.takeIf { it is androidx.compose.ui.platform.ViewRootForTest }
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(window)!!
    }

    /** Clicks the item showing [label] in the popup (dropdown menu) window open now. */
    private fun clickInPopup(label: String) {
        waitUntil {
            frame()
            windowRoots().flatMap { nodes(it) }.firstOrNull { n ->
                n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
            }?.let { node ->
                generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
                    .config[SemanticsActions.OnClick].action!!.invoke()
            } != null
        }
        settle()
    }

}
