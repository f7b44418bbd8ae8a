package geometry

/** The bounding box kept by app.autofill entries is the Compose geometry rectangle. */
typealias RectF2 = androidx.compose.ui.geometry.Rect
