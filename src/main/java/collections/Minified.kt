package collections

// Array helpers under the second readable name the first commit gives them (app.plan.ui.OfferContentSupplier).

/** ArraysKt.asList under the name OfferContentSupplier calls: a fixed-size List view of the array, in its order. */
object ArrayHelpers {
    @JvmStatic
    fun <T> toList(array: Array<T>): List<T> = array.asList()
}
