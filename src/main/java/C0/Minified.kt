package C0

/** Compose's HapticFeedback (LocalHapticFeedback's value). */
typealias a_2 = androidx.compose.ui.hapticfeedback.HapticFeedback
