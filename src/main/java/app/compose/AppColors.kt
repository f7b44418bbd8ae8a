package app.compose

import androidx.compose.ui.graphics.Color

/** The app's accent colours, as the dialog buttons read them (app.ui.dialog.DialogButtonContent). */
class AppColors(val accentColor: Color)
