@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package V

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.value
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import app.compose.ComposeBridge
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.animation.core.animateFloat
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.fromToken
import androidx.compose.ui.unit.dp
import androidx.compose.ui.node.currentValueOf

// Minified names of androidx.compose.material3 (V). Colors travel as their Long value, TextUnits as
// their packed Long; `mask` is the compiled `$default` bit set (bit i set: parameter i takes its default).

typealias f0_2 = ColorScheme
typealias P4_2 = Typography
typealias I0_2 = DrawerState
typealias J0_2 = DrawerValue
typealias I3_2 = SnackbarHostState
typealias x3_2 = SheetState
typealias y3 = SheetValue
typealias J_2 = androidx.compose.material3.CardColors
typealias K_2 = androidx.compose.material3.CardElevation
typealias y4_2 = androidx.compose.material3.TextFieldLabelPosition

private fun Color.bits(): Long = value.toLong()
private fun toColor(bits: Long): Color = Color(bits.toULong())
private fun isDefault(mask: Int, index: Int) = mask and (1 shl index) != 0

// ColorScheme's colors, in declaration order.
val ColorScheme.a: Long get() = primary.bits()
val ColorScheme.b: Long get() = onPrimary.bits()
val ColorScheme.c: Long get() = primaryContainer.bits()
val ColorScheme.d: Long get() = onPrimaryContainer.bits()
val ColorScheme.e: Long get() = inversePrimary.bits()
val ColorScheme.f: Long get() = secondary.bits()
val ColorScheme.g: Long get() = onSecondary.bits()
val ColorScheme.h: Long get() = secondaryContainer.bits()
val ColorScheme.i: Long get() = onSecondaryContainer.bits()
val ColorScheme.j: Long get() = tertiary.bits()
val ColorScheme.k: Long get() = onTertiary.bits()
val ColorScheme.l: Long get() = tertiaryContainer.bits()
val ColorScheme.m: Long get() = onTertiaryContainer.bits()
val ColorScheme.n: Long get() = background.bits()
val ColorScheme.o: Long get() = onBackground.bits()
val ColorScheme.p: Long get() = surface.bits()
val ColorScheme.q: Long get() = onSurface.bits()
val ColorScheme.r: Long get() = surfaceVariant.bits()
val ColorScheme.s: Long get() = onSurfaceVariant.bits()
val ColorScheme.t: Long get() = surfaceTint.bits()
val ColorScheme.u: Long get() = inverseSurface.bits()
val ColorScheme.v: Long get() = inverseOnSurface.bits()
val ColorScheme.w: Long get() = error.bits()
val ColorScheme.x: Long get() = onError.bits()
val ColorScheme.y: Long get() = errorContainer.bits()
val ColorScheme.z: Long get() = onErrorContainer.bits()
@get:JvmName("getA_")
val ColorScheme.A: Long get() = outline.bits()
@get:JvmName("getB_")
val ColorScheme.B: Long get() = outlineVariant.bits()
@get:JvmName("getC_")
val ColorScheme.C: Long get() = scrim.bits()
@get:JvmName("getD_")
val ColorScheme.D: Long get() = surfaceBright.bits()
@get:JvmName("getE_")
val ColorScheme.E: Long get() = surfaceDim.bits()
@get:JvmName("getF_")
val ColorScheme.F: Long get() = surfaceContainer.bits()
@get:JvmName("getG_")
val ColorScheme.G: Long get() = surfaceContainerHigh.bits()
@get:JvmName("getH_")
val ColorScheme.H: Long get() = surfaceContainerHighest.bits()
@get:JvmName("getI_")
val ColorScheme.I: Long get() = surfaceContainerLow.bits()
@get:JvmName("getJ_")
val ColorScheme.J: Long get() = surfaceContainerLowest.bits()

// Typography's styles, in declaration order.
val Typography.a: TextStyle get() = displayLarge
val Typography.b: TextStyle get() = displayMedium
val Typography.c: TextStyle get() = displaySmall
val Typography.d: TextStyle get() = headlineLarge
val Typography.e: TextStyle get() = headlineMedium
val Typography.f: TextStyle get() = headlineSmall
val Typography.g: TextStyle get() = titleLarge
val Typography.h: TextStyle get() = titleMedium
val Typography.i: TextStyle get() = titleSmall
val Typography.j: TextStyle get() = bodyLarge
val Typography.k: TextStyle get() = bodyMedium
val Typography.l: TextStyle get() = bodySmall
val Typography.m: TextStyle get() = labelLarge
val Typography.n: TextStyle get() = labelMedium
val Typography.o: TextStyle get() = labelSmall

/** LocalColorScheme, and a color role's value in the current scheme. */
object g0_2 {
    @JvmField
    val a: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme

    /** ColorScheme.fromToken(token): the scheme's color for a token (Color bits). */
    @JvmStatic
    fun d(scheme: ColorScheme, token: Any): Long = scheme.fromToken(token as ColorSchemeKeyTokens).value.toLong()

    /** ColorSchemeKeyTokens.value: the scheme's color for a token. */
    @JvmStatic
    fun e(token: Any, composer: Composer): Long {
        val t = token as ColorSchemeKeyTokens
        return ComposeBridge.call(composer) { t.value }.bits()
    }
}

/** LocalTypography. */
object Q4_2 {
    @JvmField
    val a: ProvidableCompositionLocal<Typography> = LocalTypography
}

/** Text and ProvideTextStyle. */
object E4_2 {
    /** ProvideTextStyle(value, content). */
    @JvmStatic
    fun a(value: TextStyle, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        val c = content as Function2<Composer, Int, Unit>
        ComposeBridge.call(composer) { ProvideTextStyle(value) { c.invoke(androidx.compose.runtime.currentComposer, 0) } }
    }

    /** Text(String, modifier, color, fontSize, ..., style) with its defaults. */
    @JvmStatic
    @JvmName("b")
    fun b(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) {
        val a = TextArgs(modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
            lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, mask, 1)
        ComposeBridge.call(composer) {
            Text(text = text ?: "", modifier = a.modifier, color = a.color, fontSize = a.fontSize, fontStyle = a.fontStyle,
                fontWeight = a.fontWeight, fontFamily = a.fontFamily, letterSpacing = a.letterSpacing,
                textDecoration = a.textDecoration, textAlign = a.textAlign, lineHeight = a.lineHeight, overflow = a.overflow,
                softWrap = a.softWrap, maxLines = a.maxLines, minLines = a.minLines, onTextLayout = a.onTextLayout,
                style = a.style ?: LocalTextStyle.current)
        }
    }

    /** Text(AnnotatedString, modifier, color, fontSize, ..., inlineContent, onTextLayout, style) with its defaults. */
    @JvmStatic
    @JvmName("c")
    fun c(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Map<*, *>?,
        onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) {
        // inlineContent (index 15) shifts onTextLayout and style one bit up: fold it out of the mask.
        val folded = (mask and 0x7fff) or ((mask shr 1) and 0x7fff.inv())
        val a = TextArgs(modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
            lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, folded, 1)
        val inline = (if (isDefault(mask, 15)) null else inlineContent) as Map<String, androidx.compose.foundation.text.InlineTextContent>?
        ComposeBridge.call(composer) {
            Text(text = text, modifier = a.modifier, color = a.color, fontSize = a.fontSize, fontStyle = a.fontStyle,
                fontWeight = a.fontWeight, fontFamily = a.fontFamily, letterSpacing = a.letterSpacing,
                textDecoration = a.textDecoration, textAlign = a.textAlign, lineHeight = a.lineHeight, overflow = a.overflow,
                softWrap = a.softWrap, maxLines = a.maxLines, minLines = a.minLines, inlineContent = inline ?: emptyMap(),
                onTextLayout = a.onTextLayout ?: {}, style = a.style ?: LocalTextStyle.current)
        }
    }
}

/** The arguments of a compiled Text call with their defaults applied (mask bits from parameter [first]). */
private class TextArgs(
    modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
    lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    onTextLayout: Function1<*, *>?, style: TextStyle?, private val mask: Int, private val first: Int,
) {
    private fun d(i: Int) = isDefault(mask, i - 1 + first)
    val modifier: Modifier = (if (d(1)) null else modifier) ?: Modifier
    val color: Color = if (d(2)) Color.Unspecified else toColor(color)
    val fontSize: TextUnit = if (d(3)) TextUnit.Unspecified else TextUnit(fontSize)
    val fontStyle: FontStyle? = if (d(4)) null else fontStyle
    val fontWeight: FontWeight? = if (d(5)) null else fontWeight
    val fontFamily: FontFamily? = if (d(6)) null else fontFamily
    val letterSpacing: TextUnit = if (d(7)) TextUnit.Unspecified else TextUnit(letterSpacing)
    val textDecoration: TextDecoration? = if (d(8)) null else textDecoration
    val textAlign: TextAlign = if (d(9) || textAlign == null) TextAlign.Unspecified else textAlign
    val lineHeight: TextUnit = if (d(10)) TextUnit.Unspecified else TextUnit(lineHeight)
    val overflow: TextOverflow = if (d(11)) TextOverflow.Clip else TextOverflow(overflow)
    val softWrap: Boolean = if (d(12)) true else softWrap
    val maxLines: Int = if (d(13)) Int.MAX_VALUE else maxLines
    val minLines: Int = if (d(14)) 1 else minLines
    val onTextLayout: ((TextLayoutResult) -> Unit)? = (if (d(15)) null else onTextLayout) as ((TextLayoutResult) -> Unit)?
    // A style passed with its default bit set is still the caller's style: keep it.
    val style: TextStyle? = style
}

/** Icon(ImageVector) and Icon(Painter) with their defaults (tint: LocalContentColor). */
object g1 {
    @JvmStatic
    fun a(imageVector: ImageVector?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) {
        ComposeBridge.call(composer) {
            Icon(requireNotNull(imageVector) { "Icon needs an image vector" }, contentDescription, (if (isDefault(mask, 2)) null else modifier) ?: Modifier,
                if (isDefault(mask, 3)) LocalContentColor.current else toColor(tint))
        }
    }

    @JvmStatic
    fun b(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) {
        ComposeBridge.call(composer) {
            Icon(painter, contentDescription, (if (isDefault(mask, 2)) null else modifier) ?: Modifier,
                if (isDefault(mask, 3)) LocalContentColor.current else toColor(tint))
        }
    }
}

/** rememberDrawerState(Closed). */
object A2_2 {
    @JvmStatic
    fun f(composer: Composer): DrawerState =
        ComposeBridge.call(composer) { androidx.compose.material3.rememberDrawerState(DrawerValue.Closed) }

    /** ModalNavigationDrawer(drawerContent, modifier, drawerState, gesturesEnabled, scrimColor, content); scrim 0 is the default. */
    @JvmStatic
    fun c(
        drawerContent: Any, modifier: Modifier?, drawerState: DrawerState, gesturesEnabled: Boolean, scrimColor: Long,
        content: Any, composer: Composer, changed: Int,
    ) = ComposeBridge.call(composer) {
        androidx.compose.material3.ModalNavigationDrawer(
            drawerContent = ComposeBridge.content<@androidx.compose.runtime.Composable () -> Unit>(drawerContent),
            modifier = modifier ?: Modifier,
            drawerState = drawerState,
            gesturesEnabled = gesturesEnabled,
            scrimColor = if (scrimColor == 0L) androidx.compose.material3.DrawerDefaults.scrimColor else toColor(scrimColor),
            content = ComposeBridge.content<@androidx.compose.runtime.Composable () -> Unit>(content),
        )
    }
}

/** TopAppBarScrollBehavior. */
typealias P2_2 = androidx.compose.material3.TopAppBarScrollBehavior

/** The title style of the app's list rows (bodyMedium under its second minified name). */
val Typography.k_2: TextStyle get() = bodyMedium

/** TopAppBarDefaults: b is topAppBarColors(). */
object L4_2 {
    @JvmStatic
    fun b(composer: Composer): androidx.compose.material3.TopAppBarColors =
        ComposeBridge.call(composer) { androidx.compose.material3.TopAppBarDefaults.topAppBarColors() }
}

/** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior) with its defaults. */
object r_2 {
    @JvmStatic
    fun b(
        title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float,
        windowInsets: androidx.compose.foundation.layout.WindowInsets?, colors: androidx.compose.material3.TopAppBarColors?,
        scrollBehavior: androidx.compose.material3.TopAppBarScrollBehavior?, composer: Composer, changed: Int, mask: Int,
    ) = ComposeBridge.call(composer) {
        androidx.compose.material3.TopAppBar(
            title = ComposeBridge.content<@androidx.compose.runtime.Composable () -> Unit>(title),
            modifier = (if (isDefault(mask, 1)) null else modifier) ?: Modifier,
            navigationIcon = (if (isDefault(mask, 2)) null else ComposeBridge.content<(@androidx.compose.runtime.Composable () -> Unit)?>(navigationIcon)) ?: {},
            actions = (if (isDefault(mask, 3)) null else ComposeBridge.content<(@androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit)?>(actions)) ?: {},
            expandedHeight = if (isDefault(mask, 4)) androidx.compose.material3.TopAppBarDefaults.TopAppBarExpandedHeight else expandedHeight.dp,
            windowInsets = (if (isDefault(mask, 5)) null else windowInsets) ?: androidx.compose.material3.TopAppBarDefaults.windowInsets,
            colors = (if (isDefault(mask, 6)) null else colors) ?: androidx.compose.material3.TopAppBarDefaults.topAppBarColors(),
            scrollBehavior = if (isDefault(mask, 7)) null else scrollBehavior,
        )
    }
}

/** Spacing of the app's list rows and sheets, in dp: c between an item and its side slots, d above and below. */
object D1_2 {
    /** The menu's statics touched (no value) before a transform origin is computed. */
    val a: Unit get() = Unit

    @JvmField val c: Float = 16f
    @JvmField val d: Float = 8f

    /**
     * DropdownMenuContent(modifier, expandedState, transformOriginState, scrollState, shape, containerColor,
     * tonalElevation, shadowElevation, border, content) (material3 internal): the menu
     * surface, faded in and out with [expandedState], its items in a vertically scrolling column.
     */
    @JvmStatic
    fun a(
        modifier: Modifier, expandedState: androidx.compose.animation.core.MutableTransitionState<Boolean>,
        transformOriginState: androidx.compose.runtime.MutableState<*>, scrollState: androidx.compose.foundation.ScrollState,
        shape: androidx.compose.ui.graphics.Shape, containerColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: androidx.compose.foundation.BorderStroke?, content: Any, composer: Composer, changed: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val items = app.compose.ComposeBridge.content<@androidx.compose.runtime.Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit>(content)
        ComposeBridge.call(composer) {
            val transition = androidx.compose.animation.core.rememberTransition(expandedState, "DropDownMenu")
            val alpha = transition.animateFloat(label = "alpha") { expanded -> if (expanded) 1f else 0f }
            androidx.compose.material3.Surface(
                modifier = Modifier.graphicsLayer { this.alpha = alpha.value },
                shape = shape,
                color = toColor(containerColor),
                tonalElevation = androidx.compose.ui.unit.Dp(tonalElevation),
                shadowElevation = androidx.compose.ui.unit.Dp(shadowElevation),
                border = border,
            ) {
                androidx.compose.foundation.layout.Column(
                    modifier = modifier.verticalScroll(scrollState),
                    content = items,
                )
            }
        }
    }
}

/** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, contentWindowInsets, content) with its defaults. */
object h3_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?, topBar: Function2<*, *, *>?, bottomBar: Function2<*, *, *>?, snackbarHost: Function2<*, *, *>?,
        floatingActionButton: Function2<*, *, *>?, fabPosition: Int, containerColor: Long, contentColor: Long,
        contentWindowInsets: androidx.compose.foundation.layout.WindowInsets?, content: Function3<*, *, *, *>,
        composer: Composer, changed: Int, mask: Int,
    ) {
        fun slot(f: Function2<*, *, *>?, bit: Int): @androidx.compose.runtime.Composable () -> Unit =
            app.compose.ComposeBridge.content<(@androidx.compose.runtime.Composable () -> Unit)?>(if (isDefault(mask, bit)) null else f) ?: {}
        val top = slot(topBar, 1)
        val bottom = slot(bottomBar, 2)
        val snackbar = slot(snackbarHost, 3)
        val fab = slot(floatingActionButton, 4)
        val body = app.compose.ComposeBridge.content<@androidx.compose.runtime.Composable (androidx.compose.foundation.layout.PaddingValues) -> Unit>(content)
        ComposeBridge.call(composer) {
            val background = if (isDefault(mask, 6)) androidx.compose.material3.MaterialTheme.colorScheme.background else toColor(containerColor)
            androidx.compose.material3.Scaffold(
                modifier = (if (isDefault(mask, 0)) null else modifier) ?: Modifier,
                topBar = top,
                bottomBar = bottom,
                snackbarHost = snackbar,
                floatingActionButton = fab,
                floatingActionButtonPosition =
                    if (isDefault(mask, 5)) androidx.compose.material3.FabPosition.End else androidx.compose.material3.FabPosition(fabPosition),
                containerColor = background,
                contentColor = if (isDefault(mask, 7)) androidx.compose.material3.contentColorFor(background) else toColor(contentColor),
                contentWindowInsets = (if (isDefault(mask, 8)) null else contentWindowInsets)
                    ?: androidx.compose.material3.ScaffoldDefaults.contentWindowInsets,
                content = body,
            )
        }
    }
}

/** Merged material3 statics: buttons, dialog, card, snackbar host. */
object a3_2 {
    /**
     * ContainedLoadingIndicator(modifier, containerColor, indicatorColor, containerShape, polygons) (material3 1.5,
     * stand-in in stubs/). The compiled call carries no default mask: colors 0 and a null shape take the defaults.
     */
    @JvmStatic
    fun e(
        modifier: Modifier, containerColor: Long, indicatorColor: Long, containerShape: androidx.compose.ui.graphics.Shape?,
        polygons: List<*>, composer: Composer, changed: Int,
    ) {
        ComposeBridge.call(composer) {
            androidx.compose.material3.ContainedLoadingIndicator(
                modifier = modifier,
                containerColor = if (containerColor == 0L) androidx.compose.material3.LoadingIndicatorDefaults.containedContainerColor else toColor(containerColor),
                indicatorColor = if (indicatorColor == 0L) androidx.compose.material3.LoadingIndicatorDefaults.containedIndicatorColor else toColor(indicatorColor),
                containerShape = containerShape ?: androidx.compose.material3.LoadingIndicatorDefaults.containerShape,
                polygons = polygons.filterIsInstance<androidx.compose.ui.graphics.Shape>(),
            )
        }
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor,
     * iconContentColor, titleContentColor, textContentColor, tonalElevation, properties) with its defaults
     * (colors as Color bits, the elevation as a Dp in float form).
     */
    @JvmStatic
    fun a(
        onDismissRequest: Function0<*>, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, icon: Any?, title: Any?,
        text: Any?, shape: androidx.compose.ui.graphics.Shape?, containerColor: Long, iconContentColor: Long,
        titleContentColor: Long, textContentColor: Long, tonalElevation: Float,
        properties: androidx.compose.ui.window.DialogProperties?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) {
        val slot = { lambda: Any? -> app.compose.ComposeBridge.content<(@androidx.compose.runtime.Composable () -> Unit)?>(lambda) }
        ComposeBridge.call(composer) {
            androidx.compose.material3.AlertDialog(
                onDismissRequest = { onDismissRequest.invoke() },
                confirmButton = slot(confirmButton)!!,
                modifier = (if (isDefault(mask, 2)) null else modifier) ?: Modifier,
                dismissButton = if (isDefault(mask, 3)) null else slot(dismissButton),
                icon = if (isDefault(mask, 4)) null else slot(icon),
                title = if (isDefault(mask, 5)) null else slot(title),
                text = if (isDefault(mask, 6)) null else slot(text),
                shape = (if (isDefault(mask, 7)) null else shape) ?: androidx.compose.material3.AlertDialogDefaults.shape,
                containerColor = if (isDefault(mask, 8)) androidx.compose.material3.AlertDialogDefaults.containerColor else toColor(containerColor),
                iconContentColor = if (isDefault(mask, 9)) androidx.compose.material3.AlertDialogDefaults.iconContentColor else toColor(iconContentColor),
                titleContentColor = if (isDefault(mask, 10)) androidx.compose.material3.AlertDialogDefaults.titleContentColor else toColor(titleContentColor),
                textContentColor = if (isDefault(mask, 11)) androidx.compose.material3.AlertDialogDefaults.textContentColor else toColor(textContentColor),
                tonalElevation = if (isDefault(mask, 12)) androidx.compose.material3.AlertDialogDefaults.TonalElevation else tonalElevation.dp,
                properties = (if (isDefault(mask, 13)) null else properties) ?: androidx.compose.ui.window.DialogProperties(),
            )
        }
    }

    private class ButtonArgs(
        modifier: Modifier?, enabled: Boolean, shape: androidx.compose.ui.graphics.Shape?,
        colors: androidx.compose.material3.ButtonColors?, elevation: androidx.compose.material3.ButtonElevation?,
        border: androidx.compose.foundation.BorderStroke?, contentPadding: androidx.compose.foundation.layout.PaddingValues?,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, val mask: Int,
    ) {
        val modifier: Modifier = (if (isDefault(mask, 1)) null else modifier) ?: Modifier
        val enabled: Boolean = if (isDefault(mask, 2)) true else enabled
        val shape = if (isDefault(mask, 3)) null else shape
        val colors = if (isDefault(mask, 4)) null else colors
        val elevation = if (isDefault(mask, 5)) null else elevation
        val border = if (isDefault(mask, 6)) null else border
        val contentPadding = if (isDefault(mask, 7)) null else contentPadding
        val interactionSource = if (isDefault(mask, 8)) null else interactionSource
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) with its defaults. */
    @JvmStatic
    fun c(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: androidx.compose.ui.graphics.Shape?,
        colors: androidx.compose.material3.ButtonColors?, elevation: androidx.compose.material3.ButtonElevation?,
        border: androidx.compose.foundation.BorderStroke?, contentPadding: androidx.compose.foundation.layout.PaddingValues?,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, content: Function3<*, *, *, *>,
        composer: Composer, changed: Int, mask: Int,
    ) {
        val a = ButtonArgs(modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, mask)
        val body = app.compose.ComposeBridge.content<@androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit>(content)
        ComposeBridge.call(composer) {
            androidx.compose.material3.Button(
                onClick = { onClick.invoke() }, modifier = a.modifier, enabled = a.enabled,
                shape = a.shape ?: androidx.compose.material3.ButtonDefaults.shape,
                colors = a.colors ?: androidx.compose.material3.ButtonDefaults.buttonColors(),
                elevation = a.elevation ?: androidx.compose.material3.ButtonDefaults.buttonElevation(),
                border = a.border,
                contentPadding = a.contentPadding ?: androidx.compose.material3.ButtonDefaults.ContentPadding,
                interactionSource = a.interactionSource, content = body,
            )
        }
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) with its defaults. */
    @JvmStatic
    fun r(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: androidx.compose.ui.graphics.Shape?,
        colors: androidx.compose.material3.ButtonColors?, elevation: androidx.compose.material3.ButtonElevation?,
        border: androidx.compose.foundation.BorderStroke?, contentPadding: androidx.compose.foundation.layout.PaddingValues?,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, content: Function3<*, *, *, *>,
        composer: Composer, changed: Int, mask: Int,
    ) {
        val a = ButtonArgs(modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, mask)
        val body = app.compose.ComposeBridge.content<@androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit>(content)
        ComposeBridge.call(composer) {
            androidx.compose.material3.TextButton(
                onClick = { onClick.invoke() }, modifier = a.modifier, enabled = a.enabled,
                shape = a.shape ?: androidx.compose.material3.ButtonDefaults.textShape,
                colors = a.colors ?: androidx.compose.material3.ButtonDefaults.textButtonColors(),
                elevation = a.elevation, border = a.border,
                contentPadding = a.contentPadding ?: androidx.compose.material3.ButtonDefaults.TextButtonContentPadding,
                interactionSource = a.interactionSource, content = body,
            )
        }
    }

    /** SnackbarHost(hostState, modifier) with the default snackbar. */
    @JvmStatic
    fun q(hostState: SnackbarHostState, modifier: Modifier?, snackbar: Function3<*, *, *, *>?, composer: Composer, changed: Int) {
        val s = app.compose.ComposeBridge.content<(@androidx.compose.runtime.Composable (androidx.compose.material3.SnackbarData) -> Unit)?>(snackbar)
        ComposeBridge.call(composer) {
            if (s == null) androidx.compose.material3.SnackbarHost(hostState, modifier ?: Modifier)
            else androidx.compose.material3.SnackbarHost(hostState, modifier ?: Modifier, s)
        }
    }

    /** ElevatedCard(modifier, shape, colors, elevation, content) with its defaults. */
    @JvmStatic
    fun f(
        modifier: Modifier?, shape: androidx.compose.ui.graphics.Shape?, colors: androidx.compose.material3.CardColors?,
        elevation: androidx.compose.material3.CardElevation?, content: Function3<*, *, *, *>?, composer: Composer, changed: Int, mask: Int,
    ) {
        val body = app.compose.ComposeBridge.content<@androidx.compose.runtime.Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit>(content)
        ComposeBridge.call(composer) {
            androidx.compose.material3.ElevatedCard(
                modifier = (if (isDefault(mask, 0)) null else modifier) ?: Modifier,
                shape = (if (isDefault(mask, 1)) null else shape) ?: androidx.compose.material3.CardDefaults.elevatedShape,
                colors = (if (isDefault(mask, 2)) null else colors) ?: androidx.compose.material3.CardDefaults.elevatedCardColors(),
                elevation = (if (isDefault(mask, 3)) null else elevation) ?: androidx.compose.material3.CardDefaults.elevatedCardElevation(),
                content = body,
            )
        }
    }
}

/** Progress indicators. */
object Y2_2 {
    /**
     * The indeterminate LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize);
     * zero values (as the compiled callers pass them) take the material defaults.
     */
    @JvmStatic
    fun c(modifier: Modifier, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int) {
        ComposeBridge.call(composer) {
            androidx.compose.material3.LinearProgressIndicator(
                modifier = modifier,
                color = if (color == 0L) androidx.compose.material3.ProgressIndicatorDefaults.linearColor else Color(color.toULong()),
                trackColor = if (trackColor == 0L) androidx.compose.material3.ProgressIndicatorDefaults.linearTrackColor else Color(trackColor.toULong()),
                strokeCap = if (strokeCap == 0) androidx.compose.material3.ProgressIndicatorDefaults.LinearStrokeCap else androidx.compose.ui.graphics.StrokeCap(strokeCap),
                gapSize = if (gapSize == 0f) androidx.compose.material3.ProgressIndicatorDefaults.LinearIndicatorTrackGapSize else androidx.compose.ui.unit.Dp(gapSize),
            )
        }
    }
}

/**
 * AlertDialogKt: a DialogMinWidth (280 dp) and b DialogMaxWidth (560 dp) as Dp floats;
 * b(content) lays the dialog content out between those widths; d BasicAlertDialog.
 */
object h_2 {
    @JvmField
    val a: Float = 280f

    @JvmField
    val b: Float = 560f

    /** The dialog content box: content between the minimum and maximum dialog widths. */
    @JvmStatic
    fun b(content: Any, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val c = app.compose.ComposeBridge.content<@androidx.compose.runtime.Composable () -> Unit>(content)
        ComposeBridge.call(composer) {
            androidx.compose.foundation.layout.Box(
                Modifier.sizeIn(minWidth = androidx.compose.ui.unit.Dp(a), maxWidth = androidx.compose.ui.unit.Dp(b)),
                propagateMinConstraints = true,
            ) { c() }
        }
    }

    /** BasicAlertDialog(onDismissRequest, modifier, properties, content), compiled form. */
    @JvmStatic
    fun d(
        onDismissRequest: () -> Unit,
        modifier: Modifier?,
        properties: androidx.compose.ui.window.DialogProperties,
        content: Any,
        composer: Composer,
        changed: Int,
    ) {
        val c = app.compose.ComposeBridge.content<@androidx.compose.runtime.Composable () -> Unit>(content)
        ComposeBridge.call(composer) {
            androidx.compose.material3.BasicAlertDialog(onDismissRequest, modifier ?: Modifier, properties) { c() }
        }
    }
}

// The anchored-drag state of DrawerState (b) and SheetState (e), internal in material3: g is the
// state of its current value, read here through the public currentValue.

class AnchoredValue<T>(read: () -> T, confirm: (T) -> Boolean, offset: () -> Float = { Float.NaN }) {
    val g: androidx.compose.runtime.State<T> = androidx.compose.runtime.derivedStateOf(read)

    /** confirmValueChange: whether the state may move to a value. */
    val d: (T) -> Boolean = confirm

    /** The drag offset: j.i() is it in pixels, NaN until the anchors are known. */
    val j: AnchoredOffset = AnchoredOffset(offset)
}

class AnchoredOffset(private val read: () -> Float) {
    fun i(): Float = read()
}

val DrawerState.b: AnchoredValue<DrawerValue>
    get() = AnchoredValue({ currentValue }, confirmStateChange, { anchoredDraggableState.offset })

val SheetState.e: AnchoredValue<SheetValue> get() = AnchoredValue({ currentValue }, confirmValueChange)

// Names app/ui2/ComposableContentLambda uses.

/** The intro level button's shape. */
object p3_2 {
    @JvmField
    val d: androidx.compose.ui.graphics.Shape = androidx.compose.foundation.shape.CircleShape
}

/** FloatingActionButton(onClick, modifier, shape, containerColor, contentColor, elevation, interactionSource, content) with its defaults. */
object a1_2 {
    /**
     * ExtendedFloatingActionButton(text, icon, onClick, modifier, expanded, shape, containerColor, contentColor,
     * elevation, interactionSource). Its only caller (app.ui2.Composables.SwitchRow, the add-number button) passed
     * constant text and icon (app.ui2.SwitchRowSingletons) and left the rest at their defaults, so the compiled form
     * lost those arguments and the mask: a null / 0 argument here is the default.
     */
    @JvmStatic
    fun a(
        onClick: Function0<*>, modifier: Modifier?, expanded: Boolean, shape: androidx.compose.ui.graphics.Shape?,
        containerColor: Long, contentColor: Long, elevation: androidx.compose.material3.FloatingActionButtonElevation?,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, composer: Composer, changed: Int,
    ) {
        val text = app.compose.ComposeBridge.content<@androidx.compose.runtime.Composable () -> Unit>(app.ui2.SwitchRowSingletons.content)
        val icon = app.compose.ComposeBridge.content<@androidx.compose.runtime.Composable () -> Unit>(app.ui2.SwitchRowSingletons.icon)
        ComposeBridge.call(composer) {
            val container = if (containerColor == 0L) androidx.compose.material3.FloatingActionButtonDefaults.containerColor else toColor(containerColor)
            androidx.compose.material3.ExtendedFloatingActionButton(
                text = text,
                icon = icon,
                onClick = { onClick.invoke() },
                modifier = modifier ?: Modifier,
                expanded = expanded,
                shape = shape ?: androidx.compose.material3.FloatingActionButtonDefaults.extendedFabShape,
                containerColor = container,
                contentColor = if (contentColor == 0L) androidx.compose.material3.contentColorFor(container) else toColor(contentColor),
                elevation = elevation ?: androidx.compose.material3.FloatingActionButtonDefaults.elevation(),
                interactionSource = interactionSource,
            )
        }
    }

    @JvmStatic
    fun b(
        onClick: Function0<*>, modifier: Modifier?, shape: androidx.compose.ui.graphics.Shape?, containerColor: Long,
        contentColor: Long, elevation: androidx.compose.material3.FloatingActionButtonElevation?,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, content: Any,
        composer: Composer, changed: Int, mask: Int,
    ) {
        val body = app.compose.ComposeBridge.content<@androidx.compose.runtime.Composable () -> Unit>(content)
        ComposeBridge.call(composer) {
            val container =
                if (isDefault(mask, 3)) androidx.compose.material3.FloatingActionButtonDefaults.containerColor else toColor(containerColor)
            androidx.compose.material3.FloatingActionButton(
                onClick = { onClick.invoke() },
                modifier = (if (isDefault(mask, 1)) null else modifier) ?: Modifier,
                shape = (if (isDefault(mask, 2)) null else shape) ?: androidx.compose.material3.FloatingActionButtonDefaults.shape,
                containerColor = container,
                contentColor = if (isDefault(mask, 4)) androidx.compose.material3.contentColorFor(container) else toColor(contentColor),
                elevation = (if (isDefault(mask, 5)) null else elevation)
                    ?: androidx.compose.material3.FloatingActionButtonDefaults.elevation(),
                interactionSource = if (isDefault(mask, 6)) null else interactionSource,
                content = body,
            )
        }
    }
}

/**
 * A holder of the compiled top app bar code: f is the row's content (RowScope, Composer, Int); i and j are the
 * bar's colours and scroll behaviour, read by its container-colour lambda (app.main.flow.LazyProvider).
 */
class z3_2(@JvmField val f: Function3<Any?, Any?, Any?, Any?>) {
    lateinit var i: androidx.compose.material3.TopAppBarColors
    @JvmField var j: androidx.compose.material3.TopAppBarScrollBehavior? = null
}

/** A semantics block: kind 1 sets the pane title (dialogs). */
class w_2(private val title: String, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        val semantics = receiver as androidx.compose.ui.semantics.SemanticsPropertyReceiver
        if (kind == 1) {
            semantics.set(androidx.compose.ui.semantics.SemanticsProperties.PaneTitle, title)
        }
    }
}


/** OutlinedTextFieldDefaults: a is Container(enabled, isError, interactionSource, modifier, colors, shape, focusedBorderThickness, unfocusedBorderThickness). */
object E2_2 {
    /**
     * OutlinedTextFieldDefaults.DecorationBox(value, innerTextField, enabled, singleLine, visualTransformation,
     * interactionSource, isError, label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText,
     * colors, contentPadding, container), compiled form (restarted by app.compose.ComposableLambda variant 0).
     */
    fun b(
        value: String, innerTextField: Any, enabled: Boolean, singleLine: Boolean,
        visualTransformation: androidx.compose.ui.text.input.VisualTransformation,
        interactionSource: androidx.compose.foundation.interaction.InteractionSource, isError: Boolean,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?, supportingText: Any?,
        colors: androidx.compose.material3.TextFieldColors, contentPadding: androidx.compose.foundation.layout.PaddingValues,
        container: Any, composer: Composer, changed: Int, changed1: Int,
    ) {
        val slot = { lambda: Any? -> app.compose.ComposeBridge.content<(@androidx.compose.runtime.Composable () -> Unit)?>(lambda) }
        ComposeBridge.call(composer) {
            androidx.compose.material3.OutlinedTextFieldDefaults.DecorationBox(
                value = value, innerTextField = slot(innerTextField)!!, enabled = enabled, singleLine = singleLine,
                visualTransformation = visualTransformation, interactionSource = interactionSource, isError = isError,
                label = slot(label), placeholder = slot(placeholder), leadingIcon = slot(leadingIcon),
                trailingIcon = slot(trailingIcon), prefix = slot(prefix), suffix = slot(suffix),
                supportingText = slot(supportingText), colors = colors, contentPadding = contentPadding,
                container = slot(container)!!,
            )
        }
    }

    fun a(
        enabled: Boolean, isError: Boolean, interactionSource: androidx.compose.foundation.interaction.InteractionSource,
        modifier: Modifier, colors: androidx.compose.material3.TextFieldColors, shape: androidx.compose.ui.graphics.Shape,
        focusedBorderThickness: Float, unfocusedBorderThickness: Float, composer: Composer, changed: Int, changed1: Int,
    ) = ComposeBridge.call(composer) {
        androidx.compose.material3.OutlinedTextFieldDefaults.Container(
            enabled = enabled,
            isError = isError,
            interactionSource = interactionSource,
            modifier = modifier,
            colors = colors,
            shape = shape,
            focusedBorderThickness = androidx.compose.ui.unit.Dp(focusedBorderThickness),
            unfocusedBorderThickness = androidx.compose.ui.unit.Dp(unfocusedBorderThickness),
        )
    }
}

/** The drawer's close coroutine (app.ui.home.ActionLambda kind 2 launches it once Closed is accepted). */
class w2_2(private val drawerState: DrawerState, continuation: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        drawerState.close()
    }
}

/**
 * SnackbarHostState.SnackbarDataImpl (private there): a shown snackbar's data; [b] is the
 * continuation showSnackbar waits on, resumed with the snackbar's result.
 */
class F3_2(
    override val visuals: androidx.compose.material3.SnackbarVisuals,
    @JvmField val b: kotlinx.coroutines.CancellableContinuation<androidx.compose.material3.SnackbarResult>,
) : androidx.compose.material3.SnackbarData {
    override fun performAction() {
        if (b.isActive) b.resumeWith(Result.success(androidx.compose.material3.SnackbarResult.ActionPerformed))
    }

    override fun dismiss() {
        if (b.isActive) b.resumeWith(Result.success(androidx.compose.material3.SnackbarResult.Dismissed))
    }

    /** dismiss() */
    fun a() = dismiss()
}

/** SnackbarResult's values, for Java callers. */
object R3_2 {
    @JvmField val Dismissed = androidx.compose.material3.SnackbarResult.Dismissed
    @JvmField val ActionPerformed = androidx.compose.material3.SnackbarResult.ActionPerformed
}

/** Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border, interactionSource, content) with its defaults. */
object V3_2 {
    @JvmStatic
    fun c(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: androidx.compose.ui.graphics.Shape?,
        color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: androidx.compose.foundation.BorderStroke?,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
        content: Function2<*, *, *>, composer: Composer, changed: Int, mask: Int,
    ) {
        val body = ComposeBridge.content<@androidx.compose.runtime.Composable () -> Unit>(content)
        ComposeBridge.call(composer) {
            val surfaceColor = if (isDefault(mask, 4)) androidx.compose.material3.MaterialTheme.colorScheme.surface else toColor(color)
            androidx.compose.material3.Surface(
                onClick = { onClick.invoke() },
                modifier = (if (isDefault(mask, 1)) null else modifier) ?: Modifier,
                enabled = if (isDefault(mask, 2)) true else enabled,
                shape = (if (isDefault(mask, 3)) null else shape) ?: androidx.compose.ui.graphics.RectangleShape,
                color = surfaceColor,
                contentColor = if (isDefault(mask, 5)) androidx.compose.material3.contentColorFor(surfaceColor) else toColor(contentColor),
                tonalElevation = androidx.compose.ui.unit.Dp(if (isDefault(mask, 6)) 0f else tonalElevation),
                shadowElevation = androidx.compose.ui.unit.Dp(if (isDefault(mask, 7)) 0f else shadowElevation),
                border = if (isDefault(mask, 8)) null else border,
                interactionSource = if (isDefault(mask, 9)) null else interactionSource,
                content = body,
            )
        }
    }
}

/**
 * The update of a theme-aware ripple node (app.compose.SelectableNode), run inside observeReads:
 * reads the ripple configuration in effect, so a theme change runs it again. [kind] 0 is the only kind.
 */
class y0_2(private val node: app.compose.SelectableNode, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() {
        node.semanticsState = U.a_2(node.currentValueOf(androidx.compose.material3.LocalRippleConfiguration))
    }
}

/** MaterialShapes' companion (material3 1.5, stand-in in stubs/): the shapes the loading indicator steps through. */
class x1_2 {
    fun g(): androidx.compose.ui.graphics.Shape = androidx.compose.material3.MaterialShapes.SoftBurst
    fun e(): androidx.compose.ui.graphics.Shape = androidx.compose.material3.MaterialShapes.Pentagon
    fun f(): androidx.compose.ui.graphics.Shape = androidx.compose.material3.MaterialShapes.Pill
    fun c(): androidx.compose.ui.graphics.Shape = androidx.compose.material3.MaterialShapes.Cookie4Sided
    fun b(): androidx.compose.ui.graphics.Shape = androidx.compose.material3.MaterialShapes.Oval

    companion object {
        @JvmField
        val a = x1_2()
    }
}

/** MaterialShapes' other shape getters (material3 1.5, stand-in in stubs/). */
object x0_2 {
    @JvmStatic
    fun d(): androidx.compose.ui.graphics.Shape = androidx.compose.material3.MaterialShapes.Cookie9Sided

    @JvmStatic
    fun h(): androidx.compose.ui.graphics.Shape = androidx.compose.material3.MaterialShapes.Sunny
}

/**
 * ButtonElevation's values (app.compose.ButtonStyles builds it from Java, whose constructor is internal):
 * default, pressed, focused, hovered and disabled elevation as Dps in float form; [elevation] is the real one.
 */
class G_2(defaultElevation: Float, pressedElevation: Float, focusedElevation: Float, hoveredElevation: Float, disabledElevation: Float) {
    val elevation: androidx.compose.material3.ButtonElevation = androidx.compose.material3.ButtonElevation(
        defaultElevation.dp, pressedElevation.dp, focusedElevation.dp, hoveredElevation.dp, disabledElevation.dp,
    )
}

/**
 * The view whose Compose content a restart lambda reruns (app.expand.ComposeContentLambda kind 3):
 * AbstractComposeView, the public base of material3's bottom-sheet dialog layout (guess: the one
 * kept material3 class with a no-argument restartable member composable).
 */
typealias G1_2 = androidx.compose.ui.platform.AbstractComposeView

/**
 * BadgeKt's placement constants (BadgedBox): [b] / [c] the horizontal / vertical offset of a badge
 * with content, [d] the small badge's offset (dp values), [e] / [f] the top / end rulers that bound
 * the badge.
 */
object v_2 {
    @JvmField val b: Float = androidx.compose.material3.BadgeWithContentHorizontalOffset.value
    @JvmField val c: Float = androidx.compose.material3.BadgeWithContentVerticalOffset.value
    @JvmField val d: Float = androidx.compose.material3.BadgeOffset.value
    @JvmField val e: androidx.compose.ui.layout.HorizontalRuler = androidx.compose.material3.BadgeTopRuler
    @JvmField val f: androidx.compose.ui.layout.VerticalRuler = androidx.compose.material3.BadgeEndRuler
}

/** OutlinedTextFieldKt: [a] the padding around the label's cutout in the outline, in dp (4). */
object L2_2 {
    @JvmField val a: Float = 4f
}

/** ModalBottomSheet's settle after a drag: the sheet settles with [velocity] (SheetState.settle). */
class a2_2(
    private val sheetState: SheetState,
    private val velocity: Float,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = sheetState.settle(velocity)
}

/** ModalBottomSheet's completion handler: once the sheet is no longer visible, [onFinished] runs (the dismiss request). */
class S1_2(
    private val sheetState: SheetState,
    private val onFinished: () -> Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (!sheetState.isVisible) onFinished()
    }
}

/** The dialog window a material3 dialog wrapper is (a ComponentDialog). */
typealias L1_2 = androidx.activity.ComponentDialog

/** Shapes. */
typealias q3_2 = androidx.compose.material3.Shapes

/** LocalShapes (a) and Shapes.fromToken(token) (a(shapes, token)). */
object r3_2 {
    @JvmField val a: androidx.compose.runtime.CompositionLocal<androidx.compose.material3.Shapes> = androidx.compose.material3.LocalShapes

    @JvmStatic
    fun a(shapes: androidx.compose.material3.Shapes, token: Any): androidx.compose.ui.graphics.Shape =
        shapes.fromToken(token as androidx.compose.material3.tokens.ShapeKeyTokens)
}

/** DrawerDefaults: b, the drawer's width (a closed drawer sits this far left). */
object E0_2 {
    val b: androidx.compose.ui.unit.Dp = androidx.compose.material3.DrawerDefaults.MaximumDrawerWidth
}

/** FadeInFadeOutAnimationItem (private in material3): a snackbar host's item, its snackbar (a) and its transition (b). */
class K0_2(@JvmField val a: androidx.compose.material3.SnackbarData?, @JvmField val b: Any?)

/** A bar's scroll state (internal in material3): its height offset limit (a) and the height it keeps (c). */
class O4_2(@JvmField var a: Float, @JvmField val c: androidx.compose.runtime.FloatState)

/**
 * A bar's container node (internal in material3): its height (a0, a Dp state) and its shape (Z,
 * null for the theme's fallback); it reads composition locals.
 */
class l1_2(
    @JvmField val a0: androidx.compose.runtime.State<androidx.compose.ui.unit.Dp>,
    @JvmField var Z: androidx.compose.ui.graphics.Shape?,
) : androidx.compose.ui.Modifier.Node(), androidx.compose.ui.node.CompositionLocalConsumerModifierNode

/**
 * The modal bottom sheet's anchors (kind of DispatchFunction2 3): Hidden at the full height,
 * PartiallyExpanded at half of it when the sheet is taller than that and may stop there, Expanded
 * where the whole sheet shows.
 */
internal class P1_2(
    private val fullHeight: Float,
    private val sheetSize: androidx.compose.ui.unit.IntSize,
    private val sheetState: SheetState,
) : (androidx.compose.material3.internal.DraggableAnchorsConfig<SheetValue>) -> Unit {
    override fun invoke(config: androidx.compose.material3.internal.DraggableAnchorsConfig<SheetValue>) {
        with(config) {
            SheetValue.Hidden at fullHeight
            if (sheetSize.height > fullHeight / 2 && !sheetState.skipPartiallyExpanded) {
                SheetValue.PartiallyExpanded at fullHeight / 2f
            }
            if (sheetSize.height != 0) {
                SheetValue.Expanded at kotlin.math.max(0f, fullHeight - sheetSize.height)
            }
        }
    }
}
/** The dialog's dismiss request (DispatchThunk kind 16 runs it): a back press, which material3's dialog wrappers answer with it. */
val L1_2.D: () -> Unit get() = { onBackPressedDispatcher.onBackPressed() }
