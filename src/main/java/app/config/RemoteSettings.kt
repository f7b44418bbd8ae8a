package app.config

/** Remote settings (follow_developer_text, ...): the one class is app.flags.FeatureFlags. */
typealias RemoteSettings = app.flags.FeatureFlags
