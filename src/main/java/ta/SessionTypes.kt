package ta

/**
 * The entries app.session3.Session keeps are Koin instance factories: SessionEntry any factory
 * (indexed by type), SessionListener the single factories created at start.
 */
typealias SessionEntry = org.koin.core.instance.InstanceFactory<*>

typealias SessionListener = org.koin.core.instance.SingleInstanceFactory<*>
