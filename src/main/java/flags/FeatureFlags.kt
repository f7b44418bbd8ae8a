package flags

/** Remote feature flags: the one class is app.flags.FeatureFlags. */
typealias FeatureFlags = app.flags.FeatureFlags
