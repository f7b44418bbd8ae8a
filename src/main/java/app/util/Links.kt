package app.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import app.util2.AppHelpers

/**
 * Opens [url] with the app the system picks for it (browser, mail app for mailto:, Telegram...).
 * From a non-activity context the intent starts a new task. Returns whether an app took it; with
 * none installed a toast says so.
 */
fun openLink(context: Context, url: String): Boolean {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    return try {
        context.startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        Log.e("openLink", "No app opens $url", e)
        Toast.makeText(context, url, Toast.LENGTH_SHORT).show()
        false
    }
}

/** Puts [text] on the clipboard and says so in a toast. */
fun copyToClipboard(context: Context, text: String) = AppHelpers.copyToClipboard(context, text)
