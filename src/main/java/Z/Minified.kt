@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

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

/**
 * DividerTokens (internal in material3); app.compose.DefaultSpacing (DividerDefaults) reads [b], the divider's
 * Thickness, as a Dp in float form. Guess: t_2 sits two names after ColorSchemeKeyTokens (r_2) in the shrunk
 * tokens package, where DialogTokens and DividerTokens follow it.
 */
object t_2 {
    @JvmField
    val b: Float = androidx.compose.material3.DividerDefaults.Thickness.value
}

/*
 * The button tokens app.compose.ButtonStyles (ButtonDefaults) reads, under the shrunk names. Colors are the
 * ColorSchemeKeyTokens (held as Any, the enum is internal), sizes Dps in float form. The letters follow the
 * tokens' names in alphabetical order among the members the callers read.
 */

/** FilledButtonTokens. */
object B_2 {
    @JvmField val a: Any = androidx.compose.material3.tokens.FilledButtonTokens.ContainerColor
    @JvmField val b: Float = androidx.compose.material3.tokens.FilledButtonTokens.ContainerElevation.value
    @JvmField val c: Any = androidx.compose.material3.tokens.FilledButtonTokens.DisabledContainerColor
    @JvmField val d: Float = androidx.compose.material3.tokens.FilledButtonTokens.DisabledContainerElevation.value
    @JvmField val e: Float = androidx.compose.material3.tokens.FilledButtonTokens.DisabledContainerOpacity
    @JvmField val f: Any = androidx.compose.material3.tokens.FilledButtonTokens.DisabledLabelTextColor
    @JvmField val g: Float = androidx.compose.material3.tokens.FilledButtonTokens.DisabledLabelTextOpacity
    @JvmField val h: Float = androidx.compose.material3.tokens.FilledButtonTokens.FocusedContainerElevation.value
    @JvmField val i: Float = androidx.compose.material3.tokens.FilledButtonTokens.HoveredContainerElevation.value
    @JvmField val j: Any = androidx.compose.material3.tokens.FilledButtonTokens.LabelTextColor
    @JvmField val k: Float = androidx.compose.material3.tokens.FilledButtonTokens.PressedContainerElevation.value
}

/** OutlinedButtonTokens. */
object O {
    @JvmField val a: Any = androidx.compose.material3.tokens.OutlinedButtonTokens.DisabledLabelTextColor
    @JvmField val b: Float = androidx.compose.material3.tokens.OutlinedButtonTokens.DisabledLabelTextOpacity
    @JvmField val c: Any = androidx.compose.material3.tokens.OutlinedButtonTokens.LabelTextColor
}

/** TextButtonTokens. */
object d0_2 {
    @JvmField val a: Any = androidx.compose.material3.tokens.TextButtonTokens.DisabledLabelColor
    @JvmField val b: Float = androidx.compose.material3.tokens.TextButtonTokens.DisabledLabelOpacity
}

/** ColorSchemeKeyTokens' values the callers name. */
object r_2 {
    @JvmField val Primary: Any = androidx.compose.material3.tokens.ColorSchemeKeyTokens.Primary
}

/** BaselineButtonTokens: a LeadingSpace, b TrailingSpace. */
object h_2 {
    @JvmField val a: Float = androidx.compose.material3.tokens.BaselineButtonTokens.LeadingSpace.value
    @JvmField val b: Float = androidx.compose.material3.tokens.BaselineButtonTokens.TrailingSpace.value
}

/** ButtonSmallTokens (guess): a ContainerHeight, c IconSize, e IconLabelSpace. */
object k {
    @JvmField val a: Float = androidx.compose.material3.tokens.ButtonSmallTokens.ContainerHeight.value
    @JvmField val c: Float = androidx.compose.material3.tokens.ButtonSmallTokens.IconSize.value
    @JvmField val e: Float = androidx.compose.material3.tokens.ButtonSmallTokens.IconLabelSpace.value
}

/** The outlined button's outline width (guess: ButtonSmallTokens.OutlinedOutlineWidth). */
object i_2 {
    @JvmField val a: Float = androidx.compose.material3.tokens.ButtonSmallTokens.OutlinedOutlineWidth.value
}

/** The button's corner radius (guess: half ButtonSmallTokens.ContainerHeight, a fully rounded 40 dp button). */
object j {
    @JvmField val a: Float = androidx.compose.material3.tokens.ButtonSmallTokens.ContainerHeight.value / 2f
}

/** The elevated button's elevation (guess: ElevatedButtonTokens.ContainerElevation). */
object l_2 {
    @JvmField val a: Float = androidx.compose.material3.tokens.ElevatedButtonTokens.ContainerElevation.value
}

/** An Int token read and not used (guess: the motion duration of a short transition, MotionTokens.DurationShort2). */
object m_2 {
    @JvmField val a: Int = androidx.compose.material3.tokens.MotionTokens.DurationShort2.toInt()
}

/** BadgeTokens (internal in material3): [f] is the small badge's size, in dp. */
object g_2 {
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    @JvmField
    val f: Float = androidx.compose.material3.tokens.BadgeTokens.Size.value
}

/** ShapeKeyTokens (internal in material3): d, the medium corner a shape falls back to. */
object D_2 {
    @JvmField val d: Any = androidx.compose.material3.tokens.ShapeKeyTokens.CornerMedium
}
