/*
 * A two-argument suspend lambda whose body only passes its input to d9.a_2.L and then finishes
 * with M8.A_2.a, the same value invoke hands back as Unit.
 */
package app.activation;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class EmptySuspendLambda extends S8.j implements Function2<Object, Object, Object> {
  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    // The first argument is ignored; the new instance carries only the arity 2 and the
    // continuation.
    return new EmptySuspendLambda(2, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // The cast throws ClassCastException if the first argument is not a CoroutineScope, and
    // whatever invokeSuspend returns is dropped in favour of Unit.
    EmptySuspendLambda emptySuspendLambda = (EmptySuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
    kotlin.Unit unit = M8.A_2.a;
    emptySuspendLambda.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    Object coroutineSingletons = R8.a_2.COROUTINE_SUSPENDED;
    d9.a_2.L(obj);
    return M8.A_2.a;
  }

  public EmptySuspendLambda(int i, Continuation continuation) {
    super(i, continuation);
  }
}
