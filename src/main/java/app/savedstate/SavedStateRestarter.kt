package app.savedstate

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import app.bundle.putStringList
import androidx.savedstate.SavedStateRegistry as K1_2

/**
 * kind is fixed by the constructor, so payload is a LinkedHashSet<String> when kind is 0 and an
 * AppCompatActivity when kind is 1.
 */
public class SavedStateRestarter : SavedStateProvider {
    /** Selects what [saveState] writes: 0 for the restarter, 1 for the activity. */
    public val kind: Int
    public val payload: Any

    /**
     * Registers the Restarter with the given registry during object creation.
     */
    public constructor(registry: K1_2) {
        kind = 0
        payload = linkedSetOf<String>()
        // The restarter is registered as soon as it is built, so saveState can be called before
        // any class names are added.
        registry.w("androidx.savedstate.Restarter", this)
    }

    public constructor(activity: AppCompatActivity) {
        kind = 1
        payload = activity
    }

    /**
     * Saves the state: the list of classes to restore, or an empty bundle for the activity.
     *
     * @return A Bundle containing the saved state.
     */
    @Suppress("UNCHECKED_CAST")
    override fun saveState(): Bundle {
        return when (kind) {
            0 -> {
                val bundle = bundleOf()
                // The insertion order of the set is kept, and duplicate class names appear only
                // once.
                putStringList(bundle, "classes_to_restore", (payload as LinkedHashSet<String>).toList())
                bundle
            }
            else -> {
                val bundle = Bundle()
                (payload as AppCompatActivity).p()
                bundle
            }
        }
    }
}
