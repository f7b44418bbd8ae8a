package activityresult

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import mediapick.PhotoTab

// Activity result requests under the names activityresult gives them.

/**
 * IntentSenderRequest(intentSender, fillInIntent, flagsMask, flagsValues): the app's own copy
 * (app.hint.PhoneNumberHintContract launches it).
 */
typealias SenderRequest = app.result.IntentSenderRequest

/**
 * A photo-picker request filled field by field (LauncherAction kind 3); launched as the
 * PickVisualMediaRequest it builds (resultlaunch.launch).
 */
class MediaPickRequest {
    var mediaType: PickVisualMedia.VisualMediaType = PickVisualMedia.ImageAndVideo
    var defaultTab: PhotoTab = PhotoTab.INSTANCE

    fun build(): PickVisualMediaRequest = PickVisualMediaRequest.Builder().setMediaType(mediaType).build()
}

/** An activity result as the update flow's callback reads it (resultCode). */
typealias ActivityOutcome = androidx.activity.result.ActivityResult

/** A callback handed the result of an activity (or of the in-app update flow). */
interface ResultCallback {
    fun onResult(o: Any?)
}
