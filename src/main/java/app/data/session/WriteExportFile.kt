/*
 * Writes prepared export text to a document Uri, takes persistable read and write permission on it
 * and, if syncUsers is set, launches one DeleteUserOnExport per user in the caller's scope.
 * Writing, permission and DAO lookup share one try, so their failures return Left(ExportError)
 * after logging. Deletions are not awaited and report only to the log, so Right(true) can return
 * before they finish.
 */
package app.data.session

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import app.data.error.ErrorBody.ExportError
import app.either.ApiResult
import app.either.Left
import app.either.Right
import app.log.Logger
import app.result.rethrowIfFatal
import com.renrinor.notibyte.v2.auth.domain.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WriteExportFile(
    private val context: Context,
    private val uri: Uri,
    private val syncUsers: Boolean,
    private val useCase: DatabaseSession,
    private val users: List<User>,
    private val content: String
) {
    suspend operator fun invoke(scope: CoroutineScope): ApiResult<*> =
        when (val saved = try {
            // If the resolver returns null, the write is skipped and the method still continues to
            // Right(true).
            context.contentResolver.openOutputStream(uri)?.use { outputStream ->
                outputStream.write(content.toByteArray())
            }
            context.contentResolver.takePersistableUriPermission(
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )

            if (syncUsers) {
                val dao = useCase.database.getUserDao()
                users.forEach { user ->
                    scope.launch {
                        DeleteUserOnExport(useCase, dao, user)()
                    }
                }
            }

            Log.d(TAG, "File saved successfully")
            Right(true)
        } catch (e: Throwable) {
            rethrowIfFatal(e)
            Left(e)
        }) {
            is Right<*> -> Right(saved.value)
            is Left<*> -> {
                Logger.logCause(ExportError, saved.value as Throwable)
                Left(ExportError)
            }
        }

    companion object {
        private const val TAG = "SaveExportationUseCase"
    }
}
