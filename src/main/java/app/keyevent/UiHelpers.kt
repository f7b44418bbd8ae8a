package app.keyevent

import androidx.compose.ui.graphics.vector.ImageVector

/** The menu icon, built on first use by ScreenLambdas and kept here (read and written as a static field). */
@JvmField
var defaultFontFamily: ImageVector? = null

/** Shown while the chosen file is read (app.render's LoadingFileMessage, as app.ui.WrappedComposable calls it). */
@androidx.compose.runtime.Composable
fun LoadingFileMessage(modifier: androidx.compose.ui.Modifier) = app.render.LoadingFileMessage(modifier)

/** Shown while the chosen numbers are imported (app.render's ImportingNumbersMessage, as app.ui.WrappedComposable calls it). */
@androidx.compose.runtime.Composable
fun ImportingNumbersMessage(modifier: androidx.compose.ui.Modifier) = app.render.ImportingNumbersMessage(modifier)
