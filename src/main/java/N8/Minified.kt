package N8

// Minified kotlin.collections (stdlib 2.2) names: R8 merged statics, each
// member delegating to the stdlib function named in its comment (checked with javap on
// kotlin-stdlib-2.2.21.jar). The Compose members of the merged D_2 (f, g) are not resolved here.

import kotlinx.coroutines.channels.Channel

/** Holder of the empty list (kotlin.collections.EmptyList). */
object t_2 {
    @JvmField
    val A: List<Nothing> = emptyList()
}

/** Holder of the empty map (kotlin.collections.EmptyMap). */
object u_2 {
    @JvmField
    val A: Map<Nothing, Nothing> = emptyMap()
}

/** ArraysKt */
object m_2 {
    /** Array.asList */
    @JvmStatic
    fun <T> u0(array: Array<out T>): List<T> = array.asList()
}

/** CollectionsKt (iterables) */
object n_2 {
    /** collectionSizeOrDefault: the size of a collection, else the given default. */
    @JvmStatic
    fun y0(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}

/** CollectionsKt (lists) */
object l_2 {
    /** List.getOrNull(index) */
    @JvmStatic
    fun <T> O0(index: Int, list: List<T>): T? = list.getOrNull(index)

    /** List.last() */
    @JvmStatic
    fun <T> T0(list: List<T>): T = list.last()

    /** List.lastOrNull() */
    @JvmStatic
    fun <T> U0(list: List<T>): T? = list.lastOrNull()

    /** Collection.plus(Iterable) */
    @JvmStatic
    fun <T> Y0(collection: Collection<T>, elements: Iterable<T>): List<T> = collection + elements

    /** Iterable.joinToString(separator, prefix, postfix, transform = transform); mask: the defaults R8 folded in. */
    @JvmStatic
    fun S0(
        iterable: Iterable<*>,
        separator: CharSequence,
        prefix: CharSequence,
        postfix: CharSequence,
        transform: ((Any?) -> CharSequence)?,
        mask: Int,
    ): String = iterable.joinToString(separator, prefix, postfix, transform = transform)
}

/** Merged statics (kotlin.ExceptionsKt, kotlin.collections.SetsKt, kotlinx.coroutines Channel factory). */
object D_2 {
    /** Throwable.addSuppressed */
    @JvmStatic
    fun t(exception: Throwable, suppressed: Throwable) = exception.addSuppressed(suppressed)

    /** Set.plus(element) */
    @JvmStatic
    fun <T> P(set: Set<T>, element: T): Set<T> = set + element

    /** Channel(capacity) with the other arguments at their defaults (mask), as Channel$default (elements of any type). */
    @JvmStatic
    fun a(capacity: Int, mask: Int, unused: Any?): Channel<Any?> = Channel(capacity)

    /** bundleOf() with no pairs: a new empty Bundle. */
    @JvmStatic
    fun v(): android.os.Bundle = android.os.Bundle()

    /** The app's own AppTopBar(modifier, onBack, title, scrollBehavior) (app.ui.common), which R8 merged here; no onBack does nothing. */
    @JvmStatic
    fun g(
        modifier: androidx.compose.ui.Modifier?, onBack: (() -> Unit)?, title: String,
        scrollBehavior: androidx.compose.material3.TopAppBarScrollBehavior?, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int,
    ) = app.ui.common.AppTopBar(modifier, onBack ?: {}, title, scrollBehavior, composer, changed, mask)
}

/** kotlin.collections.ArrayDeque */
typealias j<E> = kotlin.collections.ArrayDeque<E>

/** Merged statics (kotlin.collections.MapsKt). */
object A_2 {
    /** Map.toMap(): a copy of the map. */
    @JvmStatic
    fun <K, V> d0(map: Map<out K, V>): Map<K, V> = map.toMap()
}

/** ArraysKt statics (merged under k): w0 is toList(array). */
object k {
    @JvmStatic
    fun <T> w0(array: Array<out T>): List<T> = array.toList()
}
