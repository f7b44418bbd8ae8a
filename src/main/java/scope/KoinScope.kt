package scope

/** The Koin scope a definition builds from (DependencyFactory: scope.get(Type::class, null, null)). */
typealias KoinScope = org.koin.core.scope.Scope
