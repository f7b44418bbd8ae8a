package crashreport

// Crashlytics under the readable names the first commit gives it (package crashreport).

/** A Crashlytics report (com.google.firebase.crashlytics.internal.model.CrashlyticsReport). */
typealias CrashReport = com.google.firebase.crashlytics.internal.model.CrashlyticsReport
