package app.model

/** One entry of a dialer list (ItemRowLambda's other kind): its name and the code it dials. */
data class DialerEntry(val title: String, val code: String)
