/*
 * Turns screen events and a hint PendingIntent into launches on one ResultLauncher, with the kind
 * fixed at construction choosing the branch. Kinds 0 and 2 and the default branch each react to
 * only one FileScreenEvent subtype and ignore the rest, while kind 1 expects a PendingIntent.
 * Every branch returns Unit, so the caller cannot tell whether a launch happened.
 */
package app.ui

import sdkext.SdkExtensionLevel

import activityresult.MediaPickRequest
import activityresult.SenderRequest

import fileevents.BrowseFilesRequested
import fileevents.FileScreenEvent
import fileevents.PickImageRequested
import fileevents.SaveFileRequested

import mediapick.AllMediaType
import mediapick.ImageMediaType
import mediapick.PhotoTab

import resultlaunch.ResultLauncher

import android.app.PendingIntent
import android.content.Intent
import android.content.IntentSender
import android.os.Build
import android.provider.MediaStore
import android.util.Log

class LauncherAction(val launcher: ResultLauncher, val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val event = o as FileScreenEvent
                val saveFileLauncher = launcher
                // Only SaveFileRequested opens the system create-document picker. The openable
                // category limits targets to documents that can be opened as streams, and the
                // title suggests mynet.backup as the file name.
                if (event is SaveFileRequested) {
                    Log.i("exportNumbersScreen", "trying to open the file explorer ")
                    val intent2 = Intent("android.intent.action.CREATE_DOCUMENT")
                    intent2.addCategory("android.intent.category.OPENABLE")
                    intent2.type = "application/octet-stream"
                    intent2.putExtra("android.intent.extra.TITLE", "mynet.backup")
                    saveFileLauncher.launch(intent2)
                }
                return Unit
            }
            1 -> {
                val intent = o as PendingIntent
                val phoneNumberHintIntentResultLauncher = launcher
                Log.d("HintIntentResultLauncher", "Phone Number Hint success")
                // The PendingIntent's sender is wrapped with no fill-in intent and zero flags. Any
                // exception while launching is logged and swallowed, so the hint flow simply ends.
                try {
                    val intentSender: IntentSender = intent.intentSender
                    phoneNumberHintIntentResultLauncher.launch(SenderRequest(intentSender, null, 0, 0))
                } catch (e: Exception) {
                    Log.e("HintIntentResultLauncher", "Launching the PendingIntent failed")
                }
                return Unit
            }
            2 -> {
                val event = o as FileScreenEvent
                val fileBrowserLauncher = launcher
                if (event is BrowseFilesRequested) {
                    val intent2 = Intent("android.intent.action.OPEN_DOCUMENT")
                    intent2.addCategory("android.intent.category.OPENABLE")
                    intent2.type = "*/*"
                    fileBrowserLauncher.launch(intent2)
                }
                return Unit
            }
            else -> {
                val event = o as FileScreenEvent
                val launcherRef = launcher
                if (event is PickImageRequested) {
                    val imageType = ImageMediaType.INSTANCE
                    val allMediaType = AllMediaType.INSTANCE
                    val i = Build.VERSION.SDK_INT
                    // This call runs only on API 33 or later, or on API 30 or later when the SDK
                    // extension level is at least 2.
                    if (i >= 33 || i >= 30 && SdkExtensionLevel.current() >= 2) {
                        MediaStore.getPickImagesMaxLimit()
                    }
                    val photoTab = PhotoTab.INSTANCE
                    if (i >= 33 || i >= 30 && SdkExtensionLevel.current() >= 2) {
                        MediaStore.getPickImagesMaxLimit()
                    }
                    val request = MediaPickRequest()
                    request.mediaType = allMediaType
                    if (i >= 33 || i >= 30 && SdkExtensionLevel.current() >= 2) {
                        MediaStore.getPickImagesMaxLimit()
                    }
                    // The request that is launched asks for images and opens on the photo tab.
                    request.mediaType = imageType
                    request.defaultTab = photoTab
                    launcherRef.launch(request)
                }
                return Unit
            }
        }
    }
}
