package viewmodel

/**
 * [CreationExtras] implementation that starts with a copy of the key-value pairs of [initialExtras].
 *
 * @param initialExtras [CreationExtras] whose key-value pairs are copied into this object;
 *   [Empty] when not given.
 */
public class MutableCreationExtras(initialExtras: CreationExtras = Empty) : CreationExtras() {

    init {
        // Copies the entries once. Later changes to initialExtras are not seen here.
        extras += initialExtras.extras
    }

    override fun <T> get(key: Key<T>): T? {
        // Returns null for a missing key. The cast to T is unchecked, so a wrong type fails where
        // the caller uses it.
        @Suppress("UNCHECKED_CAST") return extras[key] as? T
    }
}
