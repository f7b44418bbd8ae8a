@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package h2

import androidx.glance.Emittable
import androidx.glance.appwidget.EmittableCircularProgressIndicator
import androidx.glance.appwidget.EmittableIgnoreResult

// Minified names of androidx.glance.appwidget (h2).

/** EmittableIgnoreResult: a widget subtree whose result is ignored. */
internal typealias F_2 = EmittableIgnoreResult

/** The node factories of glance-appwidget's composables; kind 0 is CircularProgressIndicator's. */
class y(private val kind: Int, @Suppress("UNUSED_PARAMETER") arity: Int) : () -> Emittable {
    override fun invoke(): Emittable = when (kind) {
        0 -> EmittableCircularProgressIndicator()
        else -> EmittableIgnoreResult()
    }
}
