@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.home

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import app.expand.a as addEntryToBackStack

// Library members under the names app.ui.home's files call them by.

/** DrawerState's drag state (b) and that state's confirm-change check (d): the drawer's confirmStateChange. */
val DrawerState.b: DrawerState get() = this
val DrawerState.d: (DrawerValue) -> Boolean get() = confirmStateChange

/** NavController.addEntryToBackStack (G2.i_2.a), as app.expand reaches it. */
fun androidx.navigation.NavController.a(
    destination: androidx.navigation.NavDestination, args: android.os.Bundle?,
    entry: androidx.navigation.NavBackStackEntry, restoredEntries: List<*>,
) = addEntryToBackStack(destination, args, entry, restoredEntries)

/** AppUpdateInfo.updateAvailability() read as a property. */
val com.google.android.play.core.appupdate.AppUpdateInfo.updateAvailability: Int get() = updateAvailability()

/**
 * UpdateCheckJob as compiled: its suspend body started with a continuation (null: not started),
 * here the block a launch runs.
 */
fun UpdateCheckJob(
    viewModel: app.mainscreen.MainScreenViewModel, context: android.content.Context,
    preferences: android.content.SharedPreferences?, updateInfo: com.google.android.play.core.appupdate.AppUpdateInfo,
    updateManager: com.google.android.play.core.appupdate.AppUpdateManager, continuation: Any?,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    app.mainscreen.UpdateCheckJob(viewModel, context, preferences, updateInfo, updateManager).run()
}

/** ktor-network-tls's TLS.kt statics: a is the config block of Socket.tls(trustManager, randomAlgorithm, cipherSuites, serverName). */
object TLSKt {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(
        trustManager: javax.net.ssl.X509TrustManager?, randomAlgorithm: String?, cipherSuites: List<*>?,
        serverName: String?, builder: io.ktor.network.tls.TLSConfigBuilder,
    ): Any? {
        builder.trustManager = trustManager
        builder.random = java.security.SecureRandom.getInstance(randomAlgorithm)
        builder.cipherSuites = cipherSuites as List<io.ktor.network.tls.CipherSuite>
        builder.serverName = serverName
        return Unit
    }
}
