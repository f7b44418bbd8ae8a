package alarm.weekly

import android.content.Context
import brilerix.serializers.ApiService
import app.auth.data.AuthRepositoryImpl
import app.user.store.UserSyncRepository
import com.google.firebase.analytics.FirebaseAnalytics
import com.renrinor.notibyte.main.model.database.AppDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import app.either.ApiResult
import app.user.store.UserRepository
import com.renrinor.notibyte.v2.auth.domain.model.User

/**
 * Dependencies for checking and recording the 2 GB gift activation of a user.
 */
internal class TwoGbActivationUseCase(
    val context: Context,
    val analytics: FirebaseAnalytics,
    val repository: ApiService,
    val api: AuthRepositoryImpl,
    val database: AppDatabase,
    val prefs: UserSyncRepository,
    val activationLog: SetWeeklyAlarmUseCase,
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    /**
     * After the server accepted the gift: waits until the gift code shows among the connected
     * products, then sets the weekly reminder, the sync time, the analytics event and the widget.
     */
    suspend fun checkAvailability(user: User): ApiResult<Boolean> =
        coroutineScope { activate2GbCoroutine(this@TwoGbActivationUseCase, user, this) }
}

/** The users DAO under the name the 2 GB use cases call it by. */
internal fun AppDatabase.t(): UserRepository = getUserDao()
