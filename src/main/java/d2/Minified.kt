package d2

import androidx.compose.runtime.Composer

// Minified names in d2 (outlined Compose UI helpers).

object V_2 {
    /** The outlined "set compositeKeyHash" of hand-emitted layouts: remember the hash, apply it to the node. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun u(hash: Int, composer: Composer, value: Int, block: Any?) {
        composer.updateRememberedValue(hash)
        composer.apply(value, block as Function2<Any?, Int, Unit>)
    }
}

/** Saver(save, restore) (the minified constructor carries a marker between the two). */
@Suppress("UNCHECKED_CAST")
fun x_2(save: Function2<*, *, *>, @Suppress("UNUSED_PARAMETER") marker: Int, restore: Function1<*, *>): androidx.compose.runtime.saveable.Saver<Any?, Any> =
    androidx.compose.runtime.saveable.Saver(
        save = { value -> (save as Function2<androidx.compose.runtime.saveable.SaverScope, Any?, Any?>).invoke(this, value) },
        restore = { saved -> (restore as Function1<Any, Any?>).invoke(saved) },
    )

/**
 * The activity-result contract the export screen launches (ActivityResultContracts.CreateDocument
 * for the backup, application/octet-stream): input the proposed file name, result the document's Uri.
 */
@Suppress("UNUSED_PARAMETER")
fun E_2(kind: Int): androidx.activity.result.contract.ActivityResultContract<String, android.net.Uri?> =
    androidx.activity.result.contract.ActivityResultContracts.CreateDocument("application/octet-stream")
