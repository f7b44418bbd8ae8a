package app.semantics

// Minified name of Glance's semantics configuration.

typealias SemanticsConfiguration = androidx.glance.semantics.SemanticsConfiguration
