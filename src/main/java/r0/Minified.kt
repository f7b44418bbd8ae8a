package r0

// Minified names of androidx.compose.ui.draw (r0).

typealias d_2 = androidx.compose.ui.draw.CacheDrawScope
