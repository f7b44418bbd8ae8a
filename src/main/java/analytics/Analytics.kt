package analytics

import android.os.Bundle

/** The analytics connection remote config logs through (Firebase's AnalyticsConnector). */
interface AnalyticsConnector

/** Logs the event [name] with [params] for [origin] ("fp": personalization). */
interface AnalyticsEventLogger {
    fun logEvent(origin: String, params: Bundle, name: String)
}
