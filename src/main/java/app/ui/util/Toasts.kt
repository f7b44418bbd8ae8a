package app.ui.util

import android.content.Context
import app.util2.AppHelpers

/** A short toast with [message]. */
fun showToast(context: Context, message: String) = AppHelpers.showToast(context, message)
