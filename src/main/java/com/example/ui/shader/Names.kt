package com.example.ui.shader

import android.graphics.Shader

// Shader helpers under the readable names the first commit gives them (com.example.ui.shader).

/** The shader of a ShaderBrush at a packed size, read through derivedStateOf by StyledTextPaint. */
class ShaderProvider(private val brush: androidx.compose.ui.graphics.ShaderBrush, private val size: Long) : () -> Shader? {
    override fun invoke(): Shader? = brush.createShader(com.example.ui.geometry.Size(size))
}
