package U

import androidx.compose.material3.RippleConfiguration

// Minified names of the ripple package (U).

/**
 * What a theme-aware ripple node (app.compose.SelectableNode) last read from the theme: the
 * ripple configuration in effect (LocalRippleConfiguration), null where ripples are off.
 */
class a_2(val configuration: RippleConfiguration?)
