package app.update

import android.app.PendingIntent
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions

/**
 * The Play update flow's PendingIntent for an update type, as the library's
 * AppUpdateManager.startUpdateFlowForResult looks it up before launching it (MainScreenLambda kind
 * 1 holds that inlined launch, app.session.AppUpdateRequest carries the intent to it). The library
 * keeps this lookup package-private, so it is reached by its signature (the one AppUpdateInfo method
 * taking AppUpdateOptions and giving a PendingIntent). Null when the type is not allowed.
 */
object UpdateFlow {
    private val lookup = AppUpdateInfo::class.java.declaredMethods.firstOrNull {
        it.returnType == PendingIntent::class.java &&
            it.parameterTypes.singleOrNull() == AppUpdateOptions::class.java
    }?.apply { isAccessible = true }

    @JvmStatic
    fun pendingIntent(info: AppUpdateInfo, updateType: Int): PendingIntent? =
        lookup?.invoke(info, AppUpdateOptions.defaultOptions(updateType)) as PendingIntent?
}
