package app.ui

import android.content.Context
import android.net.Uri
import app.data.session.DatabaseSession
import app.data.session.WriteExportFile
import app.either.ApiResult
import com.renrinor.notibyte.v2.auth.domain.model.User
import kotlinx.coroutines.coroutineScope

/**
 * Saves an export through the session: writes [data] to [uri] and, with [deleteAfterExporting],
 * removes the exported [users] from the database. Returns once the removals are done; Right(true)
 * when the file was written.
 */
@Suppress("UNCHECKED_CAST")
suspend operator fun DatabaseSession.invoke(
    context: Context,
    uri: Uri,
    deleteAfterExporting: Boolean,
    users: List<User>,
    data: String,
): ApiResult<Boolean> = coroutineScope {
    WriteExportFile(context, uri, deleteAfterExporting, this@invoke, users, data)(this) as ApiResult<Boolean>
}
