package app.plan

import androidx.compose.runtime.Composer

// Composer members under the readable names app/plan's compiled lambdas call on it.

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

/** Composer.skipping, asked as a call. */
fun Composer.skipping(): Boolean = skipping

/** Composer.compoundKeyHash. */
val Composer.keyHash: Int get() = compoundKeyHash

/** Composer.currentCompositionLocalMap. */
fun Composer.currentLocals(): androidx.compose.runtime.CompositionLocalMap = currentCompositionLocalMap

/** The value in the next slot (rememberedValue): a hand-emitted node's stored key hash. */
fun Composer.nextSlot(): Any? = rememberedValue()

/** Composer.consume(local): the composition local's current value. */
fun Composer.readLocal(local: androidx.compose.runtime.CompositionLocal<*>): Any? = consume(local)

/**
 * The ad strip at a screen's top (ads.ui.AdComposables): DeveloperContactCard(textColor, adUnitId,
 * showAd) in compiled form, a set bit of [default] taking that parameter's default.
 */
fun ads.ui.AdComposables.AdSlot(textColor: Int?, adUnitId: String?, showAd: Boolean, composer: Composer, changed: Int, default: Int) =
    app.compose.ComposeBridge.call(composer) {
        if (default and 2 != 0 || adUnitId == null) {
            ads.ui.DeveloperContactCard(textColor = if (default and 1 != 0) null else textColor, showAd = showAd)
        } else {
            ads.ui.DeveloperContactCard(if (default and 1 != 0) null else textColor, adUnitId, showAd)
        }
    }
