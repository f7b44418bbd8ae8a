package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.user.store.getAllUsers
import app.user.store.insertUser
import app.util.DeepLinkNavigator
import com.renrinor.notibyte.R
import com.renrinor.notibyte.main.model.database.AppDatabase
import com.renrinor.notibyte.main.presentation.MainScreen.MainActivity
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import vm2.frame

/** Export and import of numbers, driven from MainActivity: drawer -> Settings -> export / import. */
@RunWith(RobolectricTestRunner::class)
class BackupFromStartTest {
    companion object {
        @JvmStatic @BeforeClass fun stopKoinBefore() = stopKoin()
    }

    @get:Rule val temp = TemporaryFolder()
    private val context = RuntimeEnvironment.getApplication()
    private val app = AppUnderTest()
    private lateinit var file: File
    // The document the system picker hands back (CREATE_DOCUMENT / OPEN_DOCUMENT), a file in a temp dir.
    private val uri = Uri.parse("content://com.android.externalstorage.documents/document/primary%3Amynet.backup")

    @Before fun setUp() {
        DeepLinkNavigator.navController = null
        app.prepare()
        file = temp.newFile("mynet.backup")
        shadowOf(context.contentResolver).registerOutputStreamSupplier(uri) { FileOutputStream(file) }
        shadowOf(context.contentResolver).registerInputStreamSupplier(uri) { FileInputStream(file) }
    }

    @After fun tearDown() = app.close()

    private fun numbers() = runBlocking(Dispatchers.IO) {
        AppDatabase.getDatabase(context).getUserDao().getAllUsers().map { it.userNumber }.sorted()
    }

    /** The picker the screen started gets the document back, as the system's document UI answers. */
    private fun pick(activity: MainActivity, action: String) {
        try { vm2.waitUntil { frame(); shadowOf(activity).peekNextStartedActivityForResult() != null } }
        catch (e: IllegalStateException) { throw AssertionError("no picker: ${texts(activity)}") }
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(action, started.intent.action)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
        settle()
    }

    private fun openSettingsRow(row: Int): MainActivity {
        val activity = app.open()
        app.tap(activity, activity.getString(R.string.drawer_settings))
        app.tap(activity, activity.getString(row))
        return activity
    }

    /** Drawer -> Settings -> "Exporting numbers": all numbers chosen, deleted after exporting, saved to the picked file. */
    private fun exportAll() {
        runBlocking(Dispatchers.IO) {
            val users = AppDatabase.getDatabase(context).getUserDao()
            users.insertUser(vm2.user("0770000001", "Amina", activatedDaysAgo = 2))
            users.insertUser(vm2.user("0660000002", "Sam", activatedDaysAgo = 2))
        }
        val activity = openSettingsRow(R.string.title_exporting_numbers)
        app.waitForText(activity, "0660000002")
        app.tick(activity, activity.getString(R.string.detele_after_exporting))
        // While the picker is open the screen shows its progress circle, an endless animation: with
        // Robolectric's default vsync every frame asks for the next at once and Looper.idle()
        // (vm2.waitUntil) never ends. Frames follow the clock (vm2.frame) until the circle is gone.
        ShadowChoreographer.setPostFrameCallbackDelay(16)
        app.tap(activity, activity.getString(R.string.export))
        pick(activity, Intent.ACTION_CREATE_DOCUMENT)
        app.waitForText(activity, activity.getString(R.string.export_numbers_success))
        ShadowChoreographer.setPostFrameCallbackDelay(0)
        settle()
    }

    @Test
    fun numbersExportedToTheChosenFileAndDeleted() {
        exportAll()
        assertTrue(file.readText(), file.readText().contains("\"data\""))
        assertTrue(numbers().isEmpty())
    }

    @Test
    fun exportedNumbersComeBackThroughImport() {
        exportAll()
        app.closeActivity()
        assertTrue(numbers().isEmpty())
        val activity = openSettingsRow(R.string.title_importing_numbers)
        app.tap(activity, activity.getString(R.string.select_file))
        pick(activity, Intent.ACTION_OPEN_DOCUMENT)
        app.waitForText(activity, "0770000001")
        app.tick(activity, activity.getString(R.string.select_all))
        app.tap(activity, activity.getString(R.string.import_numbers))
        app.waitForText(activity, activity.getString(R.string.import_numbers_success))
        assertEquals(listOf("0660000002", "0770000001"), numbers())
    }

    @Test
    fun damagedFileShowsTheImportError() {
        file.writeText("{\"version\":1,\"data\":\"not a backup")
        val activity = openSettingsRow(R.string.title_importing_numbers)
        app.tap(activity, activity.getString(R.string.select_file))
        pick(activity, Intent.ACTION_OPEN_DOCUMENT)
        app.waitForText(activity, activity.getString(R.string.import_fail))
        assertTrue(numbers().isEmpty())
    }
}

/**
 * MainActivity as the start.*FromStart tests drive it: on a touch screen (out of touch mode the
 * shell sheet's drag handle takes the focus and shows its tooltip, whose popup polls its place on
 * every frame, so Looper.idle() never ends), ended after each test (its screens' event collectors
 * stop with it).
 */
internal class AppUnderTest {
    private var shown: MainActivity? = null

    fun prepare() {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        introSeen(true)
        vm2.resetState(RuntimeEnvironment.getApplication())
    }

    fun open(intent: Intent? = null): MainActivity = start(intent).also { shown = it }

    fun close() {
        closeActivity()
        stopKoin()
    }

    /** Ends the activity as the system does when it leaves (the app and its Koin stay). */
    fun closeActivity() {
        shown?.let {
            val instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()
            instrumentation.callActivityOnPause(it)
            instrumentation.callActivityOnStop(it)
            instrumentation.callActivityOnDestroy(it)
        }
        shown = null
        ShadowChoreographer.setPostFrameCallbackDelay(0)
    }

    fun waitForText(activity: MainActivity, text: String) = try {
        vm2.waitUntil { frame(); text in texts(activity) }
    } catch (e: IllegalStateException) {
        throw AssertionError("no $text in ${texts(activity)} at ${route()}")
    }

    /** Waits for [label] on screen, then clicks it. */
    fun tap(activity: MainActivity, label: String) {
        waitForText(activity, label)
        click(activity, label)
    }

    /** Ticks the check box just left of [label] on its line. */
    fun tick(activity: MainActivity, label: String) {
        waitForText(activity, label)
        val all = vm2.nodes(window(activity))
        val text = all.first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }.boundsInRoot
        all.filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            .filter { it.boundsInRoot.center.y in text.top..text.bottom && it.boundsInRoot.right <= text.left + 1 }
            .maxBy { it.boundsInRoot.right }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** The clickable node described as [description] (an icon button). */
    fun described(activity: MainActivity, description: String): SemanticsNode? =
        vm2.nodes(window(activity)).firstOrNull { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            ?.let { n -> generateSequence(n) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }

    /** Mean brightness (0..255) of the screen as drawn. */
    fun brightness(activity: MainActivity): Int {
        val root = window(activity)
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        var sum = 0L
        for (y in 0 until bitmap.height step 8) for (x in 0 until bitmap.width step 8) {
            val p = bitmap.getPixel(x, y)
            sum += (Color.red(p) + Color.green(p) + Color.blue(p)) / 3
        }
        return (sum / (((bitmap.height + 7) / 8) * ((bitmap.width + 7) / 8))).toInt()
    }
}
