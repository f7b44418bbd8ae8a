// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no public
// registry serves: com.google.firebase.remoteconfig.FirebaseRemoteConfig. No network: the
// "server" is a properties file, stubs/remote-config.properties by default (system property
// remoteconfig.file names another). Values: activated fetched values, else setDefaults values,
// else the static defaults ("" / false / 0). Tasks are real play-services-tasks Tasks.
package com.google.firebase.remoteconfig

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.util.Properties

class FirebaseRemoteConfig private constructor() {
    private val lock = Any()
    private var defaults: Map<String, String> = emptyMap()
    private var fetched: Map<String, String>? = null
    private var active: Map<String, String> = emptyMap()
    private var settings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
    private var lastFetchStatus = LAST_FETCH_STATUS_NO_FETCH_YET
    private var fetchTimeMillis = -1L

    val info: FirebaseRemoteConfigInfo
        get() = synchronized(lock) { FirebaseRemoteConfigInfo(fetchTimeMillis, lastFetchStatus, settings) }

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        synchronized(lock) { this.settings = settings }
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        synchronized(lock) { this.defaults = defaults.mapValues { it.value.toString() } }
        return Tasks.forResult(null)
    }

    /** Reads the served values, unless the last fetch is younger than the minimum fetch interval. */
    fun fetch(): Task<Void> {
        synchronized(lock) {
            val now = System.currentTimeMillis()
            val fresh = fetched != null && fetchTimeMillis >= 0 &&
                now - fetchTimeMillis < settings.minimumFetchIntervalInSeconds * 1000
            if (!fresh) {
                val file = File(System.getProperty(FILE_PROPERTY) ?: DEFAULT_FILE)
                val served = Properties()
                if (file.isFile) file.reader(Charsets.UTF_8).use { served.load(it) }
                else Log.w(TAG, "no served values at ${file.path}; fetched config is empty")
                fetched = served.stringPropertyNames().associateWith { served.getProperty(it) }
                fetchTimeMillis = now
            }
            // Set to success on every call, even when the file is missing, unlike Firebase, which
            // records LAST_FETCH_STATUS_FAILURE when a fetch fails.
            lastFetchStatus = LAST_FETCH_STATUS_SUCCESS
        }
        // Already complete when returned; Firebase's fetch task completes only after the network
        // request ends.
        return Tasks.forResult(null)
    }

    /** Makes the last fetched values active; true when they were not active yet. */
    fun activate(): Task<Boolean> {
        val changed = synchronized(lock) {
            val values = fetched
            if (values == null || values == active) false else {
                active = values
                true
            }
        }
        return Tasks.forResult(changed)
    }

    fun fetchAndActivate(): Task<Boolean> {
        fetch()
        return activate()
    }

    private fun raw(key: String): String? = synchronized(lock) { active[key] ?: defaults[key] }

    fun getString(key: String): String = raw(key) ?: DEFAULT_VALUE_FOR_STRING

    fun getBoolean(key: String): Boolean = when (raw(key)?.trim()?.lowercase()) {
        "1", "true", "t", "yes", "y", "on" -> true
        else -> DEFAULT_VALUE_FOR_BOOLEAN
    }

    fun getLong(key: String): Long = raw(key)?.trim()?.toLongOrNull() ?: DEFAULT_VALUE_FOR_LONG

    fun getDouble(key: String): Double = raw(key)?.trim()?.toDoubleOrNull() ?: DEFAULT_VALUE_FOR_DOUBLE

    fun getKeysByPrefix(prefix: String): Set<String> = synchronized(lock) {
        (active.keys + defaults.keys).filter { it.startsWith(prefix) }.toSet()
    }

    companion object {
        private const val TAG = "FirebaseRemoteConfig"
        const val FILE_PROPERTY = "remoteconfig.file"
        const val DEFAULT_FILE = "stubs/remote-config.properties"

        const val DEFAULT_VALUE_FOR_STRING = ""
        const val DEFAULT_VALUE_FOR_BOOLEAN = false
        const val DEFAULT_VALUE_FOR_LONG = 0L
        const val DEFAULT_VALUE_FOR_DOUBLE = 0.0
        const val LAST_FETCH_STATUS_SUCCESS = -1
        const val LAST_FETCH_STATUS_NO_FETCH_YET = 0
        const val LAST_FETCH_STATUS_FAILURE = 1
        const val LAST_FETCH_STATUS_THROTTLED = 2

        private val shared by lazy { FirebaseRemoteConfig() }

        /**
         * Works without an initialised FirebaseApp here, unlike Firebase, whose getInstance throws
         * IllegalStateException when the default app is not initialised.
         */
        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}

class FirebaseRemoteConfigInfo(
    val fetchTimeMillis: Long,
    val lastFetchStatus: Int,
    val configSettings: FirebaseRemoteConfigSettings
)
