package vm2

import android.content.Context
import app.activation.ActivationAlarmRepository
import app.error.ErrorHandler
import app.flags.FeatureFlags
import app.mainscreen.MainScreenViewModel
import app.user.store.UserSyncRepository
import alarm.weekly.SetWeeklyAlarmUseCase
import brilerix.serializers.ApiService
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.renrinor.notibyte.main.model.alarm.AndroidAlarmScheduler
import com.renrinor.notibyte.main.model.database.AppDatabase
import store.AlarmStore
import tracking.TrackerRepository
import java.lang.reflect.Proxy

/** MainScreenViewModel with its real dependencies (Brilerix API unused by the list jobs). */
fun mainScreenViewModel(context: Context): MainScreenViewModel {
    val api = Proxy.newProxyInstance(ApiService::class.java.classLoader, arrayOf(ApiService::class.java)) { _, m, _ ->
        error("not used: ${m.name}")
    } as ApiService
    return MainScreenViewModel(
        UserSyncRepository(),
        api,
        AppDatabase.getDatabase(context),
        SetWeeklyAlarmUseCase(AndroidAlarmScheduler(context), context, AlarmStore(context)),
        FeatureFlags(FirebaseRemoteConfig.getInstance()),
        TrackerRepository(context),
        ErrorHandler(),
        ActivationAlarmRepository(),
    )
}

