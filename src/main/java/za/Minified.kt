package za

// Minified names in za (Koin core).

typealias a_2 = org.koin.core.scope.Scope
