package app.transition

import androidx.compose.animation.AnimatedContentTransitionScope

// Compose animation's content transitions under the names app.transition gives them.

/** The navigation host's content change: from one back stack entry to another (AnimatedContentTransitionScope). */
typealias TransitionChange = AnimatedContentTransitionScope<*>

typealias EnterTransition = androidx.compose.animation.EnterTransition
typealias ExitTransition = androidx.compose.animation.ExitTransition
typealias SizeTransform = androidx.compose.animation.SizeTransform
