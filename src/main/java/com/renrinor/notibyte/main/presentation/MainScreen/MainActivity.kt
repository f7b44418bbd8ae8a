/*
 * Hosts the app's Compose screen inside a modal bottom sheet, keeps the splash screen up through
 * flowMainViewModel, and creates the notification channel on each create. It passes the "link"
 * extra to handleDeepLink on first launch and again when a new intent reaches the running
 * activity. Results of the SMS consent flow arrive either through onActivityResult with request
 * code 2 or through smsPermissionLauncher. Both paths take the first six-digit code from the
 * message and hand it to SmsConsent.deliver on an IO coroutine.
 */
package com.renrinor.notibyte.main.presentation.MainScreen

import app.main.flow.MainStateAdapter
import app.activation.TrackerViewModel
import app.activation.AdsController

import app.util.handleDeepLink

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

import com.google.android.gms.auth.api.phone.SmsRetriever

import com.renrinor.notibyte.main.model.notification.NotificationController
import com.renrinor.notibyte.v2.services.data.local.SmsConsent

import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.getViewModel

import android.content.Intent
import android.os.Bundle
import android.util.Log

class MainActivity : ComponentActivity() {
    /**
     * It is assigned in onCreate, and because it is lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var smsPermissionLauncher : ActivityResultLauncher<IntentSenderRequest>
    val SMS_PERMISSION_REQUEST_CODE = 2
    /** Launches the in-app update flow (MainScreenLambda's AppUpdateEvent). */
    val appUpdateActivityResult = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        // The result code is only logged; nothing else reacts to how the update flow ended.
        Log.d("updater", "update flow result: ${it.resultCode}")
    }

    /**
     * NotificationController uses this as the PendingIntent request code for every notification.
     */
    companion object{ const val DEFAULT_CODE =0
    }

    /** The activity's interstitial ads (the add-number form loads one and shows it on "send code"). */
    val adsController by lazy { AdsController(this) }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun showMainContent(
        modifier: Modifier,
        launchViewModel: () -> Unit,
        onBackPressed: () -> Unit,
    ) {
        // Dismissing the sheet calls launchViewModel, and the content receives that same lambda.
        ModalBottomSheet (
            onDismissRequest = launchViewModel,
            content = {ContentComposable(modifier, onBackPressed, launchViewModel)}
        )
    }
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for code 2 are read here; a non-OK result or missing data is just logged.
        if (requestCode == SMS_PERMISSION_REQUEST_CODE) {
            if (resultCode == RESULT_OK && data != null) {
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                message?.let { smsMessage ->
                    val otpPattern: Pattern = Pattern.compile("\\b\\d{6}\\b")
                    val matcher: Matcher = otpPattern.matcher(smsMessage)
                    // find(0) resets the matcher and returns only the first match. With no match
                    // the code is null and nothing is delivered.
                    val otpCode = if (matcher.find(0)) matcher.group() else null
                    otpCode?.let {
                        // Delivery runs on an IO thread, off the main thread that hands over this
                        // result.
                        CoroutineScope(Dispatchers.IO).launch {
                            SmsConsent.deliver(it)
                        }
                    }
                }
            } else {
                Log.d("SMS", "user deny the apermission")
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // The lazy delays building the adapter and resolving TrackerViewModel until the splash
        // condition is first read.
        val flowMainViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MainStateAdapter (lazy { getViewModel<TrackerViewModel>() }) }
        // The splash screen has to be installed before super.onCreate. It stays visible for as
        // long as the theme settings are still loading.
        installSplashScreen().setKeepOnScreenCondition { flowMainViewModel.b() }
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // It is registered during onCreate, before the activity is started, as
        // registerForActivityResult requires. Its handling matches onActivityResult but also logs
        // when a code is received.
        smsPermissionLauncher = this.registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                if (data != null) {
                    val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)

                    message?.let { smsMessage ->
                        val otpPattern: Pattern = Pattern.compile("\\b\\d{6}\\b")
                        val matcher: Matcher = otpPattern.matcher(smsMessage)
                        val otpCode = if (matcher.find(0)) matcher.group() else null
                        otpCode?.let {
                            CoroutineScope(Dispatchers.IO).launch {
                                SmsConsent.deliver(it)
                            }
                            Log.d("SMS1", "OTP RECEIVED")
                        }
                    }
                }
            } else {
                Log.d("SMS1", "User denied permission: ${result.resultCode}")
            }
        }

        // This runs on each create. Creating a channel that already exists keeps the sound and
        // importance it was first given.
        val notificationController = NotificationController(this)
        notificationController.createNotificationChannel()
        // It is resolved when the composition first evaluates viewModel::updateState.
        val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getViewModel<MainViewModel>() }
        setContent {
                    showMainContent(
                        modifier = Modifier,
                        onBackPressed = {
                        },
                        launchViewModel = viewModel::updateState
                    )
        }
        // Handles the link extra of the intent that started the activity; onNewIntent covers
        // intents that arrive while it is running.
        intent.extras?.getString("link")?.let { handleDeepLink(it) }
    }
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Reads the intent passed in, since getIntent still returns the one that started the
        // activity.
        intent.extras?.getString("link")?.let { handleDeepLink(it) }
    }
}
