@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.example.ui.geometry

// Compose geometry under the readable names the first commit gives them (com.example.ui.geometry).

typealias Size = androidx.compose.ui.geometry.Size

/** The packed value of a Size. */
fun packedSize(size: Size): Long = size.packedValue
