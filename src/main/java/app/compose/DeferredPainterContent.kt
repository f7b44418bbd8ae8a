/*
 * Stores the arguments for one of two composable calls and replays them when invoked with a
 * composer. The constructor that was used fixes kind. The first constructor stores a border and a
 * content lambda for TransitionUtils.CrossfadeContent, and the second stores a painter and a
 * description for s4.a_2.g. The casts in invoke are correct only because kind always matches the
 * constructor that filled primary and secondary.
 */
package app.compose


class DeferredPainterContent : Function2<Any?, Any?, Any?> {
    val kind: Int
    val modifier: n0.r_2
    val style: u0.J_2
    val color: Long
    val secondaryColor: Long
    val size: Float
    /**
     * primary holds the border for kind 0 and the painter for kind 1; secondary holds the content
     * lambda or the description string.
     */
    val primary: Any?
    val secondary: Any?
    val changed: Int

    constructor(
        modifier: n0.r_2,
        style: u0.J_2,
        color: Long,
        secondaryColor: Long,
        size: Float,
        border: B.l0_2,
        content: i0.d_2,
        changed: Int
    ) {
        // invoke treats 0 as the crossfade branch and every other value as the painter branch;
        // only 0 and 1 are ever assigned.
        kind = 0
        this.modifier = modifier
        this.style = style
        this.color = color
        this.secondaryColor = secondaryColor
        this.size = size
        primary = border
        secondary = content
        this.changed = changed
    }

    constructor(
        painter: z0.c_2,
        style: u0.J_2,
        size: Float,
        color: Long,
        secondaryColor: Long,
        description: String,
        modifier: n0.r_2,
        changed: Int
    ) {
        kind = 1
        primary = painter
        this.style = style
        this.size = size
        this.color = color
        this.secondaryColor = secondaryColor
        secondary = description
        this.modifier = modifier
        this.changed = changed
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as a0.o_2
                // changed or 1 always sets the lowest bit before the value goes through a0.b_2.D,
                // so changed 4 becomes 5. The second invoke argument is never read.
                val flags: Int = a0.b_2.D(changed or 1)
                TransitionUtils.CrossfadeContent(
                    modifier,
                    style,
                    color,
                    secondaryColor,
                    size,
                    primary as B.l0_2,
                    secondary as i0.d_2,
                    composer,
                    flags
                )
                return M8.A_2.a
            }

            else -> {
                val composer = p1 as a0.o_2
                val painter = primary as z0.c_2
                val flags: Int = a0.b_2.D(changed or 1)
                // The arguments are passed in the same order as the second constructor's
                // parameters, and the flag is handled the same way as in kind 0.
                s4.a_2.g(
                    painter,
                    style,
                    size,
                    color,
                    secondaryColor,
                    secondary as String,
                    modifier,
                    composer,
                    flags
                )
                return M8.A_2.a
            }
        }
    }
}
