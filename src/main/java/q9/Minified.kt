package q9

// Minified kotlinx.coroutines.flow names, GUIDE.md section 3. Java lines that name q9.j0 as a
// TYPE hold the state flow: point them at kotlinx.coroutines.flow.StateFlow.

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** kotlinx.coroutines.flow.StateFlow */
typealias j0<T> = StateFlow<T>

/** kotlinx.coroutines.flow.MutableStateFlow */
typealias W_2<T> = MutableStateFlow<T>

/** kotlinx.coroutines.flow.Flow (a guess from its one use: the flow an ads row collects) */
typealias h_2<T> = kotlinx.coroutines.flow.Flow<T>
