/*
 * Gives short local names to Compose's saveable-state types and exposes the
 * LocalSaveableStateRegistry composition local as the field a of object k.
 */
package k0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry

// Minified names of androidx.compose.runtime.saveable (k0).

typealias f_2 = SaveableStateHolder
typealias i_2 = SaveableStateRegistry

/** LocalSaveableStateRegistry. */
object k {
    /**
     * The registry read from this local is nullable, so readers must handle the case where none is
     * provided.
     */
    @JvmField val a: ProvidableCompositionLocal<SaveableStateRegistry?> = LocalSaveableStateRegistry
}
