package vm2

import android.content.Context
import android.os.Looper
import com.renrinor.notibyte.main.model.database.AppDatabase
import tracking.TrackerRepository
import com.renrinor.notibyte.v2.auth.domain.model.User
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.async

/** Runs the main looper until [done] holds (the view models hop to Dispatchers.Main). */
fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

fun user(number: String, name: String, activatedDaysAgo: Long? = null) = User(
    username = name,
    userNumber = number,
    accessToken = "at",
    refreshToken = "rt",
    tokenUpdateTime = 0L,
    expireIn = 3600,
    lastTimeActivated = activatedDaysAgo?.let { java.util.Date(System.currentTimeMillis() - it * 86_400_000L) },
)

/** Runs [block] on the IO dispatcher while the main looper keeps turning (no deadlock on Dispatchers.Main). */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
fun runIo(block: suspend () -> Unit) {
    val job = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO).async { block() }
    waitUntil { job.isCompleted }
    job.getCompleted()
}

/** Room and the settings outlive a test class in the sandbox: start each test from empty. */
fun resetState(context: Context, manualOrder: Boolean = false) = kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) {
    AppDatabase.getDatabase(context).clearAllTables()
    TrackerRepository(context).saveFilterChip(filters.FilterChip.ALL_NUMBERS)
    TrackerRepository(context).setManualOrder(manualOrder)
}
