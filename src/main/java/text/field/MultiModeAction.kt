/*
 * One Function1 serving two roles picked by the constructor and stored in kind. Kind 0 takes new
 * text, forwards it while it is within limit and, once it reaches limit, clears focus and calls
 * the optional onDone. Any other kind takes a PlacementScope and places each row's placeables at x
 * positions from Arrangements.itemArrangement across limit width, at the y stored for that row.
 * source, scope and payload hold role-specific objects that invoke casts back.
 */
package text.field

import focus.FocusManager
import focus.FocusOwner
import focus.clearFocus
import foundation.Arrangements
import measure.MeasureScope
import measure.Placeable
import measure.PlacementScope
import measure.place
import measure.roundToPx
import theme.Dimens

// Kind 0 handles text input with a length limit, kind 1 places rows of placeables.
class MultiModeAction : Function1<Any?, Any?> {

    val kind: Int

    /**
     * Holds maxLength for kind 0 and the total row width for kind 1.
     */
    val limit: Int

    val source: Any?

    val scope: Any?

    val payload: Any?

    constructor(maxLength: Int, onValueChange: (String) -> Unit, focusManager: FocusManager, onDone: (() -> Unit)?) {
        this.kind = 0
        this.limit = maxLength
        this.source = onValueChange
        this.scope = focusManager
        this.payload = onDone
    }

    constructor(rows: ArrayList<List<Placeable>>, measureScope: MeasureScope, totalWidth: Int, rowPositions: ArrayList<Int>) {
        this.kind = 1
        val spacing = Dimens.baseSpacing
        this.source = rows
        this.scope = measureScope
        this.limit = totalWidth
        this.payload = rowPositions
    }

    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                val text = obj as String
                val onValueChange = source as (String) -> Unit
                val focusManager = scope as FocusManager
                val maxLength = limit
                // With limit 6, five characters are only forwarded; six are forwarded and end
                // input; seven are dropped yet still clear focus and call onDone.
                if (text.length <= maxLength) {
                    onValueChange(text)
                }
                if (text.length >= maxLength) {
                    (focusManager as FocusOwner).clearFocus(8, false, true)
                    val onDone = payload as (() -> Unit)?
                    onDone?.invoke()
                }
                return Unit
            }
            else -> {
                val placementScope = obj as PlacementScope
                val rows = source as ArrayList<*>
                val rowCount = rows.size
                for (rowIndex in 0 until rowCount) {
                    val row = rows[rowIndex] as List<*>
                    val rowSize = row.size
                    val widths = IntArray(rowSize)
                    val measureScope = scope as MeasureScope
                    for (index in 0 until rowSize) {
                        // Every item but the last carries one item spacing: placeables 40, 40 and
                        // 40 wide with spacing rounding to 8 px give widths 48, 48, 40.
                        widths[index] = (row[index] as Placeable).width +
                            (if (index < row.lastIndex) measureScope.roundToPx(Dimens.itemSpacing) else 0)
                    }
                    val arrangement = Arrangements.itemArrangement
                    val positions = IntArray(rowSize)
                    val layoutDirection = measureScope.layoutDirection
                    arrangement.arrange(measureScope, limit, widths, layoutDirection, positions)
                    for (index in 0 until row.size) {
                        // payload must hold a y value for each row index, or the lookup throws.
                        placementScope.place(
                            row[index] as Placeable,
                            positions[index],
                            ((payload as ArrayList<*>)[rowIndex] as Number).toInt()
                        )
                    }
                }
                return Unit
            }
        }
    }
}
