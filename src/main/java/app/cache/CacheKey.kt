/*
 * Parcelable cache key pairing a string key with string extras. writeToParcel writes the key, then
 * the entry count, then each key and value in the map's iteration order. Reading back goes through
 * the shared ParcelCreator(7) that CREATOR exposes.
 */
package app.cache

import android.os.Parcel
import android.os.Parcelable
import app.util.ParcelCreator

public data class CacheKey(public val key: String, public val extras: Map<String, String>) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        // The count comes before the pairs so that a reader knows how many key and value strings
        // follow.
        parcel.writeInt(extras.size)
        for ((entryKey, value) in extras) {
            parcel.writeString(entryKey)
            parcel.writeString(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Key(key=$key, extras=$extras)"
    }

    companion object {
        @JvmField
        @java.lang.Deprecated
        @Suppress("UNCHECKED_CAST")
        public val CREATOR: Parcelable.Creator<CacheKey> = ParcelCreator(7) as Parcelable.Creator<CacheKey>
    }
}
