package app.bundle

import android.os.Bundle

/** Stores [value] in [bundle] under [key] as a string array list (read back with getStringArrayList). */
fun putStringList(bundle: Bundle, key: String, value: List<String>) {
    bundle.putStringArrayList(key, ArrayList(value))
}
