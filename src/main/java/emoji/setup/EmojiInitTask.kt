package emoji.setup

import android.content.Context

/** EmojiCompat's background font loader (DispatchRunnable kind 1 runs it on its executor). */
class EmojiInitTask(context: Context) {
    val context: Context = context.applicationContext ?: context
}
