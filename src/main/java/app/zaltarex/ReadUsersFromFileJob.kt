/*
 * Reads a backup file as UTF-8 text, restores users from it on the Default dispatcher and stores
 * them in the UI state, wrapping any failure as Left. Events go out in order: ReadingFile first,
 * then SaveSyncTimeContinuation for a non-empty Right, or ActivationState and an error log on
 * failure.
 */
package app.zaltarex

import android.content.Context
import android.net.Uri
import android.util.Log
import app.either.ApiResult
import app.either.Left
import app.either.Right
import com.renrinor.notibyte.v2.auth.domain.model.User
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun ZaltaRexViewModel.readUsersFromFileJob(
    context: Context,
    uri: Uri
): ApiResult<ApiResult<List<User>>> {
    val result: ApiResult<ApiResult<List<User>>> = try {
        onEvent(ReadingFile)

        // A null stream from the resolver counts as a failure and ends up as Left through the
        // catch below.
        val fileContent = context.contentResolver.openInputStream(uri)?.use { stream ->
            BufferedReader(InputStreamReader(stream, Charsets.UTF_8)).use { reader ->
                reader.readText()
            }
        } ?: throw IllegalArgumentException("File is empty or could not be read")

        val r = withContext(Dispatchers.Default) {
            numberProcessor.restoreNumbersBackup(fileContent, context.packageName)
        }
        if (r is Left) {
            throw r.value
        } else if (r is Right) {
            val users = r.value as List<User>

            if (users.isEmpty()) {
                throw IllegalArgumentException("No valid users found in the file")
            }

            uiState.update { it.copy(users = users) }
            onEvent(SaveSyncTimeContinuation)
        }
        // The parsed result itself is the success value
        Right(r)
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation is not turned into a Left and reported as a read
        // error.
        throw e
    } catch (e: Throwable) {
        Left(e)
    }
    if (result is Left) {
        onEvent(ActivationState)
        Log.e("ZaltaRexScreen", "Error reading file: ${result.value}")
    }
    return result
}
