package alarm.weekly

import android.content.Context
import brilerix.serializers.ApiService
import app.auth.data.AuthRepositoryImpl
import app.user.store.UserSyncRepository
import com.google.firebase.analytics.FirebaseAnalytics
import com.renrinor.notibyte.main.model.database.AppDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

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
)
