package more

import addIdea.AddIdeaViewModel
import addIdea.IdeaEventAction
import addIdea.IdeaFieldCallback
import addIdea.OnSendIdea
import android.app.Application
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.activation.ActivationAlarmRepository
import app.activation.TrackerViewModel
import app.contact.MailClient
import app.error.ErrorHandler
import app.flags.FeatureFlags
import app.motion.LinkAction
import app.pelrorel.PelroRelViewModel
import app.settings2.ViewModelAction
import app.user.store.UserSyncRepository
import app.user.store.getAllUsers
import app.user.store.insertUser
import com.renrinor.notibyte.R
import com.renrinor.notibyte.main.model.database.AppDatabase
import com.renrinor.notibyte.v2.auth.domain.model.User
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import java.io.File
import java.util.Base64
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubs.contact.ContactApiStub
import tracking.TrackerRepository

/** Add idea, settings, links and profile picture (issue 10), through their view models and actions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MoreJobsTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun koin() {
        stopKoin()
        startKoin { androidContext(context) }
    }

    @After
    fun noKoin() {
        stopKoin()
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    private fun <T> withContactStub(block: (ContactApiStub, AddIdeaViewModel) -> T): T =
        ContactApiStub().start().use { stub ->
            System.setProperty(MailClient.PROPERTY, stub.baseUrl)
            try {
                block(stub, AddIdeaViewModel(MailClient(HttpClient(OkHttp)), ErrorHandler()))
            } finally {
                System.clearProperty(MailClient.PROPERTY)
            }
        }

    @Test
    fun ideaSentToContactStub() {
        FeatureFlags.remoteConfig().fetchAndActivate()
        withContactStub { stub, vm ->
            idleUntil { vm.state.value.ideas.isNotEmpty() }
            assertEquals("MyNet team", vm.state.value.ideas.first().author)
            IdeaEventAction(vm, 1)()
            assertTrue(vm.state.value.showAddingIdeaBottomSheet)
            IdeaFieldCallback(vm, 0)("Show the balance on the widget")
            IdeaFieldCallback(vm, 1)("Sam")
            vm.onEvent(OnSendIdea(context))
            idleUntil { stub.received.isNotEmpty() && !vm.state.value.isLoading && ShadowToast.getLatestToast() != null }
            assertEquals("Show the balance on the widget\n\nSam", stub.received.single().message)
            assertFalse(vm.state.value.showAddingIdeaBottomSheet)
            assertEquals("", vm.state.value.userIdeaContent)
            assertEquals(context.getString(R.string.message_sent), ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun emptyIdeaRefused() {
        withContactStub { stub, vm ->
            IdeaEventAction(vm, 1)()
            IdeaFieldCallback(vm, 1)("Sam")
            IdeaFieldCallback(vm, 0)("   ")
            vm.onEvent(OnSendIdea(context))
            Thread.sleep(300)
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(stub.received.isEmpty())
            assertTrue(vm.state.value.showAddingIdeaBottomSheet)
            assertEquals(context.getString(R.string.add_idea_empty), ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun settingsChangeSavedAndApplied() {
        val repository = TrackerRepository(context)
        val vm = TrackerViewModel(repository, ErrorHandler())
        idleUntil { !vm.subscriptionState.flow.value.isThemeLoading }
        assertFalse(vm.subscriptionState.flow.value.isDarkMode)
        ViewModelAction(vm, 2)() // the dark mode switch
        idleUntil { vm.subscriptionState.flow.value.isDarkMode }
        ViewModelAction(vm, 5)() // the manual order row
        idleUntil { runBlocking { repository.appSettings.first().isManuallyNumbersOrders } }
        // Saved: a second repository over the same store reads both back.
        val stored = TrackerRepository(context)
        assertTrue(runBlocking { stored.themeSettings.first().isDarkMode })
        assertTrue(runBlocking { stored.appSettings.first().isManuallyNumbersOrders })
    }

    @Test
    fun linkFiresItsIntent() {
        LinkAction(context, 3)() // Telegram: copied, then opened
        val telegram = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, telegram.action)
        assertEquals("https://t.me/example_developer", telegram.dataString)
        val clip = context.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals("https://t.me/example_developer", clip.getItemAt(0).text.toString())
        LinkAction(context, 8)() // the form
        assertEquals("https://forms.gle/exampleFormId", shadowOf(context).nextStartedActivity.dataString)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun profilePictureCompressedSavedAndRemoved() {
        val db = AppDatabase.getDatabase(context)
        val users = db.getUserDao()
        runBlocking {
            users.insertUser(User(username = "Amina", userNumber = "0770000001", accessToken = "a", refreshToken = "r", tokenUpdateTime = 1L, expireIn = 60))
        }
        val id = runBlocking { users.getAllUsers().single().id }
        val vm = PelroRelViewModel(id, db, UserSyncRepository(), ActivationAlarmRepository())
        idleUntil { vm.uiStateFlow.value.user != null }

        val photo = File(context.cacheDir, "photo.jpg")
        val bitmap = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        photo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        runBlocking { vm.updateProfileImage(Uri.fromFile(photo), context) }

        val saved = runBlocking { users.loadUserById(id)!! }.photoProfile!!
        val bytes = Base64.getDecoder().decode(saved)
        val decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(800, decoded.width) // 1600 px sampled down to at most 800
        assertTrue(bytes.size <= 100 * 1024)
        assertEquals(saved, vm.uiStateFlow.value.user!!.photoProfile)

        runBlocking { vm.removeProfileImage() }
        assertNull(runBlocking { users.loadUserById(id)!! }.photoProfile)
        assertNull(vm.uiStateFlow.value.user!!.photoProfile)
    }
}
