package app.events

import app.session.UiText

/**
 * The shell's message event (app.session.ShowMessageEvent) as ConnectionErrorJob builds it.
 * [requestFocus] false: the message does not take the focus, it is a snackbar the user may tap
 * away (dismissOnClick).
 */
fun ShowMessageEvent(message: UiText, requestFocus: Boolean): app.session.ShowMessageEvent =
    app.session.ShowMessageEvent(message, dismissOnClick = !requestFocus)
