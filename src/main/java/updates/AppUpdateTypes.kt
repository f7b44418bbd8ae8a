package updates

/** The Play store's update info UpdateCheckJob weighs (com.google.android.play:app-update). */
typealias AppUpdateInfo2 = com.google.android.play.core.appupdate.AppUpdateInfo

/** The Play in-app update manager whose flow an AppUpdateEvent starts. */
typealias UpdateEventSink = com.google.android.play.core.appupdate.AppUpdateManager
