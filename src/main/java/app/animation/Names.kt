package app.animation

import androidx.compose.animation.core.SeekableTransitionState

// Compose animation under the readable names app.animation gives it.

/** The seekable transition state a navigation host drives while a back gesture is in progress. */
typealias SeekableState = SeekableTransitionState<Any?>

/** Seeks the transition to [fraction] of the way towards [targetState] (SeekableTransitionState.seekTo). */
suspend fun SeekableTransitionState<Any?>.scrollTo(fraction: Float, targetState: Any?) = seekTo(fraction, targetState)
