/*
 * Checks Room data handling under Robolectric through AppDatabase.getDatabase. It saves and
 * rereads a user, saves products and their balances twice, and opens a hand-made version 1 file
 * that Room must bring to version 7. Repeated saves are checked with raw SQL through openHelper,
 * so row counts, not only DAO reads, show that a second save replaced the first.
 */
package room

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import app.database.ConnectedProdect
import app.database.ConnectedProdectBalance
import app.user.store.insertUser
import com.renrinor.notibyte.main.model.database.AppDatabase
import com.renrinor.notibyte.v2.auth.domain.model.User
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Room as the app builds it (AppDatabase.getDatabase with the context) and the first commit's DAO code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomDataTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun userSavedAndReadBack() = runBlocking {
        val users = AppDatabase.getDatabase(context).getUserDao()
        users.insertUser(User(username = "Amina", userNumber = "0770000001", accessToken = "a1", refreshToken = "r1", tokenUpdateTime = 5L, expireIn = 60))
        // The first inserted user is read back as id 1, which every lookup in this test depends
        // on.
        val saved = users.loadUserById(1)!!
        assertEquals("Amina", saved.username)
        assertEquals("0770000001", saved.userNumber)
        // saveUser with a copy keeping the same id must change that row's token and balance in
        // place.
        users.saveUser(saved.copy(accessToken = "a2", balance = "150 DA"))
        val updated = users.loadUserById(1)!!
        assertEquals("a2", updated.accessToken)
        assertEquals("150 DA", updated.balance)
    }

    @Test
    fun productAndBalanceSavedAndUpdated() = runBlocking {
        val db = AppDatabase.getDatabase(context)
        val products = db.getProductDao()
        products.saveProdect(ConnectedProdect(userId = 3, name = "Net 2GB", description = "d", periodAmount = 7, periodUnit = "days", expiryAt = "2026-12-31"))
        // Same user, name and expiry with a new description; the raw query below expects one row
        // holding "e", so the second save replaced the first.
        products.saveProdect(ConnectedProdect(userId = 3, name = "Net 2GB", description = "e", periodAmount = 7, periodUnit = "days", expiryAt = "2026-12-31"))
        val productId = products.findProdectId(3, "Net 2GB", "2026-12-31")!!
        db.openHelper.readableDatabase.query("SELECT description FROM BrilerixConnectedProdects").use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals("e", it.getString(0))
        }
        val balance = ConnectedProdectBalance(prodectId = productId, name = "data", isUltimated = false, currentAmount = 2048, totalAmount = 2048, unit = "MB", expiryAt = "2026-12-31")
        products.saveBalance(3, balance)
        // Saved twice for the same product; one balance row left, holding 512 and the product's
        // id, shows the second call updated it.
        products.saveBalance(3, balance.copy(currentAmount = 512))
        db.openHelper.readableDatabase.query("SELECT prodectId, currentAmount FROM DizzyConnectedProdectsBalances").use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals(productId, it.getInt(0))
            assertEquals(512, it.getInt(1))
        }
    }

    @Test
    fun version1DatabaseMigratesTo7() = runBlocking {
        val file = context.getDatabasePath(AppDatabase.DATABASE_NAME)
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            it.execSQL("CREATE TABLE users (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, username TEXT NOT NULL, userNumber TEXT NOT NULL, accessToken TEXT NOT NULL, refreshToken TEXT NOT NULL, lastTimeActivated INTEGER)")
            it.execSQL("INSERT INTO users (username, userNumber, accessToken, refreshToken, lastTimeActivated) VALUES (?, ?, ?, ?, ?)", arrayOf("Old", "0660000000", "t", "r", 1000L))
            // user_version 1 is what Room compares with its own schema version when the database
            // is opened below.
            it.version = 1
        }
        val db = AppDatabase.getDatabase(context)
        val user = db.getUserDao().loadUserById(1)!!
        assertEquals("Old", user.username)
        // Columns absent in version 1 come back with the values the upgrade gives them: this
        // balance text, "unknown" PUK, expireIn 0 and a null order.
        assertEquals("00 DA", user.balance)
        assertEquals("unknown", user.pukCode)
        // The stored 1000 is read back as lastTimeActivated, whose time property gives 1000 again.
        assertEquals(1000L, user.lastTimeActivated!!.time)
        assertEquals(0, user.expireIn)
        assertEquals(null, user.order)
        val sqlite = db.openHelper.readableDatabase
        assertEquals(7, sqlite.version)
        // After the upgrade there are two tables with Prodect in their names, and a product lookup
        // on the migrated database runs and finds nothing.
        sqlite.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name LIKE '%Prodect%'").use { assertEquals(2, it.count) }
        assertTrue(db.getProductDao().findProdectId(1, "x", "y") == null)
    }
}
