@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.renrinor.notibyte.v2.util.dto

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * What the serialization plugin's `seen1` constructor does, for the models whose hand-written
 * serializers build them with the seen mask (bit n set when element n was read):
 * [requireSeen] throws the library's MissingFieldException naming every required element
 * ([requiredMask]) that the input left out; [seenOr] keeps a read value and gives an element that
 * was not read its declared default.
 */
fun requireSeen(seen1: Int, requiredMask: Int, descriptor: SerialDescriptor) {
    if (seen1 and requiredMask != requiredMask) throwMissingFieldException(seen1, requiredMask, descriptor)
}

fun <T> seenOr(seen1: Int, bit: Int, value: T, default: T): T = if (seen1 and bit != 0) value else default
