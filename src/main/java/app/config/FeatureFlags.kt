package app.config

/** Remote feature flags and settings: the one class is app.flags.FeatureFlags. */
typealias FeatureFlags = app.flags.FeatureFlags
