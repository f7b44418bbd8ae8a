package settings

/**
 * The "features" object of the Crashlytics settings JSON (collect_reports, collect_anrs,
 * collect_build_ids), read in app/util/SharedHelper.buildFromJson. Not the remote-config flags
 * (those are app.flags.FeatureFlags).
 */
data class FeatureFlags(
    val collectReports: Boolean,
    val collectAnrs: Boolean,
    val collectBuildIds: Boolean,
)
