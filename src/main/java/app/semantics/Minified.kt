package app.semantics

// Minified name of Glance's semantics configuration (GUIDE.md section 3).

typealias SemanticsConfiguration = androidx.glance.semantics.SemanticsConfiguration
