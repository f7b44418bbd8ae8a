package app.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

// Minified Compose names the app.auth screens read (GUIDE.md section 3; the same letters as V/Minified.kt
// and n0/Minified.kt, here as the real Color / alignment types the Kotlin callers pass on).

/** Arrangement.Top. */
val Arrangement.c: Arrangement.Vertical get() = Arrangement.Top

/** Alignment.CenterHorizontally. */
val Alignment.Companion.N: Alignment.Horizontal get() = CenterHorizontally

val ColorScheme.c: Color get() = primaryContainer
val ColorScheme.q: Color get() = onSurface
val ColorScheme.r: Color get() = surfaceVariant
val ColorScheme.s: Color get() = onSurfaceVariant

val Typography.e: TextStyle get() = headlineMedium
val Typography.g: TextStyle get() = titleLarge
val Typography.j: TextStyle get() = bodyLarge
val Typography.k: TextStyle get() = bodyMedium
