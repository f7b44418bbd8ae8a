/*
 * Handles the SMS Retriever broadcast. On a SUCCESS status it takes the consent intent from the
 * extras and hands it to handleConsentIntent on an IO coroutine. A TIMEOUT is only logged, and any
 * other status or action is ignored.
 */
package com.renrinor.notibyte.v2.services.data.local

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MySMSBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        if (intent?.action == SmsRetriever.SMS_RETRIEVED_ACTION) {
            val extras = intent.extras
            @Suppress("DEPRECATION")
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
            val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    Log.d("SMS", "SUCCESS $extras")
                    // Each broadcast starts a fresh scope that nothing cancels, so this work is
                    // not tied to the receiver's lifetime.
                    CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) { consentIntent.handleConsentIntent() }
                }
                CommonStatusCodes.TIMEOUT -> {
                    Log.d("SMS", "TIMEOUT $extras")
                }
            }
        }
    }
}
