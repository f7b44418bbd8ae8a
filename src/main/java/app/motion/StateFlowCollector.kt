/*
 * Single FlowCollector whose emit switches on an integer kind to act as one of several collectors:
 * back progress, interaction list upkeep, latest-value job replacement, distinct filtering,
 * drop-while, first-then-abort, context switching and a transition condition check. The three
 * untyped slots hold different objects per kind, and the secondary constructors fill the slots and
 * fix the kind.
 */
package app.motion

import app.animation.Transition
import androidx.compose.runtime.MutableState
import app.compose.MutableFloatState
import app.flow.FlowLimits
import app.flowsupport.FlowSupport
import app.flowsupport.ForwardingEmitter
import androidx.activity.BackEventCompat
import app.indication.AnimateInteraction
import app.indication.IndicatorState
import app.interaction.Cancel
import app.interaction.Focus
import app.interaction.HoverEnter
import app.interaction.HoverExit
import app.interaction.Interaction
import app.interaction.Press
import app.interaction.Release
import app.interaction.Unfocus
import app.latest.LatestBlock
import app.latest.LatestCancellation
import app.threadcontext.ThreadContexts
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** Flow collector whose behaviour on each value is selected by [kind]. */
class StateFlowCollector(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : FlowCollector<Any?> {

    /**
     * The slots are reordered so that the condition goes first, the result second and the
     * transition third, which is the order the final branch reads them in.
     */
    constructor(result: MutableState<Boolean>, transition: Transition, condition: MutableState<Any?>) :
        this(condition, result, transition, 7)

    constructor(matched: Ref.BooleanRef, downstream: FlowCollector<Any?>, predicate: suspend (Any?) -> Boolean) :
        this(matched, downstream, predicate, 4)

    constructor(previousJob: Ref.ObjectRef<Job?>, scope: CoroutineScope, block: suspend (Any?) -> Unit) :
        this(previousJob, scope, block, 2)

    /**
     * Thread context elements are computed once here, and the downstream is wrapped in a
     * ForwardingEmitter, so each emit reuses both.
     */
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) :
        this(context, ThreadContexts.threadContextElements(context), ForwardingEmitter(downstream, null), 6)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val ev = value as BackEventCompat
                // Progress is recorded only while the list has more than one entry; with one entry
                // or none, the event is ignored.
                if (((first as MutableState<Any?>).value as List<*>).size > 1) {
                    (second as MutableState<Any?>).value = true
                    (third as MutableFloatState).set(ev.progress)
                }
            }
            1 -> {
                val interaction = value as Interaction
                val size = first as ArrayList<Any?>
                // Start interactions are added, and end interactions remove the start they target,
                // so a matched pair leaves the list as it was.
                when (interaction) {
                    is HoverEnter -> size.add(interaction)
                    is HoverExit -> size.remove(interaction.target)
                    is Focus -> size.add(interaction)
                    is Unfocus -> size.remove(interaction.target)
                    is Press -> size.add(interaction)
                    is Release -> size.remove(interaction.target)
                    is Cancel -> size.remove(interaction.target)
                }
                // The most recent remaining interaction, or null when none is left, is animated in
                // a new coroutine on the given scope.
                val j2 = size.lastOrNull() as Interaction?
                val h = third as IndicatorState
                (second as CoroutineScope).launch(block = AnimateInteraction(h, j2, null))
            }
            2 -> {
                // Cancels the job started for the previous value before starting one for this value
                val previousJob = first as Ref.ObjectRef<Job?>
                val job = previousJob.element
                if (job != null) {
                    job.cancel(LatestCancellation())
                    // Joining waits for the cancelled job to finish before the next block starts,
                    // so blocks started by this collector do not overlap.
                    job.join()
                }
                val scope = second as CoroutineScope
                previousJob.element = scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = LatestBlock(third as (Any?, Any?) -> Any?, value, scope, null)
                )
            }
            3 -> {
                // Passes a value on only when it differs from the previous one
                val previous = second as Ref.ObjectRef<Any?>
                val old = previous.element
                // NO_VALUE marks that nothing has passed yet, so the first value always goes on;
                // for 1, 1, 2 the emitted values are 1 and 2.
                if (old === FlowSupport.NO_VALUE || old != value) {
                    previous.element = value
                    (third as FlowCollector<Any?>).emit(value)
                }
            }
            4 -> {
                // Skips values until the predicate first returns false
                val matched = first as Ref.BooleanRef
                // Once the flag is set, every later value passes without calling the predicate;
                // with the predicate x < 3 on 1, 2, 5, 1 the output is 5, 1.
                if (matched.element) {
                    (second as FlowCollector<Any?>).emit(value)
                } else if (!(third as suspend (Any?) -> Boolean).invoke(value)) {
                    matched.element = true
                    (second as FlowCollector<Any?>).emit(value)
                }
            }
            5 -> {
                // Passes the first value on and aborts the flow with the second
                val count = ++(first as Ref.IntRef).element
                val downstream = second as FlowCollector<Any?>
                if (count >= 2) {
                    FlowLimits.emitAbort(downstream, value, third)
                } else {
                    downstream.emit(value)
                }
            }
            6 -> {
                // Emits the value downstream within the stored context
                FlowSupport.withContextUndispatched(first as CoroutineContext, value, second, third as ForwardingEmitter)
            }
            else -> {
                // A false input always yields false, and a true input yields the stored condition
                // applied to the transition's current and target states.
                val ok = value as Boolean
                val res = if (ok) {
                    val condition = (first as MutableState<Any?>).value as (Any?, Any?) -> Any?
                    val transition = third as Transition
                    condition(transition.currentState, transition.targetState) as Boolean
                } else {
                    false
                }
                (second as MutableState<Boolean>).value = res
            }
        }
    }
}
