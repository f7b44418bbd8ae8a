package Z

// Minified names of androidx.compose.material3.tokens (Z).

/**
 * MotionSchemeKeyTokens (internal in material3): the motion-scheme keys, by the same names;
 * app.compose.MotionSpecs reads each as the real token.
 */
enum class L_2 { DefaultSpatial, FastSpatial, SlowSpatial, DefaultEffects, FastEffects, SlowEffects }

/**
 * DividerTokens (internal in material3); app.compose.DefaultSpacing (DividerDefaults) reads [b], the divider's
 * Thickness, as a Dp in float form. Guess: t_2 sits two names after ColorSchemeKeyTokens (r_2) in the shrunk
 * tokens package, where DialogTokens and DividerTokens follow it.
 */
object t_2 {
    @JvmField
    val b: Float = androidx.compose.material3.DividerDefaults.Thickness.value
}
