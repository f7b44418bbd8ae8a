/*
 * Holds the arguments of one LinkItems.LinkItem call so the composer can run that item again later
 * with the same values.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.auth

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.motion.LinkAction
import app.links.LinkItems

class ParamsLambda(
    val modifier: Modifier,
    val name: String,
    val padding: Int,
    val minWidth: Int,
    val minHeight: Int,
    val style: LinkAction,
    val changed: Int
) : Function2<Composer, Int, Unit> {

    // Recomposes the item with the captured arguments
    override fun invoke(p1: Composer, p2: Int) {
        // The p2 argument is ignored, and the captured changed flags get their lowest bit set
        // before updateChangedFlags.
        LinkItems.LinkItem(modifier, name, padding, minWidth, minHeight, style, p1, updateChangedFlags(changed or 1))
    }

}
