package com.example.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) with its defaults. */
fun AppButton(
    onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
    elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
    interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, mask: Int,
) = V.a3_2.c(
    onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
    app.compose.ComposeBridge.content<Function3<*, *, *, *>>(content), composer, changed, mask,
)
