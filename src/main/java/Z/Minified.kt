package Z

// Minified names of androidx.compose.material3.tokens (Z).

/**
 * MotionSchemeKeyTokens (internal in material3): the motion-scheme keys, by the same names;
 * app.compose.MotionSpecs reads each as the real token.
 */
enum class L_2 { DefaultSpatial, FastSpatial, SlowSpatial, DefaultEffects, FastEffects, SlowEffects }
