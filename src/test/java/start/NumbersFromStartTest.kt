/*
 * Exercises card actions on the numbers screen from MainActivity: renaming and deleting a number
 * through its popup menu, and reordering by long press and drag. Each test marks the intro seen,
 * resets state, stores three numbers named a, b and c, starts the activity and then checks both
 * the shown texts and the Room rows read by stored(). Popup items live in their own window, so
 * clickInPopup searches every window root; dialogs are reached through vm2.dialogWindow. Tear-down
 * stops Koin and resets the frame callback delay that the rename test raises.
 */
package start

import android.view.View
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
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

/** From MainActivity: rename and delete a number through its card menu (a popup), reorder it by a drag. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class NumbersFromStartTest {

    companion object {
        @JvmStatic @BeforeClass fun stopKoinBefore() = stopKoin()
    }

    @Before
    fun setUp() {
        DeepLinkNavigator.navController = null
    }

    @After
    fun tearDown() {
        stopKoin()
        // Restores the frame callback delay to 0 so the 16 ms delay set in the rename test does
        // not carry into later tests.
        org.robolectric.shadows.ShadowChoreographer.setPostFrameCallbackDelay(0)
    }

    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * Reads all stored users on the IO dispatcher, blocking until the query returns.
     */
    private fun stored() = runBlocking(Dispatchers.IO) { AppDatabase.getDatabase(context).getUserDao().getAllUsers() }

    @Test
    fun renameAndDeleteThroughTheCardMenu() {
        introSeen(true)
        vm2.resetState(context)
        runBlocking(Dispatchers.IO) {
            val dao = AppDatabase.getDatabase(context).getUserDao()
            listOf("a", "b", "c").forEachIndexed { i, name -> dao.insertUser(vm2.user("077000000$i", name, i.toLong())) }
        }
        val activity = start()
        // The row menu is a popup, which asks for a frame on every frame: frames wait their 16 ms, so the looper idles.
        org.robolectric.shadows.ShadowChoreographer.setPostFrameCallbackDelay(16)
        val sheet = window(activity)
        fun shown() = nodes(sheet).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        waitUntil { frame(); listOf("a", "b", "c").all { it in shown() } }
        // Looks the row up in Room to get its id and number, which the menu tag and item label are
        // built from.
        val b = stored().first { it.username == "b" }

        // Card menu (a popup window) -> "Edit name <number>" -> the rename dialog.
        vm2.click(sheet, "menu_${b.id}")
        // The menu item's label is the edit-name string followed by a space and the number.
        clickInPopup("${activity.getString(R.string.edit_name)} ${b.userNumber}")
        waitUntil { frame(); vm2.dialogWindow() != null }
        vm2.type(vm2.dialogWindow()!!, "new_name", "renamed")
        vm2.click(vm2.dialogWindow()!!, "confirm")
        // Success needs both the new name on screen and the row renamed in Room.
        waitUntil { frame(); "renamed" in shown() && stored().any { it.id == b.id && it.username == "renamed" } }

        // Card menu -> "Delete number <number>": the number goes.
        val d = stored().first { it.username == "c" }
        // The rename dialog must be gone before the next menu is opened.
        waitUntil { frame(); vm2.dialogWindow() == null }
        vm2.click(sheet, "menu_${d.id}")
        clickInPopup("${activity.getString(R.string.delete_number)} ${d.userNumber}")
        waitUntil { frame(); "c" !in shown() && stored().none { it.id == d.id } }
    }

    @Test
    fun reorderByLongPressAndDrag() {
        introSeen(true)
        // Manual ordering is switched on, without which a drag does not reorder.
        vm2.resetState(context, manualOrder = true)
        runBlocking(Dispatchers.IO) {
            val dao = AppDatabase.getDatabase(context).getUserDao()
            listOf("a", "b", "c").forEachIndexed { i, name -> dao.insertUser(vm2.user("077000000$i", name, i.toLong())) }
        }
        val activity = start()
        val sheet = window(activity)
        fun row(name: String) = nodes(sheet).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == name } }
        waitUntil { frame(); nodes(sheet).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "c" } } }
        val from = row("a").boundsInRoot.center
        // One row step is the vertical distance between the centres of rows a and b.
        val step = row("b").boundsInRoot.center.y - from.y
        val compose = composeView(sheet)
        val down = android.os.SystemClock.uptimeMillis()
        // Every event shares the down time, so they form one gesture at a's x position.
        fun send(action: Int, y: Float) = compose.dispatchTouchEvent(
            android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, from.x, y, 0)
                .apply { source = android.view.InputDevice.SOURCE_TOUCHSCREEN })
        // A long press on "a", then a drag two rows down.
        send(android.view.MotionEvent.ACTION_DOWN, from.y)
        // Holding still for 30 frames lets the long press register before moving.
        repeat(30) { frame() }
        // Worked example: ten moves each add a fifth of a step, ending two rows below a, over c.
        for (i in 1..10) { send(android.view.MotionEvent.ACTION_MOVE, from.y + 2 * step * i / 10); frame() }
        send(android.view.MotionEvent.ACTION_UP, from.y + 2 * step)
        // Rows with no order sort last as 99; after the drop the order must read b, c, a.
        waitUntil { frame(); stored().sortedBy { it.order ?: 99 }.map { it.username } == listOf("b", "c", "a") }
    }

    /** Clicks the item showing [label] in the popup (dropdown menu) window open now. */
    private fun clickInPopup(label: String) {
        // Retries each frame until the popup shows the label; the click counts as done only when a
        // clickable ancestor's OnClick was invoked.
        waitUntil {
            frame()
            windowRoots().flatMap { nodes(it) }.firstOrNull { n ->
                n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
            }?.let { node ->
                generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
                    .config[SemanticsActions.OnClick].action!!.invoke()
            } != null
        }
        // Lets the click's effects settle before the caller checks anything.
        settle()
    }

}
