/*
 * Holds a cached bitmap with its string extras; toString labels it Value.
 */
package app.cache

import android.graphics.Bitmap

public data class CacheValue(public val bitmap: Bitmap, public val extras: Map<String, String>) {

    override fun toString(): String {
        return "Value(bitmap=$bitmap, extras=$extras)"
    }
}
