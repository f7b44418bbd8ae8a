/*
 * Works as one two-argument function object whose behaviour is fixed by kind, with captured as the
 * one value it closes over. Kinds 0 and 1 forward a user and a checked flag to two view models.
 * Kind 2 writes the position of one box's overlap inside another into a state. Kind 3 rebuilds
 * sheet anchors and picks a target that still exists, kinds 4 and 5 pass their arguments to helper
 * calls, and every other kind is a counting fold step over coroutine context elements. Arguments
 * and result are untyped, so each branch casts, and a wrong pairing throws ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import V.D1_2
import V.P1_2
import V.x3_2
import V.y3
import app.zaltarex.ZaltaRexViewModel
import app.zaltarex.OnUserCheckChange
import com.renrinor.notibyte.v2.auth.domain.model.User
import io.ktor.client.engine.okhttp.b
import io.ktor.http.URLBuilder
import io.ktor.http.a
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlin.math.min
import V.e

// Shared two-argument lambda body; [kind] selects the behaviour and [captured] holds its captured value.
class DispatchFunction2(
    val kind: Int,
    val captured: Any?
) : (Any?, Any?) -> Any? {
    /**
     * Returns Unit for the dispatching kinds, a Pair for kind 3, and the helper's result for kinds
     * 4 and 5.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val userSelectedState = p1 as User

                @Suppress("UNCHECKED_CAST")
                val isSelected = p2 as Boolean

                val viewModel = captured as ExportNumbersViewModel
                viewModel.onAction(UserSelectedStateChange(userSelectedState, isSelected))
                Unit
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val user = p1 as User

                @Suppress("UNCHECKED_CAST")
                val isSelected = p2 as Boolean

                val viewModel = captured as ZaltaRexViewModel
                viewModel.onEvent(OnUserCheckChange(user, isSelected))
                Unit
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val target = p1 as j1.k

                @Suppress("UNCHECKED_CAST")
                val bg = p2 as j1.k

                @Suppress("UNCHECKED_CAST")
                val contentState = captured as a0.X_2<Any?>
                D1_2.a
                // relative position of the midpoint of the overlap inside bg, per axis
                val xFraction = if (bg.a < target.c) {
                    if (bg.c <= target.a) {
                        1.0f
                    } else if (bg.d() != 0) {
                        ((min(target.c, bg.c) + max(target.a, bg.a)) / 2 - bg.a).toFloat() / bg.d()
                    } else {
                        0.0f
                    }
                } else {
                    0.0f
                }
                // The same rule applies on the other axis, using b and d and dividing by bg.b().
                val yFraction = if (bg.b < target.d) {
                    if (bg.d <= target.b) {
                        1.0f
                    } else if (bg.b() != 0) {
                        ((min(target.d, bg.d) + max(target.b, bg.b)) / 2 - bg.b).toFloat() / bg.b()
                    } else {
                        0.0f
                    }
                } else {
                    0.0f
                }
                // Both fractions are combined by u0.G_2.h and wrapped before being assigned to the
                // captured state's value.
                val packed = u0.G_2.h(xFraction, yFraction)
                val position = u0.M_2(packed)
                contentState.value = position
                Unit
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val cDensity = p1 as j1.l_2

                @Suppress("UNCHECKED_CAST")
                val layoutHeight = p2 as androidx.compose.ui.unit.Constraints

                val sheetState = captured as x3_2
                val fullHeight = j1.a_2.g(layoutHeight.a).toFloat()

                val anchorsChangedAction = P1_2(fullHeight, cDensity, sheetState)

                // gather anchors
                val sheetAnchorsBuilder = W.K_2()
                // Invoking the P1_2 action fills the builder from fullHeight, cDensity and
                // sheetState. Its map becomes the new anchors and also decides below which targets
                // still exist.
                anchorsChangedAction(sheetAnchorsBuilder)
                val anchorMap = sheetAnchorsBuilder.a
                val sheetAnchors = W.U_2(anchorMap)
                // The current target is kept only if it still has an anchor: Expanded falls back
                // to Hidden, PartiallyExpanded tries Expanded and then Hidden, and Hidden stays.
                val newTarget = when (sheetState.e.h.value) {
                    y3.Hidden -> y3.Hidden
                    y3.Expanded -> if (anchorMap.containsKey(y3.Expanded)) {
                        y3.Expanded
                    } else {
                        y3.Hidden
                    }

                    y3.PartiallyExpanded ->
                        if (anchorMap.containsKey(y3.PartiallyExpanded)) {
                            y3.PartiallyExpanded
                        } else if (anchorMap.containsKey(y3.Expanded)) {
                            y3.Expanded
                        } else {
                            y3.Hidden
                        }
                }
                Pair(sheetAnchors, newTarget)
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val name = p1 as String
                @Suppress("UNCHECKED_CAST")
                val value = p2 as String
                b(captured as M9.w_2, name, value)
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val component1 = p1 as String
                @Suppress("UNCHECKED_CAST")
                val component2 = p2 as List<String>
                a(captured as URLBuilder, component1, component2)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val acc = p1 as Int
                @Suppress("UNCHECKED_CAST")
                val value = p2 as CoroutineContext.Element

                val key = value.key

                @Suppress("UNCHECKED_CAST")
                val context = captured as r9.s_2
                val childJob = context.B[key]

                // Only for this key is the job ancestry walked. If the walk ends anywhere other
                // than expected, including at null while expected is not null, check throws
                // IllegalStateException with the message below.
                if (key === n9.f0_2.A) {
                    val expected = childJob as n9.g0_2?

                    var emissionParent = value as n9.g0_2?

                    // climb through scope coroutines until the expected job or another job is reached
                    while (true) {
                        val current = emissionParent ?: break
                        // Stops at the expected job or at the first ancestor that is not an
                        // s9.q_2, so only s9.q_2 links are climbed through.
                        if (current === expected || current !is s9.q_2) break
                        val parentHandle = n9.o0_2.B.get(current) as n9.n_2?
                        emissionParent = parentHandle?.parent
                    }

                    check(emissionParent === expected) {
                        buildString {
                            append("Flow invariant is violated:\n\t\t")
                            append("Emission from another coroutine is detected.\n\t\t")
                            append("Child of $emissionParent, expected child of $expected.\n\t\t")
                            append("FlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\t")
                            append("To mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                        }
                    }
                }
                // This key counts whenever the context has an entry for it. Any other key counts
                // only when the element is the identical object, and a mismatch returns
                // Int.MIN_VALUE, after which later +1 steps leave the result far below any real
                // count, e.g. a mismatch followed by two matches gives Int.MIN_VALUE + 2.
                if (key === n9.f0_2.A)
                    if (childJob != null) acc + 1 else acc
                else
                    if (value === childJob) acc + 1 else Int.MIN_VALUE
            }
        }
    }
}
