package vm2

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import app.main.flow.NumbersList
import app.main.flow.UserSelectionHandler
import app.user.store.getAllUsers
import app.user.store.insertUser
import app.users.action.ReorderUsers
import com.renrinor.notibyte.main.model.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J8: rename and delete through the numbers screen's dialogs, and reorder (manual order on), change Room. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NumbersEditTest {
    @Test
    fun renameDeleteReorderChangeRoom() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val dao = AppDatabase.getDatabase(context).getUserDao()
        fun stored() = runBlocking(Dispatchers.IO) { dao.getAllUsers() }
        resetState(context, manualOrder = true)
        runBlocking(Dispatchers.IO) {
            listOf("a", "b", "c", "d").forEachIndexed { i, name -> dao.insertUser(user("077000000$i", name, i.toLong())) }
        }
        val vm = mainScreenViewModel(context)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        show(activity) { NumbersList(vm, NavHostController(activity)) }
        waitUntil { frame(); vm.users.value.size == 4 && vm.settingsHolder.flow.value.isManuallyNumbersOrders }

        // The row menu's "edit name" (UserSelectionHandler 0) opens the rename dialog.
        val b = vm.users.value.first { it.username == "b" }
        UserSelectionHandler(vm, 0)(b)
        waitUntil { frame(); dialogWindow() != null }
        type(dialogWindow()!!, "new_name", "renamed")
        click(dialogWindow()!!, "confirm")
        waitUntil { frame(); stored().any { it.id == b.id && it.username == "renamed" } }

        // The row menu's "delete" (UserSelectionHandler 1) asks, then deletes.
        val d = vm.users.value.first { it.username == "d" }
        waitUntil { frame(); dialogWindow() == null }
        UserSelectionHandler(vm, 1)(d)
        waitUntil { frame(); dialogWindow() != null }
        click(dialogWindow()!!, "confirm")
        waitUntil { frame(); stored().none { it.id == d.id } && vm.users.value.size == 3 }
        waitUntil { frame(); "renamed" in texts(activity) && "d" !in texts(activity) }

        // Drag the first number to the last place: a, renamed, c -> renamed, c, a.
        assertEquals(listOf("a", "renamed", "c"), vm.users.value.map { it.username })
        vm.onAction(ReorderUsers(context, 0, 2))
        waitUntil { stored().sortedBy { it.order ?: 99 }.map { it.username } == listOf("renamed", "c", "a") }
        runIo { vm.loadState(context) }
        assertEquals(listOf("renamed", "c", "a"), vm.users.value.map { it.username })
    }
}
