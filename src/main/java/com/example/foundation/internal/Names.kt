/*
 * Throws IllegalArgumentException with a message; its Nothing return type ends the caller's
 * branch.
 */
package com.example.foundation.internal

object Preconditions {
    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
