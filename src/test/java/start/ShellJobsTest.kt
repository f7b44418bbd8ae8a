/*
 * Starts MainActivity under Robolectric and checks the app's shell through the navigation
 * controller's route. It covers the route at start and after the intro, a deep link passed as an
 * intent extra, a drawer item, a stored number's detail, and adding a number through the SMS-code
 * form against a local stub server. Each test clears the navigator's controller before and stops
 * Koin after. Tests that touch Room call vm2.resetState first so rows from earlier tests are gone.
 * Waits go through vm2.waitUntil with vm2.frame, which idle the main looper until the expected
 * text or node appears.
 */
package start

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.util.DeepLinkNavigator
import app.user.store.getAllUsers
import app.user.store.insertUser
import com.renrinor.notibyte.main.model.database.AppDatabase
import com.renrinor.notibyte.main.presentation.MainScreen.MainActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import vm2.frame
import vm2.nodes

/** The app's start and shell as MainActivity shows them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShellJobsTest {

    companion object {
        // Koin from an earlier test class must not be left started when this class's app starts.
        @JvmStatic @BeforeClass fun stopKoinBefore() = stopKoin()
    }

    @Before
    fun setUp() {
        DeepLinkNavigator.navController = null
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun startShowsTheShellOnTheMainScreenAndSavesItsPicture() {
        introSeen(true)
        val activity = start()
        assertTrue(route(), route().endsWith("MainScreen"))
        assertTrue(texts(activity).toString(), texts(activity).contains(activity.getString(com.renrinor.notibyte.R.string.app_name)))
        val root = window(activity)
        // createBitmap rejects a zero width or height, so coerceAtLeast(1) keeps an unlaid-out
        // root from failing the test here.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        // Written under target/ relative to the working directory, created just above; the quality
        // of 100 has no effect for lossless PNG.
        File("target/first-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun firstLaunchShowsTheIntroUntilItsLastPageWritesTheFlag() {
        introSeen(false)
        val activity = start()
        assertTrue(route(), route().endsWith("NewVersion"))
        // Steps through the six intro pages by the strings 0 to 5 in order; after the last one the
        // route should be the main screen.
        for (step in 0 until 6) click(activity, step.toString())
        assertTrue(route(), route().endsWith("MainScreen"))
        // The intro's last page stores this value under the preference key, so reading it back
        // shows the flag was written.
        assertEquals("https://forms.example/intro-survey",
            RuntimeEnvironment.getApplication().getSharedPreferences("app", 0).getString("shouldWeShowIntroPage", null))
    }

    @Test
    fun linkExtraOpensTheTwoGbScreenOfThatNumber() {
        introSeen(true)
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("link", "mynetdz://brilerix_tow_gb_screen/5")
        start(intent)
        assertTrue(route(), route().contains("Brilerix2GbScreen"))
        assertEquals(5, DeepLinkNavigator.navController!!.currentBackStackEntry!!.arguments!!.getInt("id"))
    }

    @Test
    fun drawerItemOpensItsScreen() {
        introSeen(true)
        val activity = start()
        click(activity, activity.getString(com.renrinor.notibyte.R.string.drawer_settings))
        assertTrue(route(), route().endsWith("SettingsScreen"))
    }

    @Test
    fun numberInRoomShowsOnTheMainScreenAndOpensItsDetail() {
        introSeen(true)
        val context = RuntimeEnvironment.getApplication()
        vm2.resetState(context)
        kotlinx.coroutines.runBlocking<Unit>(kotlinx.coroutines.Dispatchers.IO) {
            AppDatabase.getDatabase(context).getUserDao().insertUser(vm2.user("0770123456", "Amina", activatedDaysAgo = 2))
        }
        val activity = start()
        vm2.waitUntil { frame(); "Amina" in texts(activity) }
        click(activity, "Amina")
        assertTrue(route(), route().contains("ExpandedScreen"))
        click(activity, activity.getString(com.renrinor.notibyte.R.string.card_info))
        assertTrue(route(), route().contains("ExpandScreenAction"))
    }

    @Test
    fun numberAddedFromTheMainScreenWithItsSmsCode() {
        introSeen(true)
        // The stub's base URL is published as a system property before the activity starts; the
        // finally block closes the stub and clears the property even when an assertion fails, so
        // later tests see neither.
        val stub = stubs.brilerix.BrilerixStubServer().also { System.setProperty("brilerix.base.url", it.baseUrl) }
        try {
            val context = RuntimeEnvironment.getApplication()
            vm2.resetState(context)
            val activity = start()
            // Searches the whole semantics tree on every call, so it finds fields that only appear
            // after a later step.
            fun has(tag: String) = nodes(window(activity)).any { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
            click(activity, activity.getString(com.renrinor.notibyte.R.string.add_number))
            vm2.waitUntil { frame(); has("phone") }
            // A number copied before: the form's clipboard watcher pastes it.
            context.getSystemService(android.content.ClipboardManager::class.java)!!
                .setPrimaryClip(android.content.ClipData.newPlainText("n", "0770123456"))
            // Waits until an editable field holds the pasted number before send_code is pressed,
            // so the code is requested for that number.
            vm2.waitUntil { frame(); nodes(window(activity)).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "0770123456" } }
            vm2.click(window(activity), "send_code")
            vm2.waitUntil { frame(); has("code") }
            // The stub keys its codes by the international form: 213 followed by the number
            // without its leading 0, so 0770123456 becomes 213770123456.
            vm2.type(window(activity), "code", stub.otpFor("213770123456")!!)
            vm2.waitUntil { frame(); has("name") }
            vm2.type(window(activity), "name", "My SIM")
            vm2.click(window(activity), "add_number")
            vm2.waitUntil { frame(); "My SIM" in texts(activity) }
            assertTrue(route(), route().endsWith("MainScreen"))
            val saved = kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) {
                AppDatabase.getDatabase(context).getUserDao().getAllUsers()
            }.single()
            assertEquals("0770123456", saved.userNumber)
            assertTrue(saved.accessToken, saved.accessToken.startsWith("at-")) // the tokens the code was answered with
            assertEquals(3600, saved.expireIn)
        } finally {
            stub.close()
            System.clearProperty("brilerix.base.url")
        }
    }
}
