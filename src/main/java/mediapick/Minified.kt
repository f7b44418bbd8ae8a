package mediapick

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia

// The photo picker's media types and tab under the names mediapick gives them.

/** PickVisualMedia.ImageOnly. */
object ImageMediaType {
    @JvmField
    val INSTANCE: PickVisualMedia.VisualMediaType = PickVisualMedia.ImageOnly
}

/** PickVisualMedia.ImageAndVideo. */
object AllMediaType {
    @JvmField
    val INSTANCE: PickVisualMedia.VisualMediaType = PickVisualMedia.ImageAndVideo
}

/**
 * The picker's photos tab (PickVisualMedia.DefaultTab.PhotosTab of activity 1.11; the activity
 * 1.9 in the build has no default tab, so the picker opens on its own default, the photos).
 */
class PhotoTab private constructor() {
    companion object {
        @JvmField
        val INSTANCE: PhotoTab = PhotoTab()
    }
}
