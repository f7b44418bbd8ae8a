package collections

/** Array helpers the Java code calls: toList gives a fixed-size List view of the array, in its order. */
object ArrayUtils {
    @JvmStatic
    fun <T> toList(array: Array<T>): List<T> = array.asList()
}
