package app.background

import android.content.Context

/**
 * A custom-key write queued for crash reports (Crashlytics' core, whose internals are not public):
 * DispatchRunnable kind 0 stores a key/value through [viewModel].
 */
class DispatcherKey(@JvmField val viewModel: CrashReportController)

/** The crash-report state: the app [context] (null: treated as a release build) and its custom [attributes]. */
class CrashReportController(@JvmField val context: Context?, @JvmField val attributes: CrashAttributes)

/** Holds the custom-attribute [store] (a crash.CustomAttributeStore). */
class CrashAttributes(@JvmField val store: Any)
