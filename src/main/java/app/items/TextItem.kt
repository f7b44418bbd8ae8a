package app.items

/** A line of text shown in bold by ComposableContentLambda kind 8. */
data class TextItem(val text: String)
