package app.session2

import X1.b_2
import X1.e_2

/**
 * Stores [value] under [key], or removes [key] when [value] is null, then passes the edited store to [owner].
 */
fun setOrRemoveEntry(store: b_2, key: e_2, value: Any?, owner: ActivationState) {
    // A null value deletes the key rather than storing a null entry.
    if (value != null) store.d(key, value) else {
        store.b()
        store.a.remove(key)
    }
    ActivationState.onStoreEdited(owner, store)
}
