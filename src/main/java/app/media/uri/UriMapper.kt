/*
 * Turns an image source of one of several shapes into a value a loader can fetch, choosing the
 * conversion by the kind fixed at construction. Each kind casts data to its expected type, so a
 * mismatched input throws ClassCastException. A null result means that kind cannot map the input.
 */
package app.media.uri

import android.content.res.Resources
import android.net.Uri
import app.image.request.ImageRequest
import app.images.ImageUtils
import app.plan.PlanIntent
import java.io.File
import java.nio.ByteBuffer

// `kind` selects which type of input data is mapped.
class UriMapper(val kind: Int) {
    fun map(data: Any, request: ImageRequest): Any? {
        return when (kind) {
            0 -> ByteBuffer.wrap(data as ByteArray)
            1 -> {
                val uri = data as Uri

                val filePath = uri.takeIf { u ->
                    !ImageUtils.isAndroidAssetUri(u) &&
                        (u.scheme == null || u.scheme == "file") && (u.path ?: "").startsWith('/')
                }?.takeIf { u ->
                    u.pathSegments.firstOrNull() != null
                }?.let {
                    if (it.scheme == "file") File(it.path ?: return@let null)
                    else File(it.toString())
                }

                filePath
            }
            2 -> (data as PlanIntent).uri
            3 -> {
                val context = request.context
                val resId = (data as Number).toInt()
                try {
                    if (context.resources.getResourceEntryName(resId) != null) {
                        Uri.parse("android.resource://${context.packageName}/$resId")
                    } else null
                } catch (e: Resources.NotFoundException) {
                    null
                }
            }
            4 -> {
                val uri = data as Uri
                if (uri.scheme != "android.resource") return null
                if (uri.authority.isNullOrBlank()) return null
                if (uri.pathSegments.size != 2) return null

                val resourceType = uri.pathSegments[0]
                val resourceName = uri.pathSegments[1]
                val packageName = uri.authority ?: ""

                val res = request.context.packageManager.getResourcesForApplication(packageName)
                val resId = res.getIdentifier(resourceName, resourceType, packageName)

                if (resId == 0) {
                    error("Invalid android.resource URI: $uri")
                }
                Uri.parse("android.resource://$packageName/$resId")
            }
            else -> Uri.parse(data as String)
        }
    }
}
