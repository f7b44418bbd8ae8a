/*
 * Groups the auth repository, API service, database and an I/O dispatcher, which defaults to
 * Dispatchers.IO, for the phone submission call.
 */
package alarm.weekly

import brilerix.serializers.ApiService
import app.auth.data.AuthRepositoryImpl
import com.renrinor.notibyte.main.model.database.AppDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal class AuthDependencies(
    val api: AuthRepositoryImpl,
    val repository: ApiService,
    val database: AppDatabase,
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
)
