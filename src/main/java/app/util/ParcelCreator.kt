package app.util

import android.os.Parcel
import android.os.Parcelable
import app.cache.CacheKey

/**
 * Parcelable creators of the app. Two call shapes exist:
 * - `ParcelCreator(kind)`: one creator class serving several types, chosen by kind (7 = [CacheKey]);
 * - `ParcelCreator { parcel -> ... }`: a creator reading one type with the given function.
 */
class ParcelCreator(private val kind: Int) : Parcelable.Creator<Any?> {

    override fun createFromParcel(parcel: Parcel): Any? = when (kind) {
        KIND_CACHE_KEY -> {
            // Read back in the order CacheKey.writeToParcel writes: key, pair count, key/value pairs.
            val key = parcel.readString()!!
            val size = parcel.readInt()
            val extras = LinkedHashMap<String, String>(size)
            repeat(size) {
                val entryKey = parcel.readString()!!
                extras[entryKey] = parcel.readString()!!
            }
            CacheKey(key, extras)
        }
        else -> throw IllegalArgumentException("No parcel creator of kind $kind")
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        KIND_CACHE_KEY -> arrayOfNulls<CacheKey>(size) as Array<Any?>
        else -> arrayOfNulls(size)
    }

    companion object {
        const val KIND_CACHE_KEY = 7
    }
}

/** Creator of one type: [read] builds the value from the parcel. */
class ReadingParcelCreator<T>(
    private val read: (Parcel) -> T,
    private val arrayOf: (Int) -> Array<T?>,
) : Parcelable.Creator<T> {
    override fun createFromParcel(parcel: Parcel): T = read(parcel)

    override fun newArray(size: Int): Array<T?> = arrayOf(size)
}

inline fun <reified T> ParcelCreator(noinline read: (Parcel) -> T): Parcelable.Creator<T> =
    ReadingParcelCreator(read) { size -> arrayOfNulls<T>(size) }
