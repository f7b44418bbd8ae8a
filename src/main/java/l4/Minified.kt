package l4

/** l4.ScopeContainer = the Koin container (org.koin.core.Koin). */
typealias ScopeContainer = org.koin.core.Koin

/** A draw context as the clip step reads it: [e] is its canvas. */
class g_2(private val context: androidx.compose.ui.graphics.drawscope.DrawContext) {
    fun e(): androidx.compose.ui.graphics.Canvas = context.canvas
}
