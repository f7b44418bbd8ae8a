@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package s9

// Minified names of kotlinx.coroutines.internal (s9).

/** ScopeCoroutine: the coroutine of coroutineScope/withContext blocks, passed through on the way to a job's parent. */
internal typealias q_2 = kotlinx.coroutines.internal.ScopeCoroutine<*>
