package app.text

import android.content.Context
import app.session.StringResourceId
import app.session.StringValue
import app.session.UiText

/** The text of [text] for display: the plain string, or the string resource read from [context]. */
fun resolveText(text: UiText, context: Context): String = when (text) {
    is StringValue -> text.value
    is StringResourceId -> context.getString(text.id)
}
