package app.activation2

import a0.O
import a0.y

/**
 * Content of a sticky list header: skips when nothing changed, otherwise emits the shared
 * header composable with its default arguments.
 */
object StickyHeaderSlot : b9.e_2 {
    override fun invoke(
        stickyHeader: Any?,
        index: Any?,
        composerArg: Any?,
        flagsArg: Any?,
    ): Any? {
        stickyHeader as D.c_2
        (index as Number).toInt()
        val composer = composerArg as a0.o_2
        val flags = (flagsArg as Number).toInt()
        // Mask 0x281 keeps bits 0x1, 0x80 and 0x200; the first branch needs exactly 0x80 among
        // them, so flags 0x80 qualifies but 0x81 or 0x280 do not.
        if ((flags and 0x281) == 128 && composer.y()) {
            composer.O()
        } else {
            e7.c_2.c(null, null, false, composer, 0, 7)
        }
        return M8.A_2.a
    }
}
