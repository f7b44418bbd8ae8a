/*
 * Draws two small pieces driven by one visible flag. Kind 0 draws a coloured, partly rounded box
 * of 33 by 33, and any other kind passes the flag and BadgeSlots.content to an animation call from
 * inside a box scope.
 */
package app.ui2

import anim.VisibilityScope
import app.badges.BadgeSlots
import callbacks.ContentSlot
import draw.Clipping
import graphics.BasicShapes
import layout.Boxes
import app.compose.ColorLocal
import material.Palette
import androidx.compose.runtime.Composer
import shapes.Corners
import ui.ModifierCompanion

/**
 * Content lambdas for the logo part and the badge; [kind] selects which one runs.
 */
class LogoBadgeLambda(
    val visible: Boolean,
    val kind: Int,
) :
    ContentSlot {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as VisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val root = ModifierCompanion.instance
                val size = 33f
                val sized =
                    androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.layout.c_2.m(root, size),
                        size,
                    )
                val corner = 4f
                // Only the two middle arguments of roundedEach get radius 4; the first and last
                // corner values are 0.
                val clipped = Clipping.clip(sized, Corners.roundedEach(0.0f, corner, corner, 0.0f, 9))
                // The colour choice sits in its own replace group, closed right after it.
                composer.startReplaceGroup(-1152172858)
                // primary color when set, otherwise the inactive logo color
                val color = if (visible) (composer.consume(ColorLocal.key) as Palette).primary else LogoInactiveColor
                composer.end(false)
                Boxes.box(androidx.compose.foundation.a_2.a(clipped, color, BasicShapes.rectangle), composer, 0)
                return Unit
            }
            else -> {
                p1 as androidx.compose.foundation.layout.BoxScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skips only when changed masked with 0x51 equals 16 and the composer allows
                // skipping; for example, 16 skips and 17 runs.
                if ((changed and 0x51) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val content = BadgeSlots.content
                    androidx.compose.animation.b_2.c(visible, null, null, null, null, content, composer, 196608, 30)
                }
                return Unit
            }
        }
    }
}
