package vm2

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.user.store.getAllUsers
import app.user.store.insertUser
import app.users.action.DeleteUser
import app.users.action.EditUserName
import app.users.action.ReorderUsers
import com.renrinor.notibyte.main.model.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J8: rename, delete and reorder (manual order on) through MainScreenViewModel change Room. */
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
        runIo { vm.loadState(context) }
        waitUntil { vm.users.value.size == 4 && vm.settingsHolder.flow.value.isManuallyNumbersOrders }

        val b = vm.users.value.first { it.username == "b" }
        vm.onAction(EditUserName(context, b, "renamed"))
        waitUntil { stored().any { it.id == b.id && it.username == "renamed" } }

        val d = vm.users.value.first { it.username == "d" }
        vm.onAction(DeleteUser(context, d))
        waitUntil { stored().none { it.id == d.id } }
        waitUntil { vm.users.value.size == 3 }

        // Drag the first number to the last place: a, renamed, c -> renamed, c, a.
        assertEquals(listOf("a", "renamed", "c"), vm.users.value.map { it.username })
        vm.onAction(ReorderUsers(context, 0, 2))
        waitUntil { stored().sortedBy { it.order ?: 99 }.map { it.username } == listOf("renamed", "c", "a") }
        runIo { vm.loadState(context) }
        assertEquals(listOf("renamed", "c", "a"), vm.users.value.map { it.username })
    }
}
