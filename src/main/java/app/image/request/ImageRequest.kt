/*
 * Describes one image load as an immutable set of values: decoding options (bitmap config, color
 * space, scale, precision, and the alpha and hardware flags), an optional memory cache key,
 * headers, tags, parameters and three cache policies. withConfig produces a copy that differs only
 * in bitmap config. equals and hashCode both cover all fifteen properties, so two separately built
 * requests with the same values compare equal and hash alike.
 */
package app.image.request

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import http.Headers
import size.Precision
import size.Scale

class ImageRequest(
    val context: Context,

    val config: Bitmap.Config,

    val colorSpace: ColorSpace?,

    val scale: Scale,

    val precision: Precision,

    val allowRgb565: Boolean,

    val premultipliedAlpha: Boolean,

    val allowHardware: Boolean,

    val memoryCacheKey: String?,

    val headers: Headers,

    val tags: Tags,

    val parameters: Parameters,

    val diskCachePolicy: CachePolicy,

    val memoryCachePolicy: CachePolicy,

    val networkCachePolicy: CachePolicy,
) {

    /**
     * Arguments are positional and follow the constructor order. The three CachePolicy values
     * share a type, as do the Boolean flags, so swapping two of them would still compile but would
     * silently change behaviour. Any new property must be passed through here as well, or copies
     * will not carry it.
     */
    fun withConfig(config: Bitmap.Config): ImageRequest = ImageRequest(
        context,
        config,
        colorSpace,
        scale,
        precision,
        allowRgb565,
        premultipliedAlpha,
        allowHardware,
        memoryCacheKey,
        headers,
        tags,
        parameters,
        diskCachePolicy,
        memoryCachePolicy,
        networkCachePolicy
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is ImageRequest &&
            context == other.context &&
            config == other.config &&
            colorSpace == other.colorSpace &&
            scale == other.scale &&
            precision == other.precision &&
            allowRgb565 == other.allowRgb565 &&
            premultipliedAlpha == other.premultipliedAlpha &&
            allowHardware == other.allowHardware &&
            memoryCacheKey == other.memoryCacheKey &&
            headers == other.headers &&
            tags == other.tags &&
            parameters == other.parameters &&
            diskCachePolicy == other.diskCachePolicy &&
            memoryCachePolicy == other.memoryCachePolicy &&
            networkCachePolicy == other.networkCachePolicy
    }

    /**
     * Uses the usual 31-multiplier fold, in the same field order as equals. For example, starting
     * from h as the context hash, adding a config hash c gives 31*h + c, and each later field
     * folds in the same way; Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + config.hashCode()
        // A null color space contributes 0, and so does a null memoryCacheKey below, matching
        // equals, where two nulls compare equal.
        result = 31 * result + (colorSpace?.hashCode() ?: 0)
        result = 31 * result + scale.hashCode()
        result = 31 * result + precision.hashCode()
        result = 31 * result + allowRgb565.hashCode()
        result = 31 * result + premultipliedAlpha.hashCode()
        result = 31 * result + allowHardware.hashCode()
        result = 31 * result + (memoryCacheKey?.hashCode() ?: 0)
        result = 31 * result + headers.hashCode()
        result = 31 * result + tags.hashCode()
        result = 31 * result + parameters.hashCode()
        result = 31 * result + diskCachePolicy.hashCode()
        result = 31 * result + memoryCachePolicy.hashCode()
        result = 31 * result + networkCachePolicy.hashCode()
        return result
    }
}
