package analytics.inject

/** A deferred reference to a component that may be absent (Firebase's Provider): [get] is null then. */
fun interface AnalyticsProviderRef<T> {
    fun get(): T?
}
