package app.plan

import androidx.compose.runtime.Composer

// Composer members under the readable names app/plan's compiled lambdas call on it (uiruntime.GroupComposer).

/** Composer.changed(Int). */
fun Composer.changedInt(value: Int): Boolean = changed(value)

/** Composer.shouldExecute(parametersChanged, flags), with the arguments in the callers' order. */
fun Composer.shouldRender(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** Composer.startReplaceGroup(key). */
fun Composer.startGroup(key: Int) = startReplaceGroup(key)

/** Closes the innermost group: a node (endNode) when [node] is true, else a replace group. */
fun Composer.endGroup(node: Boolean) {
    if (node) endNode() else endReplaceGroup()
}
