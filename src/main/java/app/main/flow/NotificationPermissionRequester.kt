/*
 * Callback that launches a background watch on notification permission and then, on Android 13 and
 * later, requests POST_NOTIFICATIONS. Kind 0 launches observeNotificationPermission and any other
 * kind launches waitForNotificationEnabled; both receive controller and permissionState.
 */
package app.main.flow

import android.Manifest
import android.app.Activity
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.core.app.ActivityCompat
import com.renrinor.notibyte.main.model.notification.NotificationController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationPermissionRequester(
    private val scope: CoroutineScope,
    private val controller: NotificationController,
    private val permissionState: MutableState<Boolean>,
    private val kind: Int
) : () -> Unit {
    override operator fun invoke() = when (kind) {
        0 -> {
            scope.launch(Dispatchers.IO) { observeNotificationPermission(controller, permissionState) }
            // Below API 33 POST_NOTIFICATIONS is not a runtime permission, so no request is made
            // and only the watch runs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ActivityCompat.requestPermissions(
                    (controller.context as Activity),
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    controller.permissionRequestCode
                )
            }
            Unit
        }
        else -> {
            scope.launch(Dispatchers.IO) { waitForNotificationEnabled(controller, permissionState) }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ActivityCompat.requestPermissions(
                    (controller.context as Activity),
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    controller.permissionRequestCode
                )
            }
            Unit
        }
    }
}
