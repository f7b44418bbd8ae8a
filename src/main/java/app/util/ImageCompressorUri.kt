package app.util

import android.content.Context

/** A compressor bound to [context] (PelroRelViewModel builds it from the screen's context). */
fun ImageCompressor(context: Context): ImageCompressor = ImageCompressor(context, 0)
