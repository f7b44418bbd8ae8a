package com.example.ui.util

import androidx.compose.ui.graphics.Color

// Color helpers under the readable names the first commit gives them (com.example.ui.util).

object ColorUtils {
    /** The color with its alpha multiplied by [alpha] (unchanged for NaN or 1 and above), packed. */
    @JvmStatic
    fun modulateAlpha(alpha: Float, color: Color): Long {
        val result = if (alpha.isNaN() || alpha >= 1f) color else color.copy(alpha = color.alpha * alpha)
        return result.value.toLong()
    }
}
