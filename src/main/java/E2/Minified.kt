package E2

import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

// Minified names of androidx.navigation.compose (E2).

typealias h_2 = ComposeNavigator.Destination
typealias r_2 = DialogNavigator
