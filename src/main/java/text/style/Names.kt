package text.style

// Compose text style under the readable name the first commit gives it (package text.style).

typealias ColorValue = androidx.compose.ui.text.TextStyle
