/*
 * Stores the arguments of one of two composable calls and replays them as a (Composer, Int) ->
 * Unit function. Kind 0 calls AppBarScreen on a Composables receiver; any other kind calls
 * N8.D_2.g. In both kinds, the receiver or modifier sits in p5 and the second object in p6. p3 and
 * p4 hold the changed and defaults masks, and the changed mask gets its lowest bit set on replay.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Re-invokes the composable selected by _what with its captured arguments.
class TitledActionFunction private constructor(
    private val _what: Int,
    val p1: (() -> Unit)?,
    val p2: String?,
    val p3: Int,
    val p4: Int,
    val p5: Any?,
    val p6: Any?,
) : Function2<Composer, Int, Unit> {

    /**
     * navController is stored as nullable but cast to non-null D2.B_2 in invoke, so it must be
     * non-null by then.
     */
    constructor(
        receiver: Composables,
        navController: D2.B_2?,
        onClick: (() -> Unit)?,
        text: String?,
        changed: Int,
        defaults: Int
    ) : this(0, onClick, text, changed, defaults, receiver, navController)

    constructor(
        modifier: Modifier?,
        onClick: (() -> Unit)?,
        title: String,
        state: V.P2_2?,
        changed: Int,
        defaults: Int
    ) : this(1, onClick, title, changed, defaults, modifier, state)

    override operator fun invoke(p1: Composer, p2: Int) {
        when (_what) {
            0 -> (this.p5 as Composables).AppBarScreen(
                this.p6 as D2.B_2,
                this.p1,
                this.p2,
                p1,
                updateChangedFlags(p3 or 1),
                p4
            )

            else -> N8.D_2.g(
                this.p5 as Modifier?,
                this.p1,
                this.p2 as String,
                this.p6 as V.P2_2?,
                p1,
                updateChangedFlags(p3 or 1),
                p4
            )
        }
    }

}
