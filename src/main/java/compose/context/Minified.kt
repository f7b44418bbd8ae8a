package compose.context

// Minified name of a Glance composition-local default.

object ContextValues {
    /** LocalColors' default: the dynamic theme colours. */
    @JvmField
    val EmptyContext: Any = androidx.glance.color.DynamicThemeColorProviders
}
