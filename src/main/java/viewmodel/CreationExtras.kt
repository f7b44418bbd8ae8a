package viewmodel

public abstract class CreationExtras {
    internal val extras: MutableMap<Key<*>, Any?> = mutableMapOf()

    /**
     * Returns the value stored in extras for the given [key], null if the key does not exist.
     *
     * @param key the key whose associated value needs to be returned.
     * @return the value if it exists or null.
     */
    public abstract operator fun <T> get(key: Key<T>): T?

    override fun equals(other: Any?): Boolean {
        // Compares entries only, so different subclasses holding equal maps are equal.
        return this === other || (other is CreationExtras && extras == other.extras)
    }

    override fun hashCode(): Int {
        return extras.hashCode()
    }

    override fun toString(): String {
        return "CreationExtras(extras=$extras)"
    }
}
