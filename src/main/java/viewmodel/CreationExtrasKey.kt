package viewmodel

/**
 * Key of a [CreationExtras] entry (the callers name it `Key<T>` in this package). Keys compare by
 * identity, so each key object stands for one entry.
 */
public interface Key<T>

/** [CreationExtras] holding no entry: every lookup gives null. */
public object Empty : CreationExtras() {
    override fun <T> get(key: Key<T>): T? = null
}
