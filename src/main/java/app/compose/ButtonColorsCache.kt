package app.compose

import androidx.compose.material3.ColorScheme
import java.util.WeakHashMap

/**
 * The button colours ButtonStyles computes once per colour scheme (material3 keeps them in fields of the
 * ColorScheme, which this build's ColorScheme does not have): slot 0 the filled, 1 and 2 the other two variants.
 */
object ButtonColorsCache {
    private val cache = WeakHashMap<ColorScheme, Array<ColorSet4?>>()

    @JvmStatic
    fun get(scheme: ColorScheme, slot: Int): ColorSet4? = synchronized(cache) { cache[scheme]?.get(slot) }

    @JvmStatic
    fun put(scheme: ColorScheme, slot: Int, colors: ColorSet4) {
        synchronized(cache) { cache.getOrPut(scheme) { arrayOfNulls(3) }[slot] = colors }
    }
}
