@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")

package app.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

// Minified Compose names the app.auth screens read (the same letters as V/Minified.kt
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

/**
 * compose-ui-text's TypefaceDirtyTrackerLinkedList (file-private there): the tracker of a typeface that may still
 * change, chained to the previous tracker. The library's own class is built and read through reflection.
 */
class TypefaceDirtyTracker(result: androidx.compose.runtime.State<Any>, next: Any?) {
    val impl: Any = trackerClass.getDeclaredConstructor(androidx.compose.runtime.State::class.java, trackerClass)
        .apply { isAccessible = true }
        .newInstance(result, (next as? TypefaceDirtyTracker)?.impl ?: next)

    val typeface: android.graphics.Typeface
        get() = trackerClass.getDeclaredMethod("getTypeface").apply { isAccessible = true }
            .invoke(impl) as android.graphics.Typeface

    private companion object {
        val trackerClass: Class<*> = Class.forName("androidx.compose.ui.text.platform.TypefaceDirtyTrackerLinkedList")
    }
}

/** AndroidParagraphIntrinsics' private resolvedTypefaces (the tracker chain), read and replaced through reflection. */
internal var androidx.compose.ui.text.platform.AndroidParagraphIntrinsics.resolvedTypefaces: Any?
    get() = resolvedTypefacesField.get(this)
    set(value) = resolvedTypefacesField.set(this, (value as? TypefaceDirtyTracker)?.impl ?: value)

private val resolvedTypefacesField = androidx.compose.ui.text.platform.AndroidParagraphIntrinsics::class.java
    .getDeclaredField("resolvedTypefaces").apply { isAccessible = true }
