package app.phone

import app.util2.AppHelpers

/**
 * The typed text with its Arabic-Indic digits (٠-٩, ۰-۹) made ASCII and the ends trimmed; spaces
 * inside stay (the callers strip them where they count the length).
 */
fun AppHelpers.normalizeInput(input: String): String = buildString(input.length) {
    for (c in input.trim()) {
        append(
            when (c) {
                in '\u0660'..'\u0669' -> '0' + (c - '\u0660')
                in '\u06F0'..'\u06F9' -> '0' + (c - '\u06F0')
                else -> c
            }
        )
    }
}
