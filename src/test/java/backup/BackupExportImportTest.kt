package backup

import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.data.session.DatabaseSession
import app.data.session.UsersExportUseCase
import app.ui.DeleteAfterExportingCheckedChange
import app.ui.ExportNumbersAction
import app.ui.ExportNumbersViewModel
import app.ui.ExportStep
import app.ui.SaveFileAction
import app.user.store.UserSyncRepository
import app.user.store.getAllUsers
import app.zaltarex.CorrectFileSelected
import app.zaltarex.ImportFileJob
import app.zaltarex.ImportStep
import app.zaltarex.ZaltaRexViewModel
import com.renrinor.notibyte.main.model.database.AppDatabase
import com.renrinor.notibyte.v2.auth.domain.model.User
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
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
            shadowOf(Looper.getMainLooper()).idle()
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
        export.onAction(DeleteAfterExportingCheckedChange(true))
        export.onAction(ExportNumbersAction(context))
        waitFor("export") { export.uiState.value.state == ExportStep.ExportSuccess }
        export.onAction(SaveFileAction(uri, context))
        waitFor("file saved") { export.uiState.value.finishExported }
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

    @Test
    fun damagedFileShowsImportError() {
        file.writeText("{\"version\":1,\"data\":\"not a backup")
        val import = importVm()
        import.onEvent(CorrectFileSelected(context, uri))
        waitFor("error step") { import.uiStateReadOnly.value.step == ImportStep.ERROR }
        assertTrue(numbers().isEmpty())
    }
}
