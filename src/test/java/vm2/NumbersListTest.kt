package vm2

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import app.main.flow.MainNumbersScreen
import app.user.store.insertUser
import com.renrinor.notibyte.main.model.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J6: the numbers screen shows what Room holds, most recently activated first; the chip filters it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NumbersListTest {
    @Test
    fun listFollowsRoomAndFilterChip() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val dao = AppDatabase.getDatabase(context).getUserDao()
        resetState(context)
        runBlocking(Dispatchers.IO) {
            dao.insertUser(user("0770000001", "old", activatedDaysAgo = 10))
            dao.insertUser(user("0770000002", "recent", activatedDaysAgo = 1))
            dao.insertUser(user("0770000003", "older", activatedDaysAgo = 20))
        }
        val vm = mainScreenViewModel(context)

        // The main screen's numbers list loads them when it is shown.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        show(activity) { MainNumbersScreen(vm, NavHostController(activity)) }
        waitUntil { frame(); listOf("recent", "old", "older").all { it in texts(activity) } }
        assertEquals(listOf("recent", "old", "older"), vm.users.value.map { it.username })

        click(activity, "chip_READY_FOR_ACTIVATION")
        waitUntil { frame(); "recent" !in texts(activity) }
        assertEquals(setOf("old", "older"), vm.users.value.map { it.username }.toSet())
        assertEquals(true, "older" in texts(activity))
    }
}
