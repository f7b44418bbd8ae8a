package app.session

import android.content.Intent

/**
 * One-off events for the shell (MainScreenLambda kind 1 handles them): a message to show, an
 * activity to start for a result (the SMS consent intent)...
 */
sealed interface UiEvent

/** Text for the user: a plain string or a string resource. */
sealed interface UiText

data class StringValue(val value: String) : UiText

data class StringResourceId(val id: Int) : UiText

/** A message (snackbar) for the user; [dismissOnClick] lets a tap hide it. */
data class ShowMessageEvent(val message: UiText, val dismissOnClick: Boolean = true) : UiEvent

/** An intent the activity starts for a result (SMS_PERMISSION_REQUEST_CODE). */
data class StartActivityEvent(val intent: Intent?) : UiEvent

/**
 * A snackbar with an optional action for the shell (MainScreenLambda kind 1 -> LaunchFlowTask):
 * [message] shown, [actionLabel] on its button, [onAction] run when the button is pressed.
 */
data class LaunchFlowEvent(
    val message: UiText,
    val actionLabel: UiText? = null,
    val onAction: (() -> Unit)? = null,
) : UiEvent

/**
 * An available in-app update whose flow the activity starts (MainScreenLambda kind 1):
 * [b] the update flow's PendingIntent, [c] set once the flow was started so it starts at most once.
 */
class AppUpdateRequest(@JvmField val b: android.app.PendingIntent?, @JvmField var c: Boolean = false)

/** Starts the in-app update flow of [info] through MainActivity.appUpdateActivityResult. */
data class AppUpdateEvent(val info: AppUpdateRequest?) : UiEvent

/** Shows the on-screen guide (app.guide.ScreenGuideState) with [message] pointing at [target]. */
data class ShowGuideEvent(
    val message: UiText,
    val target: Any?,
    val confirmAction: (() -> Unit)?,
) : UiEvent
