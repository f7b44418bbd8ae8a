@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.di2

import android.content.Context
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.compose.AndroidCompositionLocals_androidKt
import app.compose.ComposeBridge
import app.guide.ScreenGuideState
import app.ui.ExportNumbersScreenState
import app.ui.ExportNumbersViewModel
import bus.EventBus
import com.renrinor.notibyte.v2.simProvidersApis.brilerix.model.BrilerixProducts
import com.renrinor.notibyte.v2.simProvidersApis.brilerix.model.ConnectedProductAttributes
import com.renrinor.notibyte.v2.simProvidersApis.brilerix.model.ConnectedProductAttributesProduct
import com.renrinor.notibyte.v2.simProvidersApis.brilerix.model.ConnectedProductAttributesProductBundle
import com.renrinor.notibyte.v2.simProvidersApis.brilerix.model.MultiLanguagesText
import com.renrinor.notibyte.v2.simProvidersApis.brilerix.model.MultiLanguagesTextCodes
import events.ObserveAsEvents
import kotlin.reflect.KClass
import kotlin.time.toTimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import sh.calvin.reorderable.ReorderableLazyCollectionState

// Names AppHelpers.kt calls without importing them: minified library members
// and the fields of the app's own classes under the names the compiled code reads.

/** A remembered state as the compiled code casts it (a0.X_2 with its value untyped). */
typealias X_2 = androidx.compose.runtime.MutableState<Any?>

/** FontVariation.Settings' list of settings. */
val androidx.compose.ui.text.font.FontVariation.Settings.a: List<androidx.compose.ui.text.font.FontVariation.Setting>
    get() = settings

/** The java.util.concurrent.TimeUnit of a DurationUnit. */
val kotlin.time.DurationUnit.A: java.util.concurrent.TimeUnit get() = toTimeUnit()

// Composer: startDefaults / defaultsInvalid / endDefaults.
fun Composer.Q() = startDefaults()
fun Composer.x(): Boolean = defaultsInvalid
fun Composer.r() = endDefaults()

/** ImageVector.Builder.build(). */
fun ImageVector.Builder.b(): ImageVector = build()

/** LocalLifecycleOwner under the facade's getter name. */
fun AndroidCompositionLocals_androidKt.getLocalLifecycleOwner() = androidx.lifecycle.compose.LocalLifecycleOwner

/** foundation's BorderModifierNodeElement(width, brush, shape) (internal): Modifier.border. */
fun BorderModifierNodeElement(width: Float, brush: Brush, shape: Shape): Modifier = Modifier.border(width.dp, brush, shape)

// The Brilerix products under the names the product-bundle filter reads.
val BrilerixProducts.data get() = included
val ConnectedProductAttributes.type: String? get() = category
val MultiLanguagesText.codes: MultiLanguagesTextCodes? get() = text
val ConnectedProductAttributesProduct.validity: Int? get() = periodicAmount
val ConnectedProductAttributesProduct.validityUnit: String? get() = periodicUnit
val ConnectedProductAttributesProductBundle.unit: String? get() = usageUnit
val ConnectedProductAttributesProductBundle.amount: Int? get() = freeUsageAmount
val ConnectedProductAttributesProductBundle.name: MultiLanguagesText? get() = commercialName
val ConnectedProductAttributesProductBundle.type: String? get() = usageType
val ConnectedProductAttributesProductBundle.network: String? get() = trafficType

// KClass: qualified and simple name.
fun KClass<*>.e(): String? = qualifiedName
fun KClass<*>.f(): String? = simpleName

// RoundRect's corner radii, each packed as x (high 32 bits) and y (low 32 bits) float bits.
private fun packRadius(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
val RoundRect.e: Long get() = packRadius(topLeftCornerRadius.x, topLeftCornerRadius.y)
val RoundRect.f: Long get() = packRadius(topRightCornerRadius.x, topRightCornerRadius.y)
val RoundRect.g: Long get() = packRadius(bottomRightCornerRadius.x, bottomRightCornerRadius.y)
val RoundRect.h: Long get() = packRadius(bottomLeftCornerRadius.x, bottomLeftCornerRadius.y)

/** Density(context). */
fun fa.i_2.b(context: Context): Density = Density(context)

/** ViewModelProvider.get(key, modelClass). */
fun ViewModelProvider.d(modelClass: KClass<out ViewModel>, key: String): ViewModel = get(key, modelClass)

/** Scope.get(clazz, qualifier, parameters). */
fun <T> Scope.c(clazz: KClass<*>, parameters: Any?, qualifier: Qualifier?): T =
    get(clazz, qualifier, { parameters as org.koin.core.parameter.ParametersHolder })

fun ViewModelStoreOwner.h(): ViewModelStore = viewModelStore
fun OnBackPressedDispatcherOwner.a(): OnBackPressedDispatcher = onBackPressedDispatcher
fun <T> State<T>.getValue(): T = value
fun MutableFloatState.i(): Float = floatValue

/** [dp] whole dps in pixels. */
fun Density.B(dp: Int): Float = dp.dp.toPx()

/** BoxScope.align. */
fun BoxScope.a(modifier: Modifier, alignment: androidx.compose.ui.Alignment): Modifier = with(this) { modifier.align(alignment) }

/** The item's keys the reorderable state may move (reorderableKeys). */
val ReorderableLazyCollectionState<*>.r: HashSet<Any?> get() = reorderableKeys

// The guide state and the export screen's view model under the names the compiled code reads.
val ScreenGuideState.d get() = isVisible
val ScreenGuideState.g get() = target
val ExportNumbersViewModel.G: StateFlow<ExportNumbersScreenState> get() = uiState

/** The event bus's events. */
val EventBus.c: Flow<String> get() = events

/** Shadow(elevation, shape). */
fun E0.c_2.o0(modifier: Modifier, elevation: Float, shape: Shape): Modifier = modifier.shadow(elevation.dp, shape)

/** TlsVersion.forJavaName. */
fun E0.c_2.U(javaName: String): okhttp3.TlsVersion = okhttp3.TlsVersion.forJavaName(javaName)

/** okhttp's immutableListOf(*elements). */
fun <T> N9.b_2.l(vararg elements: T): List<T> = java.util.Collections.unmodifiableList(listOf(*elements))

/** Guava's Strings.lenientFormat(template, args). */
fun H5.u0_2.Companion.j0(template: String, vararg args: Any?): String = String.format(template, *args)

/**
 * An entry's card: the entry's content (a ColumnScope composable lambda) in a full-width card
 * ([mask] bit 1: the default modifier).
 */
fun H5.u0_2.Companion.u(entry: Any?, modifier: Modifier?, content: Any?, composer: Composer, changed: Int, mask: Int) {
    val body = ComposeBridge.content<@Composable ColumnScope.() -> Unit>(content)
    ComposeBridge.call(composer) {
        Card((if (mask and 2 != 0) null else modifier) ?: Modifier.fillMaxWidth().padding(vertical = 4.dp), content = body)
    }
}

/** remember { MutableInteractionSource() } (the new source is stored in the current slot). */
fun t.p_2.k(composer: Composer): MutableInteractionSource =
    MutableInteractionSource().also { composer.updateRememberedValue(it) }

/** slideInVertically(animationSpec, initialOffsetY) ([mask] bit 0: the default spec). */
fun t.G_2.j(animationSpec: FiniteAnimationSpec<IntOffset>?, initialOffsetY: Function1<*, *>, mask: Int): EnterTransition {
    val offset = initialOffsetY as (Int) -> Int
    val spec = if (mask and 1 != 0) null else animationSpec
    return if (spec == null) slideInVertically(initialOffsetY = offset) else slideInVertically(spec, offset)
}

/** slideOutVertically(animationSpec, targetOffsetY) ([mask] bit 0: the default spec). */
fun t.G_2.m(animationSpec: FiniteAnimationSpec<IntOffset>?, targetOffsetY: Function1<*, *>, mask: Int): ExitTransition {
    val offset = targetOffsetY as (Int) -> Int
    val spec = if (mask and 1 != 0) null else animationSpec
    return if (spec == null) slideOutVertically(targetOffsetY = offset) else slideOutVertically(spec, offset)
}

/** ObserveAsEvents(flow, key1, key2, onEvent). */
fun s4.a_2.p(flow: Flow<*>, key1: Any?, key2: Any?, onEvent: Function1<*, *>, composer: Composer, changed: Int) {
    val handler = onEvent as (Any?) -> Unit
    ComposeBridge.call(composer) { ObserveAsEvents(flow as Flow<Any?>, key1, key2, handler) }
}

/**
 * The loading indicator (material3 expressive's LoadingIndicator(modifier, color, polygons)): a
 * rotating shape in [color] (0: the primary color) that morphs through [shapes] in turn.
 */
fun V.a3_2.k(modifier: Modifier, color: Long, shapes: List<*>, composer: Composer, changed: Int) {
    ComposeBridge.call(composer) { MorphingIndicator(modifier, color, shapes as List<Shape>) }
}

@Composable
private fun MorphingIndicator(modifier: Modifier, color: Long, shapes: List<Shape>) {
    val transition = rememberInfiniteTransition(label = "LoadingIndicator")
    val progress by transition.animateFloat(
        0f, shapes.size.toFloat(),
        infiniteRepeatable(tween(shapes.size * 650, easing = LinearEasing), RepeatMode.Restart),
        label = "LoadingIndicatorProgress",
    )
    val fill = if (color == 0L) MaterialTheme.colorScheme.primary else Color(color.toULong())
    val shape = shapes[progress.toInt().coerceIn(0, shapes.size - 1)]
    Box(modifier) {
        Box(Modifier.fillMaxSize().padding(16.dp).rotate(progress * 140f).clip(shape).background(fill))
    }
}

/**
 * protobuf's Utf8 processor, the default AppHelpers' decodeUtf8 uses: [size] bytes from [index]
 * as UTF-8; malformed input fails with InvalidProtocolBufferException.
 */
internal fun utf8Decode(bytes: ByteArray, index: Int, size: Int): String {
    if (index or size or (bytes.size - index - size) < 0) {
        throw ArrayIndexOutOfBoundsException("buffer length=${bytes.size}, index=$index, size=$size")
    }
    val decoder = Charsets.UTF_8.newDecoder()
        .onMalformedInput(java.nio.charset.CodingErrorAction.REPORT)
        .onUnmappableCharacter(java.nio.charset.CodingErrorAction.REPORT)
    return try {
        decoder.decode(java.nio.ByteBuffer.wrap(bytes, index, size)).toString()
    } catch (e: java.nio.charset.CharacterCodingException) {
        throw androidx.datastore.preferences.protobuf.InvalidProtocolBufferException("Protocol message had invalid UTF-8.")
    }
}

/**
 * protobuf's Utf8 processor, the default encodeUtf8: writes [input] as UTF-8 into [out] from
 * [offset] within [length] bytes and returns the position after the last byte written.
 */
internal fun utf8Encode(input: String, out: ByteArray, offset: Int, length: Int): Int {
    val encoded = input.toByteArray(Charsets.UTF_8)
    if (encoded.size > length || offset + encoded.size > out.size) {
        throw ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string")
    }
    System.arraycopy(encoded, 0, out, offset, encoded.size)
    return offset + encoded.size
}
