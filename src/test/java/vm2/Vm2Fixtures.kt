package vm2

import android.content.Context
import android.os.Looper
import com.renrinor.notibyte.main.model.database.AppDatabase
import tracking.TrackerRepository
import com.renrinor.notibyte.v2.auth.domain.model.User
import org.robolectric.Shadows.shadowOf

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

/** Room and the settings outlive a test class in the sandbox: start each test from empty. */
fun resetState(context: Context, manualOrder: Boolean = false) = kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) {
    AppDatabase.getDatabase(context).clearAllTables()
    TrackerRepository(context).saveFilterChip(filters.FilterChip.ALL_NUMBERS)
    TrackerRepository(context).setManualOrder(manualOrder)
}
