package app.animation.modifier

import androidx.compose.ui.Modifier

/** A modifier element that animates its layout (LayoutSpec's modifier). */
interface AnimationModifier : Modifier.Element
