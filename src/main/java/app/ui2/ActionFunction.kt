/*
 * Stores the arguments of one of four composable calls, picked by a kind code, and replays that
 * call as a (Composer, Int) -> Unit function. Each public constructor packs its arguments into
 * five untyped slots and two Int slots, in an order set by its kind. invoke casts the slots back
 * and restores the order each target expects.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.items.ItemsSection
import app.ui.labels.NamedLabel

// Re-invokes the composable selected by _what with its captured arguments.
@Suppress("UNCHECKED_CAST")
class ActionFunction private constructor(
    private val _what: Int,
    val p1: Any?,
    val p2: Any?,
    val p3: Any?,
    val p4: Any?,
    val p5: Any?,
    val p6: Int,
    val p7: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Kind 2: the slots hold icon, trailing, label, value and modifier, in that order. Trailing
     * therefore sits in p2, and invoke moves it back behind value.
     */
    constructor(
        icon: A0.g_2?,
        label: String?,
        value: String,
        trailing: String?,
        modifier: Modifier?,
        changed: Int,
        defaults: Int
    ) : this(2, icon, trailing, label, value, modifier, changed, defaults)

    /**
     * The caller picks the kind here. Kind 0 expects a Composables receiver, then Int?, String,
     * String? and an optional () -> Unit. Any code outside 0 to 2 expects Modifier? first, or
     * invoke's casts throw.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        function: Function<*>?,
        changed: Int,
        defaults: Int,
        what: Int
    ) : this(what, first, second, third, fourth, function, changed, defaults)

    /**
     * Kind 1: p6 carries count and p7 the changed mask. In the other kinds, p6 is changed and p7
     * is defaults.
     */
    constructor(
        modifier: Modifier?,
        items: List<*>,
        function: (Any?) -> Any?,
        function1: (Any?) -> Any?,
        count: Int,
        content: i0.d_2?,
        changed: Int
    ) : this(1, modifier, items, function, function1, content, count, changed)

    /**
     * The Composer parameter shadows the p1 field, hence this.p1 for the stored slots. The Int
     * argument is ignored; the stored mask is used with its lowest bit set, which Compose treats
     * as forcing the call.
     */
    override operator fun invoke(p1: Composer, p2: Int) {
        when (_what) {
            0 -> (this.p1 as Composables).EmptyState(
                this.p2 as Int?,
                this.p3 as String,
                this.p4 as String?,
                this.p5 as (() -> Unit)?,
                p1,
                updateChangedFlags(p6 or 1),
                p7
            )

            1 -> ItemsSection(
                this.p1 as Modifier?,
                this.p2 as List<Any?>,
                this.p3 as (Any?) -> Any?,
                this.p4 as (Any?) -> Any?,
                p6,
                this.p5 as i0.d_2?,
                p1,
                updateChangedFlags(p7 or 1)
            )

            2 -> NamedLabel(
                this.p1 as A0.g_2?,
                this.p3 as String?,
                this.p4 as String,
                this.p2 as String?,
                this.p5 as Modifier?,
                p1,
                updateChangedFlags(p6 or 1),
                p7
            )

            else -> V.a3_2.f(
                this.p1 as Modifier?,
                this.p2 as u0.J_2?,
                this.p3 as V.J_2?,
                this.p4 as V.K_2?,
                this.p5 as i0.d_2?,
                p1,
                updateChangedFlags(p6 or 1),
                p7
            )
        }
    }

}
