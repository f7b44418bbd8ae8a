/*
 * Feeds a push message to the app's Firebase messaging service, takes the notification it posts,
 * resolves that notification's intent through the manifest and starts the activity it resolves to.
 * The test then checks that navigation reached the 2 GB screen with the linked user's id as its
 * argument. Two users are stored first, each with tokens the Brilerix stub issued, so each pass
 * also checks that the other user's name is absent. Last, a foreign link goes to the running
 * activity through onNewIntent, and the route must not change.
 */
package start

import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import androidx.test.platform.app.InstrumentationRegistry
import app.user.store.getAllUsers
import app.user.store.insertUser
import app.util.DeepLinkNavigator
import com.google.firebase.messaging.RemoteMessage
import com.renrinor.notibyte.main.model.database.AppDatabase
import com.renrinor.notibyte.main.presentation.MainScreen.MainActivity
import com.renrinor.notibyte.v2.services.data.remount.MyFirebaseMessagingService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.brilerix.BrilerixStubServer
import vm2.frame
import vm2.waitUntil

/** A pushed app link opens its number's 2 GB screen through the manifest; a foreign link is left alone. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeepLinkFromOutsideTest {

    /**
     * Stops any Koin context left by an earlier test class before this class starts the app.
     */
    companion object {
        @JvmStatic @BeforeClass fun stopKoinBefore() = stopKoin()
    }

    /**
     * JUnit builds one instance per test, so each test gets its own stub, and its URL is published
     * as a system property before the app reads it.
     */
    private val stub = BrilerixStubServer().also { System.setProperty("brilerix.base.url", it.baseUrl) }

    @After
    fun tearDown() {
        // Koin is stopped first, so the next test can start the app again; the stub and its
        // property go after it.
        stopKoin()
        stub.close()
        System.clearProperty("brilerix.base.url")
    }

    /** Posts a push message whose data link is [link] and taps its notification: the activity the system resolves starts. */
    private fun tapPush(link: String): MainActivity {
        val context = RuntimeEnvironment.getApplication()
        // The gcm.n.* keys carry the notification fields as Firebase encodes them in a message's
        // data; the custom link entry rides beside them.
        val message = RemoteMessage.Builder("app@fcm.googleapis.com")
            .addData("gcm.n.e", "1").addData("gcm.n.title", "2 GB").addData("gcm.n.body", "Your gift is ready")
            .addData("link", link)
            .build()
        // The service is only built, never created through Robolectric's lifecycle:
        // onMessageReceived is called directly with the message.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).get().onMessageReceived(message)
        val manager = context.getSystemService(NotificationManager::class.java)
        // Takes the newest posted notification and unwraps its content PendingIntent to the Intent
        // saved in it, which is what a tap would send.
        val tapped = shadowOf(shadowOf(manager).allNotifications.last().contentIntent).savedIntent
        // With MATCH_DEFAULT_ONLY the manifest's intent filters decide. A null result, or any
        // activity other than MainActivity, fails the assertion below.
        val resolved = context.packageManager.resolveActivity(tapped, PackageManager.MATCH_DEFAULT_ONLY)
        assertEquals(MainActivity::class.java.name, resolved?.activityInfo?.name)
        // The copy gets an explicit class name, so start launches exactly the resolved activity
        // while the link extras stay in place.
        return start(Intent(tapped).setClassName(context, resolved!!.activityInfo.name))
    }

    @Test
    fun pushedLinkOpensThatNumbersTwoGbScreenAndAForeignLinkLeavesTheScreen() {
        introSeen(true)
        val context = RuntimeEnvironment.getApplication()
        vm2.resetState(context)
        // getAllUsers returns both rows with their Room-assigned ids, which the links below embed.
        val users = runBlocking(Dispatchers.IO) {
            val dao = AppDatabase.getDatabase(context).getUserDao()
            for ((number, name) in listOf("0770123456" to "Amina", "0770654321" to "Karim")) {
                val (access, refresh) = stub.issueTokens(BrilerixStubServer.toMsisdn(number))
                dao.insertUser(vm2.user(number, name, 2).copy(accessToken = access, refreshToken = refresh,
                    tokenUpdateTime = System.currentTimeMillis()))
            }
            dao.getAllUsers()
        }
        lateinit var activity: MainActivity
        for (user in users) {
            // activity keeps the last started activity for the onNewIntent step after the loop.
            val shown = tapPush("mynetdz://brilerix_tow_gb_screen/${user.id}").also { activity = it }
            assertTrue(route(), route().contains("Brilerix2GbScreen"))
            // The back stack's id argument must equal this user's id, which rules out a 2 GB
            // screen opened for the wrong number.
            assertEquals(user.id, DeepLinkNavigator.navController!!.currentBackStackEntry!!.arguments!!.getInt("id"))
            val other = users.first { it.id != user.id }.username
            // Polls frames until this user's name and number both show. Only after that is the
            // other user's name checked absent, so the check cannot pass just because nothing has
            // loaded yet.
            waitUntil { frame(); texts(shown).containsAll(listOf(user.username, user.userNumber)) }
            assertFalse(other in texts(shown))
        }

        // A link no destination holds, handed to the running app: it stays on its screen.
        InstrumentationRegistry.getInstrumentation()
            .callActivityOnNewIntent(activity, Intent().putExtra("link", "https://example.org/promo"))
        // Lets the looper and frames run, so any navigation that the foreign link set off has
        // happened before the route is read.
        settle()
        assertTrue(route(), route().contains("Brilerix2GbScreen"))
        assertFalse(activity.isFinishing)
    }
}
