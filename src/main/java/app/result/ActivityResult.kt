/*
 * Carries an activity's result code and optional Intent through a Parcel. writeToParcel and
 * CREATOR must agree on field order: the int code first, then a 0/1 presence flag, then the Intent
 * only when the flag is 1. toString names the two standard result codes and prints any other code
 * as a number.
 */
package app.result

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import app.util.ParcelCreator

class ActivityResult(
    val resultCode: Int,
    val data: Intent?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return ("ActivityResult{"
                + "resultCode=" + when (resultCode) {
            Activity.RESULT_CANCELED -> "RESULT_CANCELED"
            Activity.RESULT_OK -> "RESULT_OK"
            else -> resultCode.toString()
        } + ", data=" + data + '}')
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resultCode)
        // The flag lets CREATOR detect a null Intent without reading further, so reordering these
        // writes breaks unparcelling.
        if (data != null) {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityResult> = ParcelCreator {
            ActivityResult(
                it.readInt(),
                if (it.readInt() != 0) Intent.CREATOR.createFromParcel(it) else null
            )
        }
    }
}
