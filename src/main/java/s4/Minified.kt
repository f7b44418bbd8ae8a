package s4

// Minified names in s4 (R8 merged statics), GUIDE.md section 3. a_2 holds kotlin.ranges
// coercions (kotlin-stdlib RangesKt) and kotlinx.serialization's nullable wrapper
// (kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable), each used by the callers as a
// static call. The Compose members of the merged class (p, t, g, T) are not resolved here.

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object a_2 {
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
}

/** kotlin.ranges coercion of a Double into float bounds (RangesKt.coerceIn). */
object ResourceStrings {
    @JvmStatic
    fun coerceIn(value: Double, minimumValue: Float, maximumValue: Float): Double =
        value.coerceIn(minimumValue.toDouble(), maximumValue.toDouble())
}
