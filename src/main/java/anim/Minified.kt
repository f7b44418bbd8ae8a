package anim

// Compose animation types under the readable names the first commit gives them (package anim).

/** The receiver of AnimatedVisibility's content. */
typealias VisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
