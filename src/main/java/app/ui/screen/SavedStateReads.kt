package app.ui.screen

import android.os.Bundle
import android.os.Parcelable
import app.savedstate.keyNotFoundError

/** The saved state stored under [key] (a bundle); a missing one throws. */
fun getBundleOf(key: String, bundle: Bundle): Bundle = bundle.getBundle(key) ?: keyNotFoundError(key)

/** The saved states stored under [key] (an array or list of parcelables); a missing one throws. */
@Suppress("DEPRECATION")
fun getBundleListOf(key: String, bundle: Bundle): List<Parcelable> =
    bundle.getParcelableArray(key)?.toList() ?: bundle.getParcelableArrayList<Parcelable>(key) ?: keyNotFoundError(key)
