package app.compose

/** Material3's navigation drawer state and values under the names app.compose gives them. */
typealias DrawerState = androidx.compose.material3.DrawerState
typealias DrawerValue = androidx.compose.material3.DrawerValue

/** A drawer state restored at [initialValue]; [confirmStateChange] (null: every change) confirms each change. */
fun DrawerState(initialValue: DrawerValue, confirmStateChange: ((Any?) -> Any?)?): DrawerState =
    androidx.compose.material3.DrawerState(initialValue) { confirmStateChange?.invoke(it) as Boolean? ?: true }
