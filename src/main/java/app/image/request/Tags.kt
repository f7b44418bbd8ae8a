package app.image.request

/**
 * A set of arbitrary metadata attached to an [ImageRequest].
 */
class Tags(val tags: Map<Class<*>, Any>) {

    override fun equals(other: Any?) = this === other || (other is Tags && tags == other.tags)

    override fun hashCode() = tags.hashCode()

    override fun toString() = "Tags(tags=$tags)"

    companion object {
        /**
         * Exposes EMPTY to Java callers as a static field instead of a getter.
         */
        @JvmField
        val EMPTY = Tags(emptyMap())
    }
}
