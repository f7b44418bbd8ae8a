package G1

import android.os.Bundle
import androidx.core.os.BundleCompat

// Minified names of androidx.core.os (G1).

/** BundleCompat (merged statics): b = getParcelable(bundle, key, ActivityResult) from API 34. */
object b_2 {
    @JvmStatic
    fun b(key: String, bundle: Bundle): Any? = BundleCompat.getParcelable(bundle, key, f.a_2::class.java)
}
