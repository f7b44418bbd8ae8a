package vm2

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.user.store.insertUser
import app.users.action.FilterChipClicked
import com.renrinor.notibyte.main.model.database.AppDatabase
import filters.FilterChip
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J6: the numbers list shows what Room holds, most recently activated first; the chip filters it. */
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

        runIo { vm.loadState(context) }
        waitUntil { vm.users.value.size == 3 }
        assertEquals(listOf("recent", "old", "older"), vm.users.value.map { it.username })

        vm.onAction(FilterChipClicked(context, FilterChip.READY_FOR_ACTIVATION))
        waitUntil { vm.users.value.size == 2 }
        assertEquals(setOf("old", "older"), vm.users.value.map { it.username }.toSet())
    }
}
