package app.pelrorel

import android.net.Uri
import app.util.ImageCompressor
import com.renrinor.notibyte.v2.auth.domain.model.User

/**
 * Compresses the image at [uri] (read through the compressor's context) to at most
 * [maxSizeBytes] where the format allows; null when the image cannot be read.
 */
internal suspend fun ImageCompressor.compressImage(uri: Uri, maxSizeBytes: Long): ByteArray? {
    val resolver = context.contentResolver
    val bytes = resolver.openInputStream(uri)?.use { it.readBytes() } ?: return null
    val mimeType = resolver.getType(uri) ?: "image/jpeg"
    return compressImage(bytes, mimeType, maxSizeBytes)
}

/** The user with [avatar] (Base64 image bytes, or null for none) as profile picture. */
internal fun User.copy(avatar: String?): User = copy(photoProfile = avatar)
