/*
 * Checks, under Robolectric, how users are saved into the Room database. One test checks that
 * userSaveCoroutine updates a stored number and adds a new one. The other checks that an import
 * run leaves a single row, with the newest activation time, for a number stored twice. Each test
 * resets state through vm2, opens the database from the application context and asserts on the
 * rows read back.
 */
package bg

import app.activation.userSaveCoroutine
import app.data.session.DatabaseSession
import app.user.store.UserSyncRepository
import app.zaltarex.ImportFileRunner
import app.user.store.getAllUsers
import app.user.store.insertUser
import com.renrinor.notibyte.main.model.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** userSaveCoroutine: a number already stored is updated in place, a new one is inserted (one transaction). */
@RunWith(RobolectricTestRunner::class)
class UserSaveTest {
    @After
    fun tearDown() = stopKoin() // each test's application starts Koin

    @Test
    fun storedNumberIsUpdatedAndNewNumberInserted() = runBlocking(Dispatchers.IO) {
        val context = RuntimeEnvironment.getApplication()
        vm2.resetState(context)
        val dao = AppDatabase.getDatabase(context).getUserDao()
        dao.insertUser(vm2.user("0770123456", "Amina"))
        userSaveCoroutine(dao, vm2.user("0770123456", "Amina work"))
        userSaveCoroutine(dao, vm2.user("0550000000", "Karim"))
        val users = dao.getAllUsers().associateBy { it.userNumber }
        assertEquals(2, users.size)
        // The first number's name comes from the second save, so the stored row was changed rather
        // than left as it was.
        assertEquals("Amina work", users.getValue("0770123456").username)
        assertEquals("Karim", users.getValue("0550000000").username)
    }

    @Test
    fun numberStoredTwiceKeepsItsLatestActivationWhenImportedAgain() = runBlocking(Dispatchers.IO) {
        val context = RuntimeEnvironment.getApplication()
        vm2.resetState(context)
        val db = AppDatabase.getDatabase(context)
        val latest = vm2.user("0770123456", "Amina", activatedDaysAgo = 1)
        db.getUserDao().insertUser(vm2.user("0770123456", "Amina", activatedDaysAgo = 5))
        // Inserted after the five-days-ago row for the same number, so this one-day-ago activation
        // is the time the import should keep.
        db.getUserDao().insertUser(latest)
        // The import job syncs the number again from a backup.
        ImportFileRunner(listOf(vm2.user("0770123456", "Amina")), DatabaseSession(db, UserSyncRepository()), Dispatchers.IO, null)(this)
        // Exactly one row remains, and its lastTimeActivated equals the later activation. So the
        // import neither duplicated the number nor replaced the time with the backup entry's
        // value.
        assertEquals(listOf(latest.lastTimeActivated), db.getUserDao().getAllUsers().map { it.lastTimeActivated })
    }
}
