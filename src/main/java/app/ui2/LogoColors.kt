package app.ui2

import androidx.compose.ui.graphics.Color

/** The logo part's colour while it is not shown as active (LogoBadgeLambda kind 0): the fixed gray of inactive containers. */
val LogoInactiveColor: Color = Color.Gray
