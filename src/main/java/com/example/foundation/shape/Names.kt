package com.example.foundation.shape

import androidx.compose.foundation.shape.RoundedCornerShape

object RoundedShapes {
    /** RoundedCornerShape(percent): corners of [percent] % of the shorter side. */
    @JvmStatic
    fun rounded(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
