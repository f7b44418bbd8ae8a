@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.example.ui.text

// Compose text names under the readable names the first commit gives them (com.example.ui.text).

typealias TextDecoration = androidx.compose.ui.text.style.TextDecoration

/** The decoration's bit mask (1 underline, 2 line-through). */
fun decorationMask(decoration: TextDecoration): Int = decoration.mask
