/*
 * Drives MainActivity through its navigation drawer, and once through a deep link, to check four
 * flows: sending an idea to a local contact stub, saving and applying settings, opening and
 * copying a link, and picking then removing a profile picture. Each test starts from the shared
 * AppUnderTest, which is prepared before and closed after every test, and acts on Compose
 * semantics nodes while vm2.waitUntil pumps frames. Results are read back from toasts, the stub's
 * received messages, TrackerRepository's DataStore flows, Robolectric's recorded intents, the
 * clipboard and Room's user DAO.
 */
package start

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.contact.MailClient
import app.user.store.getAllUsers
import app.user.store.insertUser
import app.util.DeepLinkNavigator
import com.renrinor.notibyte.R
import com.renrinor.notibyte.main.model.database.AppDatabase
import com.renrinor.notibyte.main.presentation.MainScreen.MainActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubs.contact.ContactApiStub
import tracking.TrackerRepository
import vm2.frame

/** Add idea, settings, links and profile picture, each driven from MainActivity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MoreFromStartTest {
    companion object {
        /**
         * Stops any Koin container an earlier test class left running before this class's
         * activities start their own.
         */
        @JvmStatic @BeforeClass fun stopKoinBefore() = stopKoin()
    }

    private val context = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for each test method, so every test gets its own AppUnderTest.
     */
    private val app = AppUnderTest()

    @Before fun setUp() {
        // Clears the static controller so no NavController from an earlier test's activity is left
        // in the navigator.
        DeepLinkNavigator.navController = null
        app.prepare()
    }

    @After fun tearDown() = app.close()

    /**
     * Opens MainActivity, taps the drawer entry labelled with string resource item, and returns
     * the activity for the remaining steps.
     */
    private fun fromDrawer(item: Int): MainActivity = app.open().also { app.tap(it, it.getString(item)) }

    @Test
    fun ideaSentToTheContactServerAndAnEmptyOneRefused() = ContactApiStub().start().use { stub ->
        System.setProperty(MailClient.PROPERTY, stub.baseUrl)
        // The try/finally clears the system property even when an assertion fails, so later tests
        // do not post to this stub's address.
        try {
            val activity = fromDrawer(R.string.drawer_add_idea)
            app.waitForText(activity, "Show the next 2 GB activation time on the widget") // the ideas of remote config "ideas"
            // The sheet's title node can take several frames to appear, so it is waited for before
            // its OnClick is invoked.
            vm2.waitUntil { frame(); app.described(activity, activity.getString(R.string.add_idea_title)) != null }
            app.described(activity, activity.getString(R.string.add_idea_title))!!.config[SemanticsActions.OnClick].action!!.invoke()
            app.waitForText(activity, activity.getString(R.string.confirm))
            // Fields are the nodes that accept SetText, ordered top to bottom; index 0 takes the
            // name and index 1 the idea.
            fun field(i: Int) = vm2.nodes(window(activity)).filter { SemanticsActions.SetText in it.config }.sortedBy { it.boundsInRoot.top }[i]
            field(0).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Sam"))
            app.tap(activity, activity.getString(R.string.confirm))
            // Only the name is filled here, so confirming is refused with the empty-idea toast and
            // nothing is sent.
            assertEquals(activity.getString(R.string.add_idea_empty), ShadowToast.getTextOfLatestToast())
            field(1).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Show the balance on the widget"))
            app.tap(activity, activity.getString(R.string.confirm))
            // Sending is asynchronous, so both the stub's receipt and the success toast are
            // awaited.
            vm2.waitUntil { frame(); stub.received.isNotEmpty() && ShadowToast.getTextOfLatestToast() == activity.getString(R.string.message_sent) }
            // Worked example: the sent message is the idea text, a blank line, then the name.
            assertEquals("Show the balance on the widget\n\nSam", stub.received.single().message)
            // The sheet counts as closed once no node shows the confirm label.
            vm2.waitUntil { frame(); activity.getString(R.string.confirm) !in texts(activity) } // the sheet closes
        } finally {
            System.clearProperty(MailClient.PROPERTY)
        }
    }

    @Test
    fun settingsSavedAndApplied() {
        val activity = fromDrawer(R.string.drawer_settings)
        // Brightness in the light theme, the baseline for the final comparison.
        val light = app.brightness(activity)
        app.tap(activity, activity.getString(R.string.title_dark_mode))
        app.tap(activity, activity.getString(R.string.title_dynamic_colors))
        app.tap(activity, activity.getString(R.string.reorder_numbers_manulay))
        val repository = TrackerRepository(context)
        // first() reads the current stored value of each flow; dark mode and manual ordering must
        // both be saved before checking dynamic colours.
        vm2.waitUntil { frame(); runBlocking { repository.themeSettings.first().isDarkMode && repository.appSettings.first().isManuallyNumbersOrders } }
        assertTrue(runBlocking { repository.themeSettings.first().isDynamicColor })
        // Lets the dark theme recompose and draw before brightness is measured again.
        settle()
        assertTrue("dark ${app.brightness(activity)} after light $light", app.brightness(activity) < light)
    }

    @Test
    fun linkFiresItsIntentAndCopiesItsAddress() {
        val activity = fromDrawer(R.string.drawer_more)
        app.tap(activity, activity.getString(R.string.link_telegram))
        // Robolectric records the activity start instead of launching it; nextStartedActivity
        // takes that intent.
        val opened = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://t.me/example_developer", opened.dataString)
        // The same tap also puts the address on the clipboard as item 0.
        val clip = context.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals("https://t.me/example_developer", clip.getItemAt(0).text.toString())
    }

    @Test
    fun profilePicturePickedCompressedSavedAndRemoved() {
        val users = AppDatabase.getDatabase(context).getUserDao()
        runBlocking(Dispatchers.IO) { users.insertUser(vm2.user("0770000001", "Amina", activatedDaysAgo = 2)) }
        // Reads back the generated id, used both in the deep link and for later lookups.
        val id = runBlocking(Dispatchers.IO) { users.getAllUsers().single().id }
        val photo = File(context.cacheDir, "photo.jpg")
        // A 1600 by 1200 solid-blue JPEG at quality 100 is written to the cache directory as the
        // picked file.
        Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
            .compress(Bitmap.CompressFormat.JPEG, 100, photo.outputStream())
        // The "link" extra carries a deep link ending in this user's id.
        val activity = app.open(Intent(context, MainActivity::class.java).putExtra("link", "mynetdz://brilerix_tow_gb_screen/$id"))
        app.tap(activity, "AM") // the avatar (initials) opens the profile picture screen
        app.tap(activity, activity.getString(R.string.profile_picture_pick))
        // The picker is never shown; its request intent is answered as RESULT_OK with the file's
        // URI.
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        vm2.waitUntil { frame(); runBlocking(Dispatchers.IO) { users.loadUserById(id)!!.photoProfile } != null }
        // The picture is stored as a Base64 string and decoded here to check its bytes.
        val saved = java.util.Base64.getDecoder().decode(runBlocking(Dispatchers.IO) { users.loadUserById(id)!!.photoProfile })
        // The stored JPEG must be at most 100 KiB.
        assertTrue(saved.size <= 100 * 1024)
        assertEquals(800, android.graphics.BitmapFactory.decodeByteArray(saved, 0, saved.size).width) // 1600 px sampled down
        app.tap(activity, activity.getString(R.string.profile_picture_remove))
        // Removing sets the stored picture back to null, awaited because the write runs off the
        // main thread.
        vm2.waitUntil { frame(); runBlocking(Dispatchers.IO) { users.loadUserById(id)!!.photoProfile } == null }
        assertNull(runBlocking(Dispatchers.IO) { users.loadUserById(id)!!.photoProfile })
    }
}
