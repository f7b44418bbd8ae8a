@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package S8

// Minified kotlin.coroutines.jvm.internal (stdlib 2.2) names (checked with javap
// on kotlin-stdlib-2.2.21.jar). The compiled state machines (Java and Kotlin) extend these, so
// they are the stdlib's own ContinuationImpl and SuspendLambda (internal there) under the
// minified names; resumption, interception and lambda arity are the stdlib's.

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.SuspendLambda

/** kotlin.coroutines.jvm.internal.ContinuationImpl */
abstract class c_2(completion: Continuation<Any?>?) : ContinuationImpl(completion)

/** kotlin.coroutines.jvm.internal.SuspendLambda */
@Suppress("UNCHECKED_CAST")
abstract class j(arity: Int, completion: Continuation<*>?) : SuspendLambda(arity, completion as Continuation<Any?>?)
