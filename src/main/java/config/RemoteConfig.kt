package config

/** The remote config UpdateCheckJob reads ("updates"): the one class is app.flags.FeatureFlags. */
typealias RemoteConfig = app.flags.FeatureFlags
