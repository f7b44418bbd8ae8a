package app.flags

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * The app's remote feature flags and settings, backed by Firebase Remote Config. The one class
 * behind app.flags.FeatureFlags, app.config.FeatureFlags, app.config.RemoteSettings,
 * flags.FeatureFlags and flags.FeatureFlagsSource.
 *
 * Values are the remote config's active values, falling back to [DEFAULTS]. FirebaseInitializer
 * fetches and activates them at start; [onConfigActivated] then lets [observe] flows re-read.
 */
class FeatureFlags(private val remoteConfig: FirebaseRemoteConfig) {

    init {
        remoteConfig.setDefaultsAsync(DEFAULTS)
    }

    /** True when the flag [key] is on (remote "true"/"1"); an unknown key is off. */
    fun isEnabled(key: String): Boolean = remoteConfig.getBoolean(key)

    fun getString(key: String): String = remoteConfig.getString(key)

    fun getBoolean(key: String): Boolean = remoteConfig.getBoolean(key)

    fun getLong(key: String): Long = remoteConfig.getLong(key)

    /**
     * The value of [key] now, and again after each activation of newly fetched values, when it
     * changed.
     */
    fun observe(key: String): Flow<String> =
        activations.map { remoteConfig.getString(key) }.distinctUntilChanged()

    companion object {
        /** In-app defaults, used until fetched values are activated: ads are on unless turned off. */
        val DEFAULTS: Map<String, Any> = mapOf(
            "open_apps_ads" to true,
            "banner_ads" to true,
            "activate_offer_ads" to true,
            "activate_main_ads" to true,
            "ideas" to "[]",
            "shut_down_message" to "",
            "shut_down_action_title" to "",
            "shut_down_link" to "",
        )

        /** Counts activations of fetched values. */
        private val activations = MutableStateFlow(0)

        @Volatile
        private var shared: FeatureFlags? = null

        /** Called once fetched values are active, so that [observe] flows read them. */
        @JvmStatic
        fun onConfigActivated() {
            activations.update { it + 1 }
        }

        @JvmStatic
        fun instance(): FeatureFlags =
            shared ?: synchronized(this) {
                shared ?: FeatureFlags(FirebaseRemoteConfig.getInstance()).also { shared = it }
            }

        @JvmStatic
        fun getInstance(): FeatureFlags = instance()

        /** The remote config itself, with the defaults set. */
        @JvmStatic
        fun remoteConfig(): FirebaseRemoteConfig = instance().remoteConfig
    }
}
