/*
 * Carries a loaded drawable together with the request that produced it, its data source, the
 * memory and disk cache keys, and the isSampled and isShareable flags. It behaves as a value: two
 * results are equal when all seven fields are equal, and the hash is built from the same fields.
 */
package app.image.request

import android.graphics.drawable.Drawable
import app.cache.CacheKey
import connection.DataSource

class DrawableResult(
    val drawable: Drawable,
    override val request: ImageLoadRequest,
    val dataSource: DataSource,
    val memoryCacheKey: CacheKey?,
    val diskCacheKey: String?,
    val isSampled: Boolean,
    val isShareable: Boolean
) : ImageResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is DrawableResult &&
            drawable == other.drawable &&
            request == other.request &&
            dataSource == other.dataSource &&
            memoryCacheKey == other.memoryCacheKey &&
            diskCacheKey == other.diskCacheKey &&
            isSampled == other.isSampled &&
            isShareable == other.isShareable
    }

    override fun hashCode(): Int {
        var result = drawable.hashCode()
        result = 31 * result + request.hashCode()
        result = 31 * result + dataSource.hashCode()
        // A null key contributes 0, which matches equals, where two null keys compare equal.
        result = 31 * result + (memoryCacheKey?.hashCode() ?: 0)
        result = 31 * result + (diskCacheKey?.hashCode() ?: 0)
        result = 31 * result + isSampled.hashCode()
        result = 31 * result + isShareable.hashCode()
        return result
    }
}
