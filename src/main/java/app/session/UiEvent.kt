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
