package compose.context

// Minified name of a Glance composition-local default (GUIDE.md section 3).

object ContextValues {
    /** LocalColors' default: the dynamic theme colours. */
    @JvmField
    val EmptyContext: Any = androidx.glance.color.DynamicThemeColorProviders
}
