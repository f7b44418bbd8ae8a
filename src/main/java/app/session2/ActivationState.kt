package app.session2

import androidx.datastore.preferences.core.MutablePreferences

/**
 * The owner of a preferences edit (setOrRemoveEntry): after each change the edited store is handed
 * back to it, and [store] is the last store it received.
 */
class ActivationState {
    var store: MutablePreferences? = null
        private set

    companion object {
        /** Hands the edited [store] to [owner]. */
        @JvmStatic
        fun onStoreEdited(owner: ActivationState, store: MutablePreferences) {
            owner.store = store
        }
    }
}
