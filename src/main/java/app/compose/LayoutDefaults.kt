package app.compose

/** The tab row's sizes, in Dp values. */
object LayoutDefaults {
    /** Padding on each side of a tab's content (a content width is the tab's width minus twice this). */
    const val horizontalPadding: Float = 8f
}
