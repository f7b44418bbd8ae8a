package inject.component

/** Firebase components under the names inject.executor uses. */
typealias DependencyFactory = com.google.firebase.components.ComponentFactory<Any>

/** A type bound under a qualifier annotation (Firebase's Qualified). */
typealias QualifiedType<T> = com.google.firebase.components.Qualified<T>
