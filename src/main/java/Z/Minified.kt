package Z

// Minified names of androidx.compose.material3.tokens (Z).

/**
 * MotionSchemeKeyTokens (internal in material3): the motion-scheme keys, by the same names;
 * app.compose.MotionSpecs reads each as the real token.
 */
enum class L_2 { DefaultSpatial, FastSpatial, SlowSpatial, DefaultEffects, FastEffects, SlowEffects }

/**
 * TypographyTokens (internal in material3): the fifteen base styles of the type scale as static
 * fields, in the tokens' declaration order (a-c Body, d-f Display, g-i Headline, j-l Label, m-o Title;
 * each Large, Medium, Small).
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
object h0_2 {
    @JvmField val a: androidx.compose.ui.text.TextStyle = androidx.compose.material3.tokens.TypographyTokens.BodyLarge
    @JvmField val b: androidx.compose.ui.text.TextStyle = androidx.compose.material3.tokens.TypographyTokens.BodyMedium
    @JvmField val c: androidx.compose.ui.text.TextStyle = androidx.compose.material3.tokens.TypographyTokens.BodySmall
    @JvmField val d: androidx.compose.ui.text.TextStyle = androidx.compose.material3.tokens.TypographyTokens.DisplayLarge
    @JvmField val e: androidx.compose.ui.text.TextStyle = androidx.compose.material3.tokens.TypographyTokens.DisplayMedium
    @JvmField val f: androidx.compose.ui.text.TextStyle = androidx.compose.material3.tokens.TypographyTokens.DisplaySmall
    @JvmField val g: androidx.compose.ui.text.TextStyle = androidx.compose.material3.tokens.TypographyTokens.HeadlineLarge
    @JvmField val h: androidx.compose.ui.text.TextStyle = androidx.compose.material3.tokens.TypographyTokens.HeadlineMedium
    @JvmField val i: androidx.compose.ui.text.TextStyle = androidx.compose.material3.tokens.TypographyTokens.HeadlineSmall
    @JvmField val j: androidx.compose.ui.text.TextStyle = androidx.compose.material3.tokens.TypographyTokens.LabelLarge
    @JvmField val k: androidx.compose.ui.text.TextStyle = androidx.compose.material3.tokens.TypographyTokens.LabelMedium
    @JvmField val l: androidx.compose.ui.text.TextStyle = androidx.compose.material3.tokens.TypographyTokens.LabelSmall
    @JvmField val m: androidx.compose.ui.text.TextStyle = androidx.compose.material3.tokens.TypographyTokens.TitleLarge
    @JvmField val n: androidx.compose.ui.text.TextStyle = androidx.compose.material3.tokens.TypographyTokens.TitleMedium
    @JvmField val o: androidx.compose.ui.text.TextStyle = androidx.compose.material3.tokens.TypographyTokens.TitleSmall
}
