package z0

// Compose UI painting names under z0.

typealias c_2 = androidx.compose.ui.graphics.painter.Painter
