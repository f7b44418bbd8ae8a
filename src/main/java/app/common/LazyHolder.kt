package app.common

/** A value computed once by [initializer] on the first [getValue] (kotlin's lazy, as Java code reads it). */
class LazyHolder<T>(initializer: () -> T) : Lazy<T> by lazy(initializer)
