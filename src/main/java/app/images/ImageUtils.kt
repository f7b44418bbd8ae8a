package app.images

import android.net.Uri

/** Helpers for image data URIs. */
object ImageUtils {
    /** True for file:///android_asset/... URIs, which name files in the app's assets. */
    @JvmStatic
    fun isAndroidAssetUri(uri: Uri): Boolean =
        uri.scheme == "file" && uri.pathSegments.firstOrNull() == "android_asset"
}
