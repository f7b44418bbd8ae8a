/*
 * Casts the index to Int, reads that element of sourceList and returns transform applied to it; an
 * index outside the list throws IndexOutOfBoundsException.
 */
package app.ui.home

import kotlin.jvm.internal.Lambda

class ListItemLambda(
    @JvmField val transform: Function1<Any?, Any?>,
    @JvmField val sourceList: List<*>,
    @JvmField val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override operator fun invoke(index: Any?): Any? {
        val item = sourceList[(index as Number).toInt()]
        return transform(item)
    }
}
