/*
 * Configures Firebase Remote Config and starts a fetch-and-activate whose completion is handled by
 * an AppShutdownMessage listener, reporting any failure thrown during setup through ErrorHandler.
 */
package app.init

import app.callbacks.AppShutdownMessage
import app.error.ErrorHandler
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class FirebaseInitializer {

    suspend fun initialize(scope: CoroutineScope) {

        try {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            // Fetched values are reused for at least 3600 seconds, one hour, before another fetch
            // goes to the network.
            val configSettings = FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(
                3600L
            ).build()
            remoteConfig.setConfigSettingsAsync(
                configSettings
            )
            val fetchTask = remoteConfig.fetchAndActivate()
            fetchTask.addOnCompleteListener(AppShutdownMessage(9, fetchTask))
        } catch (e: Exception) {
            // Rethrows cancellation if the scope is no longer active, so nothing is reported for a
            // cancelled start-up.
            scope.coroutineContext.ensureActive()
            ErrorHandler().reportError("initFireBase", e, null)
        }
    }
}
