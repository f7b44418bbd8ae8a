package l4

/** l4.ScopeContainer = the Koin container (org.koin.core.Koin). */
typealias ScopeContainer = org.koin.core.Koin
