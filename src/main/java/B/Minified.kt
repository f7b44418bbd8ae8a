@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package B

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import app.compose.ComposeBridge

// Minified names of androidx.compose.foundation.layout (B).

typealias X_2 = PaddingValues

/** Arrangement.spacedBy(space) (SpacedAligned). */
fun j(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/** Arrangement's constants, in declaration order. */
object m_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.Vertical = Arrangement.Bottom
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    @JvmField val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val h: Arrangement.HorizontalOrVertical = Arrangement.SpaceAround
}

/** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
object x_2 {
    @JvmStatic
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        ComposeBridge.call(composer) { columnMeasurePolicy(arrangement, alignment) }
}

/** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
object c0_2 {
    @JvmStatic
    fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        ComposeBridge.call(composer) { rowMeasurePolicy(arrangement, alignment) }
}

/** The Box measure policy for an alignment. */
object t_2 {
    @JvmStatic
    fun d(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

/** Spacer(modifier). */
object e_2 {
    @JvmStatic
    fun a(composer: Composer, modifier: Modifier) {
        ComposeBridge.call(composer) { Spacer(modifier) }
    }
}

/** RowScopeInstance, and its weight(modifier, weight). */
object f0_2 {
    @JvmField val a: RowScope = RowScopeInstance

    @JvmStatic
    fun a(modifier: Modifier, weight: Float): Modifier = with(RowScopeInstance) { modifier.weight(weight) }
}

/** ColumnScopeInstance. */
object A_2 {
    @JvmField val a: ColumnScope = ColumnScopeInstance

    /** ColumnScope's align(CenterHorizontally) on the modifier (the outlined call takes no alignment). */
    @JvmStatic
    fun b(modifier: Modifier): Modifier = with(ColumnScopeInstance) { modifier.align(Alignment.CenterHorizontally) }
}

// Context-menu names app/menu uses.
/** A label read at composition (the menu item's label lambda). */
typealias PointsState = () -> String
/** The context-menu builder block, run on the menu scope to add its items. */
typealias LoadRankingUsersContinuation = (app.menu.FieldScope) -> Unit

/**
 * Merged composable lambda over a list of contents. kind 7: a multi-content Layout's children,
 * each content in its own virtual layout node (combineAsVirtualLayouts).
 */
class t0_2(private val kind: Int, private val contents: List<*>) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        val combined = androidx.compose.ui.layout.combineAsVirtualLayouts(
            contents as List<@androidx.compose.runtime.Composable () -> Unit>,
        )
        app.compose.ComposeBridge.call(composer) { combined() }
        return Unit
    }
}

/**
 * BackHandler's DisposableEffect (kind 11): registers the callback with the dispatcher for the
 * lifecycle owner, and removes it on dispose.
 */
class U_2(
    private val dispatcher: androidx.activity.OnBackPressedDispatcher,
    private val lifecycleOwner: androidx.lifecycle.LifecycleOwner,
    private val callback: androidx.activity.OnBackPressedCallback,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as androidx.compose.runtime.DisposableEffectScope
        dispatcher.addCallback(lifecycleOwner, callback)
        return with(scope) { onDispose { callback.remove() } }
    }
}

/** The row a button's content draws in (app.ui.dialog.DialogButtonContent's slot scope). */
typealias CoroutineNameKey = androidx.compose.foundation.layout.RowScope

/** androidx.compose.foundation.layout.WindowInsets (a drawer sheet's insets, app.compose.DeferredPainterContent). */
typealias l0_2 = androidx.compose.foundation.layout.WindowInsets

/** PaddingValues(start, top, end, bottom) built from Java (Dps in float form). */
class Y_2(start: Float, top: Float, end: Float, bottom: Float) :
    androidx.compose.foundation.layout.PaddingValues by androidx.compose.foundation.layout.PaddingValues(
        androidx.compose.ui.unit.Dp(start), androidx.compose.ui.unit.Dp(top), androidx.compose.ui.unit.Dp(end), androidx.compose.ui.unit.Dp(bottom),
    )
