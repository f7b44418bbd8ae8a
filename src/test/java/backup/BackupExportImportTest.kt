package backup

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.rememberNavController
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.data.session.DatabaseSession
import app.data.session.UsersExportUseCase
import app.security.export
import app.security.isExported
import app.security.onExportFileSelected
import app.security.state
import app.security.toggleDeleteAfterExport
import app.ui.ExportNumbersViewModel
import app.ui.ExportStep
import app.user.store.UserSyncRepository
import app.user.store.getAllUsers
import app.zaltarex.CorrectFileSelected
import app.zaltarex.ImportFileJob
import app.zaltarex.ImportStep
import app.zaltarex.ZaltaRexScreen
import app.zaltarex.ZaltaRexViewModel
import com.renrinor.notibyte.main.model.database.AppDatabase
import com.renrinor.notibyte.v2.auth.domain.model.User
import bus.EventBus
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J18 export numbers to a file, J19 import them back; a damaged file ends in the import error step. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackupExportImportTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val db = AppDatabase.getDatabase(context)
    private val sync = UserSyncRepository()
    private val file = File(context.filesDir, "mynet.backup")
    // The document the system picker returns (CREATE_DOCUMENT / OPEN_DOCUMENT), backed by a file.
    private val uri = Uri.parse("content://com.android.externalstorage.documents/document/primary%3Amynet.backup")

    @Before fun before() {
        org.koin.core.context.stopKoin()
        shadowOf(context.contentResolver).registerOutputStreamSupplier(uri) { FileOutputStream(file) }
        shadowOf(context.contentResolver).registerInputStreamSupplier(uri) { FileInputStream(file) }
    }
    @After fun after() = org.koin.core.context.stopKoin()

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            vm2.frame()
            Thread.sleep(10)
        }
    }

    private fun numbers() = runBlocking { db.getUserDao().getAllUsers().map { it.userNumber }.sorted() }

    private fun importVm() = ZaltaRexViewModel(app.activation.ActivationAlarmRepository(), BackupDecoder(), DatabaseSession(db, sync))

    @Test
    fun exportedNumbersComeBackThroughImport() {
        runBlocking {
            for (n in listOf("0770000001", "0660000002")) {
                sync.syncUser(db.getUserDao(), User(username = "u$n", userNumber = n, accessToken = "a", refreshToken = "r", tokenUpdateTime = 1L, expireIn = 60))
            }
        }
        val export = ExportNumbersViewModel(db, sync, UsersExportUseCase(), app.activation.ActivationAlarmRepository(), DatabaseSession(db, sync))
        waitFor("numbers loaded") { export.uiState.value.selectedUsers.size == 2 }
        // Through the export screen's names (app/security/ExportScreenActions): once encrypted, the
        // screen is asked (EventBus) to open CREATE_DOCUMENT with the backup's name.
        export.toggleDeleteAfterExport()
        export.export(context)
        waitFor("export") { export.uiState.value.state == ExportStep.ExportSuccess }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("mynet.backup", runBlocking { withTimeout(5_000) { EventBus.events.first() } })
        export.onExportFileSelected(context, uri)
        waitFor("file saved") { export.state.value.isExported }
        assertTrue(file.readText().contains("\"data\""))
        waitFor("exported numbers deleted") { numbers().isEmpty() }

        val import = importVm()
        import.onEvent(CorrectFileSelected(context, uri))
        waitFor("file read") { import.uiStateReadOnly.value.step == ImportStep.FILE_PROCESSED }
        import.onEvent(ImportFileJob.SelectAll)
        import.onEvent(ImportFileJob.ImportSelected)
        waitFor("import") { import.uiStateReadOnly.value.step == ImportStep.SUCCESS }
        assertEquals(listOf("0660000002", "0770000001"), numbers())
    }

    /** The import screen (ZaltaRexScreen): pick a damaged file through OPEN_DOCUMENT, the screen shows the import error. */
    @Test
    fun damagedFileShowsImportError() {
        file.writeText("{\"version\":1,\"data\":\"not a backup")
        org.koin.core.context.startKoin { modules(module { viewModel { importVm() } }) }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        vm2.show(activity) { MaterialTheme { ZaltaRexScreen(rememberNavController()) } }
        waitFor("file step") { nodeWithText(activity, "Select file") != null }
        nodeWithText(activity, "Select file")!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        waitFor("import error shown") { nodeWithText(activity, "Import failed") != null }
        assertTrue(numbers().isEmpty())
    }

    private fun nodeWithText(activity: Activity, text: String): SemanticsNode? {
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) node
            else node.children.firstNotNullOfOrNull { find(it) }
        return find(root.semanticsOwner.unmergedRootSemanticsNode)?.let { generateSequence(it) { n -> n.parent }.firstOrNull { n -> SemanticsActions.OnClick in n.config } ?: it }
    }
}
