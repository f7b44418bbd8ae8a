package s4

import androidx.compose.material.icons.filled.Edit

// Minified names in s4 (R8 merged statics). a_2 holds kotlin.ranges
// coercions (kotlin-stdlib RangesKt) and kotlinx.serialization's nullable wrapper
// (kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable), each used by the callers as a
// static call. The Compose members of the merged class (p, t, g, T) are not resolved here.

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

object a_2 {
    /** The edit icon (a swiped row's rename action); an icon of the merged statics. */
    @JvmStatic
    fun T(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Edit

    /** KSerializer.nullable: the serializer that also reads and writes null. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun U(serializer: KSerializer<*>): KSerializer<*> = (serializer as KSerializer<Any>).nullable

    /** The restartable composable over one text (app.expand.ComposeContentLambda kind 4); guess: Text(text). */
    @JvmStatic
    fun t(text: String, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.compose.ComposeBridge.call(composer) { androidx.compose.material3.Text(text) }

    /** Float.coerceAtLeast */
    @JvmStatic
    fun E(value: Float, minimumValue: Float): Float = value.coerceAtLeast(minimumValue)

    /** Float.coerceAtMost */
    @JvmStatic
    fun F(value: Float, maximumValue: Float): Float = value.coerceAtMost(maximumValue)

    /** Int.coerceIn */
    @JvmStatic
    fun I(value: Int, minimumValue: Int, maximumValue: Int): Int = value.coerceIn(minimumValue, maximumValue)

    /** Long.coerceIn */
    @JvmStatic
    fun J(value: Long, minimumValue: Long, maximumValue: Long): Long = value.coerceIn(minimumValue, maximumValue)

    /**
     * A painter drawn in a [shape] of [size] (a Dp in float form) filled with [color], the painter
     * tinted [tint] (colors as Color bits), compiled form (app.compose.DeferredPainterContent kind 1).
     * Guess: the merged class's composable member is not identified; this draws what its arguments say.
     */
    @JvmStatic
    fun g(
        painter: androidx.compose.ui.graphics.painter.Painter, shape: androidx.compose.ui.graphics.Shape, size: Float,
        color: Long, tint: Long, description: String?, modifier: androidx.compose.ui.Modifier,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) {
        app.compose.ComposeBridge.call(composer) {
            androidx.compose.foundation.layout.Box(
                modifier = modifier.size(size.dp).clip(shape).background(androidx.compose.ui.graphics.Color(color.toULong())),
                contentAlignment = androidx.compose.ui.Alignment.Center,
            ) {
                androidx.compose.material3.Icon(painter, description, tint = androidx.compose.ui.graphics.Color(tint.toULong()))
            }
        }
    }
}

/** kotlin.ranges coercion of a Double into float bounds (RangesKt.coerceIn). */
object ResourceStrings {
    @JvmStatic
    fun coerceIn(value: Double, minimumValue: Float, maximumValue: Float): Double =
        value.coerceIn(minimumValue.toDouble(), maximumValue.toDouble())
}
