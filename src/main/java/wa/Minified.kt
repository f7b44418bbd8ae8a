package wa

// Minified names in wa (Koin core).

typealias a_2 = org.koin.core.parameter.ParametersHolder
