package flags

/**
 * Remote values observed by key (FeatureFlagsSource(remoteConfig).observe("shut_down_message")):
 * the one class is app.flags.FeatureFlags.
 */
typealias FeatureFlagsSource = app.flags.FeatureFlags
