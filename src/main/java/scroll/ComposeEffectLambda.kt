/*
 * Packs several unrelated callbacks into one Function1 whose behaviour is picked by kind, with up
 * to five untyped captured arguments cast back to their real types inside each branch of invoke.
 * Each secondary constructor fixes a kind and sends its parameters to particular arg slots, so the
 * slot an argument lands in does not follow the order it is passed in. Branches 1 and 2 take a
 * t0.b_2, launch scroll work on the captured scope and then forward a copy to the captured
 * callback. Branch 3 computes two packed positions for w0.d_2.p, 4 copies settings onto an input
 * service, 5 and 6 return F.G_2 wrappers, and any other kind updates three Ref holders.
 */
package scroll

import J.f0_2
import J.x0_2
import N0.g1
import N0.u0_2
import a0.X_2
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlin.math.round
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import x.R0_2
import x.a0_2
import x.b0_2
import a0.d
import a0.i
import M0.a
import t0.a
import t0.b
import t0.d
import z.a

/**
 * kind selects the branch in invoke; kinds other than 1, 2, 5 and 6 have no dedicated constructor
 * and come only through the generic one that takes kind last.
 */
internal class ComposeEffectLambda private constructor(
    private val kind: Int,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?,
    private val arg5: Any?,
) : Function1<Any?, Any?> {

    /**
     * Arguments come in reverse slot order (arg5 first, kind last) except that arg2 and arg3 are
     * swapped, so callers must follow this order rather than the primary one.
     */
    constructor(arg5: Any?, arg4: Any?, arg2: Any?, arg3: Any?, arg1: Any?, kind: Int) :
        this(kind, arg1, arg2, arg3, arg4, arg5)

    constructor(data: d.a_2, clipboard: c.i_2, manager: String, flag: U9.d_2, snapshot: X_2<*>) :
        this(5, flag, clipboard, manager, snapshot, data)

    /**
     * scrollableState goes to arg1, oldOffset to arg2, scope to arg3, flag to arg4 and func to
     * arg5, which is the layout branch 1 casts back.
     */
    constructor(
        func: (t0.b_2) -> Unit,
        flag: X_2<Boolean>,
        scope: CoroutineScope,
        scrollableState: z.k?,
        oldOffset: X_2<z.b_2?>
    ) : this(1, scrollableState, oldOffset, scope, flag, func)

    /**
     * scrollState goes to arg1 and newOffset to arg2, while oldOffset lands in arg4, matching the
     * casts in branch 2.
     */
    constructor(
        scope: CoroutineScope,
        func: (t0.b_2) -> Unit,
        scrollState: PressHandler,
        oldOffset: X_2<*>,
        newOffset: X_2<*>
    ) : this(2, scrollState, newOffset, scope, oldOffset, func)

    constructor(container: n1.q_2, cb: () -> Unit, failureCb: n1.u_2, alias: String, adId: j1.m_2) :
        this(6, adId, failureCb, alias, container, cb)

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val kt: z.k? = arg1 as z.k?
                val snapshotState: X_2<z.b_2?> = arg2 as X_2<z.b_2?>
                val snapshotState2: X_2<Boolean> = arg4 as X_2<Boolean>
                val coroutineScope = arg3 as CoroutineScope
                val function0: () -> Unit = arg5 as () -> Unit
                // Kind 0 runs nothing itself; it only hands the captured values to a new
                // InteractionDisposeResult.
                return InteractionDisposeResult(function0, snapshotState2, snapshotState, coroutineScope, kt)
            }
            1 -> {
                val a1 = p1 as t0.b_2

                val flag: X_2<Boolean> = arg4 as X_2<Boolean>
                // The flag is set first, so it already reads true before the launched coroutine
                // starts.
                flag.value = true

                val newOffset = z.b_2()
                val scrollableState = arg1 as z.k?
                val scope = arg3 as CoroutineScope
                val func = arg5 as (t0.b_2) -> Unit
                val oldOffset = arg2 as X_2<z.b_2?>
                // launch only schedules the call: oldOffset is updated and func runs without
                // waiting for it, and the block does nothing when scrollableState is null.
                scope.launch {
                    scrollableState?.a(newOffset)
                }
                oldOffset.value = newOffset
                // func receives a new t0.b_2 built from the incoming value's a field, not the
                // incoming instance.
                func(t0.b_2(a1.a))
                return Unit
            }
            2 -> {
                val a1 = p1 as t0.b_2
                val scrollState = arg1 as PressHandler
                val oldOffset = arg4 as X_2<*>
                val newOffset = arg2 as X_2<*>
                val scope = arg3 as CoroutineScope
                val func = arg5 as (t0.b_2) -> Unit
                scope.launch {
                    scrollState.handlePress(oldOffset, newOffset)
                }
                func(t0.b_2(a1.a))
                return Unit
            }

            3 -> {
                val uiComponent = p1 as M0.K_2
                uiComponent.a()
                val stateSnapshot = arg5 as L.m_2
                // uiComponent.a() has already run, but nothing further happens when alpha is
                // exactly 0f.
                val alpha = stateSnapshot.c.i()
                if (alpha != 0f) {
                    val mode = arg1 as u0.n_2
                    val gridSizePx = arg2 as c1.x_2
                    val density = arg3 as f0_2
                    val windowContainerBounds = arg4 as c1.q_2

                    // Takes the upper 32 bits of the packed long gridSizePx.b, then narrows them
                    // to Int for p.
                    val screenHeight = gridSizePx.b shr 32
                    val sheetTopOffset: Int = windowContainerBounds.p(screenHeight.toInt())
                    val anyDensity0 = density.d()
                    val windowRenderer: t0.c_2 =
                        if (anyDensity0 != null) anyDensity0.a.c(sheetTopOffset) else t0.c_2(0f, 0f, 0f, 0f)

                    val sheetHeightPx = s4.a_2.E(floor(uiComponent.B(x0_2.a)), 1f)
                    val pillRadius: Float = sheetHeightPx / 2
                    // pillY is derived from windowRenderer.a plus the radius and from the upper 32
                    // bits of uiComponent.A.e() read as a Float minus the radius, with pillRadius
                    // as the second argument of the outer call.
                    var pillY = s4.a_2.E(
                        s4.a_2.F(
                            windowRenderer.a + pillRadius,
                            Float.fromBits((uiComponent.A.e() shr 32).toInt()) - pillRadius
                        ),
                        pillRadius
                    )

                    // Odd widths are centred on a half pixel, even ones on a whole pixel
                    if (sheetHeightPx.toInt() % 2 == 1) {
                        // For example, height 3 with pillY 10.3 gives 10.5, while height 4 takes
                        // the other path and gives 10.0.
                        pillY = floor(pillY) + 0.5f
                    } else {
                        pillY = round(pillY)
                    }

                    // start and end share pillY's raw bits in the high half and differ only in the
                    // low half (the raw bits of windowRenderer.b and windowRenderer.d); the
                    // 0xFFFFFFFF mask stops a negative float's sign extension from overwriting the
                    // high half.
                    val start = (pillY.toRawBits().toLong() shl 32) or
                        (windowRenderer.b.toRawBits().toLong() and 0xFFFFFFFFL)
                    val end = (pillY.toRawBits().toLong() shl 32) or
                        (windowRenderer.d.toRawBits().toLong() and 0xFFFFFFFFL)
                    w0.d_2.p(uiComponent, mode, start, end, sheetHeightPx, alpha, 432)
                }

                return Unit
            }
            4 -> {
                val platformInputService = p1 as L.w_2
                val editor = arg1 as J.E_2
                val keyboardType = arg2 as c1.k
                val imeAction = arg3 as B.U_2
                val state = arg4 as L.g_2
                val value = arg5 as c1.x_2

                // e, f and g become null when state.a is null, while h, i, c and d are overwritten
                // every time.
                val result2 = state.a
                platformInputService.h = value
                platformInputService.i = keyboardType
                platformInputService.c = imeAction
                platformInputService.d = editor
                platformInputService.e = result2?.P
                platformInputService.f = result2?.Q
                platformInputService.g = if (result2 != null) M0.f_2.i(result2, u0_2.s) as g1 else null
                return Unit
            }
            5 -> {
                val snapshot = arg4 as X_2<*>

                val value = d.b_2(snapshot)

                val flag = arg1 as U9.d_2
                val clipboard = arg2 as c.i_2
                val manager = arg3 as String

                // The result of clipboard.c is stored on data before data is wrapped, so the
                // returned F.G_2 carries the updated object.
                val layout = clipboard.c(manager, flag, value)

                val data = arg5 as d.a_2
                data.a = layout
                return F.G_2(6, data)
            }
            6 -> {
                val container = arg4 as n1.q_2
                val layout = container.O
                // The container is added to its own N view using its O value before l is called
                // with the same four values the kind 2 branch of ResetFlagLambda passes.
                container.N.addView(container, layout)
                val cb = arg5 as () -> Unit
                val failureCb = arg2 as n1.u_2
                val alias = arg3 as String
                val adId = arg1 as j1.m_2

                container.l(cb, failureCb, alias, adId)
                return F.G_2(10, container)
            }
            else -> {
                // Returns true only when O2.b_2.f gives a non-null result; the three Ref holders
                // are written only then and otherwise keep their old values.
                val offset = (p1 as Number).toFloat()
                val data = arg5 as O2.b_2
                val result = O2.b_2.f(data.f as p9.e_2)
                if (result != null) {
                    data.g(result)
                    val data2 = arg4 as Ref.ObjectRef<b0_2>
                    val event = data2.element
                    val content = event.a(result)
                    data2.element = content

                    val adjacency = arg3 as R0_2
                    // The content's a field is mapped to an index and then to a float stored in
                    // scrollFactor1; isDismissing becomes the negation of a0_2.a applied to that
                    // float minus offset.
                    val index = adjacency.d(content.a)
                    val newIndex = adjacency.f(index)
                    val scrollFactor1 = arg2 as Ref.FloatRef
                    scrollFactor1.element = newIndex

                    val canDismiss = a0_2.a(newIndex - offset)
                    val isDismissing = arg1 as Ref.BooleanRef
                    isDismissing.element = !canDismiss
                }
                return result != null
            }

        }

    }
}
