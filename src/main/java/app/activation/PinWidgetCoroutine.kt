/*
 * Asks the launcher to pin the next-activation Glance widget and records the click in Firebase
 * Analytics. It returns early when the launcher can't handle pin requests. Other failures are
 * logged through the view model's tracker, unless the coroutine was cancelled.
 */
package app.activation

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.glance.appwidget.GlanceAppWidgetManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.renrinor.notibyte.v2.widgets.brilerix.nextActivationWidget.NextActivationWidgetReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

suspend fun pinWidgetCoroutine(
  scope: CoroutineScope,
  appViewModel: TrackerViewModel,
  context: Context
) {
  try {
    val appWidgetManager = AppWidgetManager.getInstance(context)
    // The labelled return leaves the whole function, so no analytics event is logged in this case.
    if (!appWidgetManager.isRequestPinAppWidgetSupported) return@pinWidgetCoroutine

    val result = GlanceAppWidgetManager(context).requestPinGlanceAppWidget(
      NextActivationWidgetReceiver::class.java,
      null,
      null,
      null
    )
    Log.i("AppViewModel", "requestPinGlanceAppWidget result: $result")
    // The event is logged whenever the request call returns, whatever result it gave.
    FirebaseAnalytics.getInstance(context).logEvent(
      "widget_pinned_clicked",
      Bundle().apply {
        putBoolean("widget_pinned", true)
      }
    )
  } catch (e: Exception) {
    // Rethrow if the coroutine was cancelled instead of reporting it as an error.
    scope.coroutineContext.ensureActive()
    appViewModel.tracker.logError("widget_pinned_error", e, null)
  }
}
