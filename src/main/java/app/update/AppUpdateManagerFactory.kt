package app.update

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager

/**
 * The Play in-app update manager AppUpdateCheckCoroutine asks (com.google.android.play:app-update).
 * A run that needs an update to be available installs the library's own
 * com.google.android.play.core.appupdate.testing.FakeAppUpdateManager in [installed]; otherwise
 * the real manager of the Play store is used.
 */
object AppUpdateManagerFactory {
    @Volatile
    @JvmStatic
    var installed: AppUpdateManager? = null

    @JvmStatic
    fun create(context: Context): AppUpdateManager =
        installed ?: com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(context)
}
