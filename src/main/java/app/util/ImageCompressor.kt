/*
 * Shrinks an encoded image toward a byte budget and answers package and instant-app questions
 * through one held application Context. compressImage first reads only the image bounds and picks
 * a power-of-two sample size that brings the longer side to 800 pixels or less. It then decodes
 * once at that size and encodes: PNG once at quality 100, other formats repeatedly at falling
 * quality until the output fits. The package and instant-app methods all go through the stored
 * context's PackageManager.
 */
package app.util

import android.app.Service
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Binder
import android.os.Build
import android.os.Process
import android.util.Log
import checks.Preconditions
import instant.InstantAppChecker
import java.io.ByteArrayOutputStream
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive

class ImageCompressor {

    @JvmField
    val context: Context

    /**
     * Keeps the service's application context rather than the service itself, failing fast if
     * either is null.
     */
    constructor(service: Service) {
        Preconditions.checkNotNull(service)
        val applicationContext = service.applicationContext
        Preconditions.checkNotNull(applicationContext)
        context = applicationContext
    }

    constructor(context: Context, kind: Int) {
        this.context = context
    }

    /**
     * maxSizeBytes only bounds the lossy path; a PNG result is returned whatever its size. Throws
     * if the bytes cannot be decoded, and checks for coroutine cancellation after decoding and
     * before each lossy attempt.
     */
    suspend fun compressImage(bytes: ByteArray, mimeType: String, maxSizeBytes: Long): ByteArray {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)

        val originalWidth = options.outWidth
        val originalHeight = options.outHeight

        Log.d("ImageCompressor", "Original dimensions: ${originalWidth}x${originalHeight}")

        // Example: for 3000x2000 the value is 3000; 3000/1 and 3000/2 exceed 800 but 3000/4 = 750
        // does not, so sampleSize is 4 and the bitmap decodes near 750x500. A side of exactly 1600
        // stops at sample 2, because 800 is not above 800.
        val maxRequiredDim = Math.max(originalWidth, originalHeight)
        var sampleSize = 1
        while (maxRequiredDim / sampleSize > 800) {
            sampleSize *= 2
        }

        val decodeOptions = BitmapFactory.Options().apply {
            inSampleSize = sampleSize
            // RGB_565 stores two bytes per pixel and has no alpha channel, so transparent areas do
            // not survive the decode.
            inPreferredConfig = Bitmap.Config.RGB_565
            inDither = false
            inPurgeable = true
            inTempStorage = ByteArray(32 * 1024)
        }

        val srcBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, decodeOptions)
            ?: throw Exception("Failed to decode bitmap")

        coroutineContext.ensureActive()
        Log.d("ImageCompressor", "Loaded bitmap: ${srcBitmap.width}x${srcBitmap.height}, config: ${srcBitmap.config}")

        // Unknown MIME types fall back to JPEG; WebP uses the lossy enum on API 30 and above and
        // the older WEBP constant below it.
        val compressFormat = when (mimeType) {
            "image/png" -> Bitmap.CompressFormat.PNG
            "image/webp" -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Bitmap.CompressFormat.WEBP_LOSSY else Bitmap.CompressFormat.WEBP
            else -> Bitmap.CompressFormat.JPEG
        }

        var compressedBytes: ByteArray
        var result: ByteArray

        if (compressFormat == Bitmap.CompressFormat.PNG) {
            compressedBytes = ByteArrayOutputStream().use { outputStream ->
                srcBitmap.compress(compressFormat, 100, outputStream)
                outputStream.toByteArray()
            }
            Log.d("ImageCompressor", "PNG compressed to: ${compressedBytes.size} bytes")
            result = compressedBytes
        } else {
            // Quality steps down by 15 above 50, by 10 above 20, then by 5: 85, 70, 55, 40, 30,
            // 20, 15, 10, 5, so there are at most nine attempts. If quality 5 is still too large,
            // quality drops to 0, the loop stops and the quality-5 bytes are returned.
            var quality = 85
            do {
                coroutineContext.ensureActive()
                compressedBytes = ByteArrayOutputStream().use { outputStream ->
                    srcBitmap.compress(compressFormat, quality, outputStream)
                    outputStream.toByteArray()
                }
                Log.d("ImageCompressor", "Quality $quality: ${compressedBytes.size} bytes")

                if (compressedBytes.size <= maxSizeBytes) {
                    break
                }
                quality -= when {
                    quality > 50 -> 15
                    quality > 20 -> 10
                    else -> 5
                }
            } while (coroutineContext.isActive && compressedBytes.size > maxSizeBytes && quality >= 5)

            // When the budget was never met, the logged quality is one step below the one that
            // produced compressedBytes.
            Log.d("ImageCompressor", "Final compressed size: ${compressedBytes.size} bytes at quality $quality")
            result = compressedBytes
        }

        srcBitmap.recycle()
        return result
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun applicationInfo(flags: Int, packageName: String): ApplicationInfo {
        val packageManager = context.packageManager
        return packageManager.getApplicationInfo(packageName, flags)
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun packageInfo(flags: Int, packageName: String): PackageInfo {
        val packageManager = context.packageManager
        return packageManager.getPackageInfo(packageName, flags)
    }

    /**
     * Binder.getCallingUid returns this process's own uid outside a binder call, so local calls
     * check this app itself. For any other caller the uid is mapped to a package name, and a uid
     * with no name counts as not instant.
     */
    fun isInstantUid(): Boolean {
        val callingUid = Binder.getCallingUid()
        val myUid = Process.myUid()
        if (callingUid == myUid) {
            return InstantAppChecker.isInstantApp(context)
        }
        val nameForUid = context.packageManager.getNameForUid(Binder.getCallingUid())
        if (nameForUid != null) {
            return context.packageManager.isInstantApp(nameForUid)
        }
        return false
    }
}
