package com.example.runtime

// The compose runtime under the readable names the first commit gives it (com.example.runtime).

typealias Composer = androidx.compose.runtime.Composer
typealias State<T> = androidx.compose.runtime.State<T>

/** Whether the composer may skip this group (Composer.skipping). */
fun Composer.isSkipping(): Boolean = skipping

/** Closes the innermost group: a node (endNode) when [node] is true, else a replace group. */
fun Composer.end(node: Boolean) {
    if (node) endNode() else endReplaceGroup()
}

/** The composition locals in scope here (Composer.currentCompositionLocalMap). */
fun Composer.currentCompositionLocalMap(): androidx.compose.runtime.CompositionLocalMap = currentCompositionLocalMap

object RuntimeFunctions {
    /** Updater.set: applies [block] to the current node when inserting or when [value] changed. */
    @JvmStatic
    fun set(composer: Composer, value: Any?, block: Any?) = a0.b_2.A(composer, value, block)

    /** derivedStateOf(calculation), the calculation a compiled Function0. */
    @JvmStatic
    fun <T> derivedStateOf(calculation: () -> T): State<T> = androidx.compose.runtime.derivedStateOf(calculation)
}
