package v

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState

// Minified names of androidx.compose.foundation (v).

typealias E0_2 = ScrollState
typealias x_2 = BorderStroke
