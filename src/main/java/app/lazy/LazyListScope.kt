package app.lazy

/** Foundation's lazy list scope under the name app.lazy gives it. */
typealias LazyListScope = androidx.compose.foundation.lazy.LazyListScope
