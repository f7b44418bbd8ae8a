/*
 * Parcels an IntentSender with an optional fill-in Intent and two flag ints. The constructor is
 * internal, so only this module creates instances. CREATOR reads the four fields in the same order
 * that writeToParcel writes them.
 */
package app.result

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable
import app.util.ParcelCreator

class IntentSenderRequest internal constructor(
    val intentSender: IntentSender,
    val fillInIntent: Intent?,
    val flagsMask: Int,
    val flagsValues: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(intentSender, flags)
        dest.writeParcelable(fillInIntent, flags)
        dest.writeInt(flagsMask)
        dest.writeInt(flagsValues)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntentSenderRequest> =
            ParcelCreator {
                // The sender is read with !!, which assumes a parcel produced by writeToParcel; a
                // null sender here throws.
                IntentSenderRequest(
                    it.readParcelable(IntentSender::class.java.classLoader)!!,
                    it.readParcelable(Intent::class.java.classLoader),
                    it.readInt(),
                    it.readInt(),
                )
            }
    }
}
