package app.ui.theme

import androidx.compose.material3.Typography

/**
 * The app's type scale. The first commit's own scale (app.theme2.TextStyleDefaults) stays out of
 * the build (its font resource was inlined away), so the default Material scale stands here.
 */
val appTypography: Typography = Typography()
