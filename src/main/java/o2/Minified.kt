/*
 * Gives Glance semantics types short aliases and adds extension properties for a modifier's
 * configuration, the content-description key and a configuration's values. A lookup goes
 * configuration.a, then SemanticsValues.get(key), which yields null for a key the configuration
 * lacks.
 */
package o2

import androidx.glance.semantics.SemanticsConfiguration
import androidx.glance.semantics.SemanticsModifier
import androidx.glance.semantics.SemanticsProperties
import androidx.glance.semantics.SemanticsPropertyKey

// Glance semantics (androidx.glance.semantics) under its minified names.
typealias a_2 = SemanticsConfiguration
typealias b_2 = SemanticsModifier
typealias c_2 = SemanticsProperties

/** SemanticsModifier.configuration. */
val SemanticsModifier.a: SemanticsConfiguration get() = configuration

/** SemanticsProperties.ContentDescription. */
val SemanticsProperties.a: SemanticsPropertyKey<List<String>> get() = ContentDescription

/** The configuration's values by key (null where unset). */
val SemanticsConfiguration.a: SemanticsValues get() = SemanticsValues(this)

class SemanticsValues(private val configuration: SemanticsConfiguration) {
    // The cast lets one untyped get serve keys of any value type; callers cast the result back.
    @Suppress("UNCHECKED_CAST")
    fun get(key: SemanticsPropertyKey<*>): Any? = configuration.getOrNull(key as SemanticsPropertyKey<Any?>)
}
