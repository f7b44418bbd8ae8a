package app.background

import androidx.emoji2.text.EmojiCompat

// DispatchRunnable kind 1's loader callback is emoji2's MetadataRepoLoaderCallback; onFailure is its onFailed.
fun EmojiCompat.MetadataRepoLoaderCallback.onFailure(throwable: Throwable) = onFailed(throwable)
