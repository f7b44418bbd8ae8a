package crash

/** The custom key/values attached to crash reports (Crashlytics' keys store, through plain state). */
class CustomAttributeStore {
    val attributes: MutableMap<String, String> = LinkedHashMap()

    /** Stores [value] under [key]; a blank key is refused with IllegalArgumentException. */
    fun setCustomAttribute(key: String?, value: String?) {
        if (key.isNullOrBlank()) throw IllegalArgumentException("Custom attribute key must not be null.")
        synchronized(attributes) { attributes[key.trim()] = value?.trim() ?: "" }
    }
}
