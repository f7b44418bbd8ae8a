package y2

import androidx.lifecycle.viewmodel.CreationExtras

// Minified names in y2 (lifecycle-viewmodel CreationExtras).

typealias c_2 = CreationExtras

object a_2 {
    /** CreationExtras.Empty. */
    @JvmField
    val b: CreationExtras = CreationExtras.Empty
}
