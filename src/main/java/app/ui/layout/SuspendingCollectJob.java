/*
 * Coroutine body that launches CollectPositionJob, CollectSizeJob, CollectOffsetJob and
 * CollectAnimationJob as four sibling coroutines in the received scope, each given the same state
 * and density. It never suspends itself, so it returns right after the launches with the Job of
 * the last one, while the others keep running in the scope.
 */
package app.ui.layout;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.ResultKt;
import kotlin.Unit;
import app.coroutine.CoroutineBuilders;
import androidx.compose.ui.unit.Density;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SuspendingCollectJob extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Receives the CoroutineScope in create; invokeSuspend casts it, so it must be set before the
    * body runs.
    */
   public Object scope;
   public final LayoutState state;
   public final Density density;

   public SuspendingCollectJob(LayoutState state, Density density, Continuation continuation) {
      super(2, continuation);
      this.state = state;
      this.density = density;
   }

   @NotNull
   @Override
   public final Continuation create(@Nullable Object value, @NotNull Continuation continuation) {
      // A fresh instance for each invocation keeps that run's scope apart from the instance it was
      // created from.
      SuspendingCollectJob job = new SuspendingCollectJob(this.state, this.density, continuation);
      job.scope = value;
      return (Continuation)job;
   }

   @Nullable
   @Override
   public final Object invoke(Object receiver, Object continuation) {
      return ((SuspendingCollectJob)this.create((CoroutineScope)receiver, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Nullable
   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume result is rethrown here, before any child is launched.
      ResultKt.throwOnFailure(result);
      CoroutineScope coroutineScope = (CoroutineScope)this.scope;
      LayoutState layoutState = this.state;
      Density layoutDensity = this.density;
      // Mask 3 leaves the context and start arguments at their defaults, so each child inherits
      // the scope's context and is scheduled immediately.
      CoroutineBuilders.launch$default(coroutineScope, null, null, (Function2)(new CollectPositionJob(layoutState, layoutDensity, null)), 3);
      layoutState = this.state;
      layoutDensity = this.density;
      CoroutineBuilders.launch$default(coroutineScope, null, null, (Function2)(new CollectSizeJob(layoutState, layoutDensity, null)), 3);
      layoutState = this.state;
      layoutDensity = this.density;
      CoroutineBuilders.launch$default(coroutineScope, null, null, (Function2)(new CollectOffsetJob(layoutState, layoutDensity, null)), 3);
      layoutState = this.state;
      layoutDensity = this.density;
      // Launch order only sets scheduling order; the four children run concurrently and are
      // cancelled together with the scope.
      return CoroutineBuilders.launch$default(coroutineScope, null, null, (Function2)(new CollectAnimationJob(layoutState, layoutDensity, null)), 3);
   }
}
