package app.zaltarex

import app.data.session.DatabaseSession
import app.either.ApiResult
import app.either.Left
import app.either.Right
import backup.BackupDecoder
import backup.RestoreNumbersBackup
import com.renrinor.notibyte.v2.auth.domain.model.User
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Where imported numbers go: the database and the repository that syncs users into it. */
typealias ImportFileJobHolder = DatabaseSession

/** Decodes a backup file's text; [separator] is the app package the export put between key and data. */
@Suppress("UNCHECKED_CAST")
suspend fun BackupDecoder.restoreNumbersBackup(content: String, separator: String): ApiResult<List<User>> =
    RestoreNumbersBackup(separator, this, content)() as ApiResult<List<User>>

/**
 * Syncs each number into the database through UserSyncRepository.syncUser, on [dispatcher].
 * Right(the imported users) when all succeed, otherwise the first failure.
 */
class ImportFileRunner(
    private val users: List<User>,
    private val holder: ImportFileJobHolder,
    private val dispatcher: CoroutineDispatcher,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> ApiResult<List<User>> {
    override suspend fun invoke(scope: CoroutineScope): ApiResult<List<User>> = withContext(dispatcher) {
        val dao = holder.database.getUserDao()
        val imported = ArrayList<User>(users.size)
        for (user in users) {
            when (val result = holder.executor.syncUser(dao, user)) {
                is Left -> return@withContext Left(result.value)
                is Right -> imported += user
            }
        }
        Right(imported)
    }
}
