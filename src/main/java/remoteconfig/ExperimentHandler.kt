package remoteconfig

/** Logs remote-config personalization assignments (DispatchRunnable's last kind) through [tracker]. */
class ExperimentHandler(@JvmField val tracker: ExperimentTracker)

/**
 * [analyticsProvider] yields the analytics connector (an analytics.inject.AnalyticsProviderRef);
 * [loggedChoices] holds the choiceId last logged for each parameter key.
 */
class ExperimentTracker(@JvmField val analyticsProvider: Any) {
    @JvmField
    val loggedChoices: MutableMap<String, String> = HashMap()
}
