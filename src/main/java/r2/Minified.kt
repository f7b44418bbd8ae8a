package r2

// Glance text (androidx.glance.text) under its minified names.
typealias a_2 = androidx.glance.text.EmittableText
