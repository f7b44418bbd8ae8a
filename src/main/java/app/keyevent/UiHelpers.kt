package app.keyevent

import androidx.compose.ui.graphics.vector.ImageVector

/** The menu icon, built on first use by ScreenLambdas and kept here (read and written as a static field). */
@JvmField
var defaultFontFamily: ImageVector? = null
