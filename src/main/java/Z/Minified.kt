package Z

// Minified names of androidx.compose.material3.tokens (Z).

/**
 * MotionSchemeKeyTokens (internal in material3): the motion-scheme keys, by the same names;
 * app.compose.MotionSpecs reads each as the real token.
 */
enum class L_2 { DefaultSpatial, FastSpatial, SlowSpatial, DefaultEffects, FastEffects, SlowEffects }

/** BadgeTokens (internal in material3): [f] is the small badge's size, in dp. */
object g_2 {
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    @JvmField
    val f: Float = androidx.compose.material3.tokens.BadgeTokens.Size.value
}
