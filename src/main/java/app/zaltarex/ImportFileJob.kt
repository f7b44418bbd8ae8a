/*
 * Reads users from a PendingImport's URI on the IO dispatcher; other ImportRequest types fail the
 * cast.
 */
package app.zaltarex

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ZaltaRexViewModel.importFileJob(pendingimport: ImportRequest) {
    val pr = pendingimport as PendingImport
    val uri = pr.uri

    withContext(Dispatchers.IO) {
        readUsersFromFileJob(pr.context, uri)
    }
}
