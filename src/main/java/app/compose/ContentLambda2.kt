/*
 * Emits one composable body from cached helpers once composer.L accepts the changed bits, and
 * calls composer.O() instead when it does not. A coroutine scope, a LazyListStateController, a
 * DragStateHolder, a FlowMeasurePolicy and a measure value from K0.Q are each kept in a composer
 * slot. Each is rebuilt only when its slot holds the a0.k.a sentinel or when the checks on its
 * inputs return true. The three lambdas tracker, content and one wrapped around the drag holder
 * are combined by B.t0_2. The result is run after the measure value, local map, key hash and
 * modifier are passed to the composer.
 */
package app.compose

import kotlinx.coroutines.CoroutineScope
import a0.I
import a0.L
import a0.O
import a0.P
import a0.Z
import a0.e
import a0.f
import a0.g0
import a0.h
import a0.j
import a0.j0
import a0.m
import a0.n
import a0.q
import n0.a
import n0.e
import M0.a

class ContentLambda2(
    val composition: v.E0_2, val tracker: i0.d_2,
    val content: Function2<*, *, *>, val spacing: Float,
    val crossSpacing: Float, val maxLines: Int, val scope: b9.d_2
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as a0.o_2
        val changedBits: Int = (p2 as Number).toInt()
        // For changedBits 2, L receives 0 and false; for 3 it receives 1 and true.
        if (composer.L(changedBits and 1, (changedBits and 3) != 2)) {
            var scopeValue: Any? = composer.I()
            val empty: a0.S = a0.k.a
            // Every cached slot uses the same steps: read with I(), compare by identity to the
            // sentinel, and on a miss build the value and store it with g0, so the scope is
            // created once and reused while the slot holds it.
            if (scopeValue === empty) {
                scopeValue = a0.b_2.n(composer)
                composer.g0(scopeValue)
            }

            val coroutineScope = scopeValue as CoroutineScope
            val spring: Z.L_2 = Z.L_2.DefaultSpatial
            // These are two separate results from the same DefaultSpatial token: the first goes
            // into the controller and the second into the drag holder.
            val itemPlacementProvider: u.k0_2 = MotionSpecs.fromToken(spring, composer)
            val state: u.k0_2 = MotionSpecs.fromToken(spring, composer)
            // Boolean or does not short-circuit, so both h calls always run; if either returns
            // true, the controller is rebuilt below even when its slot is filled.
            val invalid: Boolean =
                composer.h(composition) or composer.h(coroutineScope)
            var controllerValue: Any? = composer.rememberedValueOrSelf()
            if (invalid || controllerValue === empty) {
                controllerValue = LazyListStateController(composition, coroutineScope, itemPlacementProvider)
                composer.g0(controllerValue)
            }

            val mainAxisSizes = controllerValue as LazyListStateController
            var holderValue: Any? = composer.I()
            if (holderValue === empty) {
                holderValue = DragStateHolder(state)
                composer.g0(holderValue)
            }

            val contentItemScope = holderValue as DragStateHolder
            val innerComposerUpdater: i0.d_2 = i0.e_2.e(
                -2125662450,
                E2.m_2(scope, 19, contentItemScope),
                composer
            )
            val contents: List<*> = N8.m_2.u0(
                arrayOf<Function2<*, *, *>>(tracker, content, innerComposerUpdater)
            )
            val modifier: n0.r_2 = u4.e_2.l(
                U0.l_2.a(
                    t2.n_2.g(
                        androidx.compose.foundation.layout.c_2.p(
                            androidx.compose.foundation.layout.c_2.a,
                            n0.c_2.D,
                            2
                        ), composition
                    ), false, H.a_2.A
                )
            )
            // All four checks run because or does not short-circuit. A change in spacing,
            // crossSpacing, maxLines or the controller rebuilds the policy. maxLines is passed in
            // as the policy's lineIndex.
            val constraints: Boolean = composer.e(spacing) or composer.e(crossSpacing) or
                composer.f(maxLines) or composer.j(mainAxisSizes)
            var policyValue: Any? = composer.I()
            if (constraints || policyValue === empty) {
                policyValue = FlowMeasurePolicy(spacing, crossSpacing, contentItemScope, maxLines, mainAxisSizes)
                composer.g0(policyValue)
            }

            val flowMeasurePolicy = policyValue as FlowMeasurePolicy
            val contentLambda = B.t0_2(7, contents)
            val content2 = i0.d_2(contentLambda, true, -1953651383)
            // The measure value is rebuilt from the current policy when h over that policy returns
            // true or the slot is empty.
            val policyChanged: Boolean = composer.h(flowMeasurePolicy)
            var measureValue: Any? = composer.I()
            if (policyChanged || measureValue === empty) {
                measureValue = K0.Q(flowMeasurePolicy)
                composer.g0(measureValue)
            }

            val measurePolicy = measureValue as K0.L_2
            val compoundKeyHash: Int = composer.P
            val currentCompositionLocalMap: a0.i0_2 = composer.n()
            val materializedModifier: n0.r_2 = n0.a_2.d(composer, modifier)
            val factory: M0.i_2 = M0.j.b
            composer.Z()
            // composer.O chooses between m(factory) and j0(), and the same flag also forces the
            // key-hash write below.
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.j0()
            }

            a0.b_2.A(composer, measurePolicy, M0.j.f)
            a0.b_2.A(composer, currentCompositionLocalMap, M0.j.e)
            val setCompositeKeyHash: M0.h_2 = M0.j.g
            // The hash is written when composer.O is set or when the value read by I() differs
            // from the hash taken at the start; for example, a stored 17 against a current 42
            // triggers the write.
            if (composer.O || composer.I() != compoundKeyHash) {
                d2.V_2.u(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
            }

            a0.b_2.A(composer, materializedModifier, M0.j.d)
            // The combined content runs only after the policy, local map, hash and materialized
            // modifier have been passed on, and before q(true).
            content2.invoke(composer, 0)
            composer.q(true)
        } else {
            composer.O()
        }
        return M8.A_2.a
    }

    /**
     * Performs the same read as composer.I(); only the controller slot reads through it.
     */
    private fun a0.o_2.rememberedValueOrSelf(): Any? = I()
}
