/*
 * Packs three different callables into one two-argument function object, chosen by a kind number
 * that the constructor fixes. Kinds 0 and 1 re-enter LoginContent and LoginScreen with a Composer.
 * Kind 2 measures and places the scaffold slots. The generic fields scope, state, flags and
 * arg1..arg5 mean different things per kind, and invoke casts them back the way each constructor
 * stored them. The file suppression allows calls to internal Compose runtime members such as
 * updateChangedFlags.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.auth

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.offset
import app.compose.InsetsState
import app.compose.ScaffoldDefaults
import app.compose.ScaffoldSlot
import app.content.LoginContent
import app.screen.LoginScreen
import app.ui.compose.ActionCallback

/**
 * Shared function object: recomposition entry of the login composables (kinds 0 and 1)
 * and the scaffold's subcompose measure policy (kind 2).
 */
class ScaffoldLambda private constructor(
    /** 0 = LoginContent, 1 = LoginScreen, 2 = ScaffoldLayout */
    private val __kind: Int,
    private val scope: Any?,
    private val state: Any?,
    private val flags: Int,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?,
    private val arg5: Any?
) : (Any?, Any?) -> Any? {

    /**
     * Kind 1: modifier goes to scope, the four AuthInputCallbacks and the ActionCallback to
     * arg1..arg5 in order, and __changed to flags. The parameter order differs from the kind 0
     * constructor, so the two overloads stay distinct by type.
     */
    constructor(
        modifier: Modifier,
        state: AuthScreenState,
        p1: AuthInputCallback,
        p2: AuthInputCallback,
        p3: AuthInputCallback,
        p4: AuthInputCallback,
        p5: ActionCallback,
        __changed: Int
    ) : this(1, modifier, state, __changed, p1, p2, p3, p4, p5)

    /**
     * Kind 0: three AuthInputCallbacks, then two ActionCallbacks, fill arg1..arg5. state comes
     * last, matching the LoginContent argument order used in invoke.
     */
    constructor(
        modifier: Modifier,
        p1: AuthInputCallback,
        p2: AuthInputCallback,
        p3: AuthInputCallback,
        p4: ActionCallback,
        p5: ActionCallback,
        state: AuthScreenState,
        __changed: Int
    ) : this(0, modifier, state, __changed, p1, p2, p3, p4, p5)

    /**
     * Kind 2: insets go to scope, the main content to state and the fab position code to flags.
     * topBar, snackbarHost, fab and bottomBar become arg1..arg4, and the padding holder becomes
     * arg5.
     */
    constructor(
        contentWindowInsets: WindowInsets,
        topBar: @Composable () -> Unit,
        snackbarHost: @Composable () -> Unit,
        fab: @Composable () -> Unit,
        fabPosition: Int,
        bottomBar: @Composable () -> Unit,
        contentPadding: InsetsState,
        content: @Composable () -> Unit
    ) : this(
        2, contentWindowInsets, content, fabPosition,
        topBar, snackbarHost, fab, bottomBar, contentPadding
    )

    /**
     * For kinds 0 and 1, p1 is the Composer and p2 is not read. For kind 2, p1 is the measure
     * scope and p2 the constraints. Any kind other than 0 or 1 takes the layout branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (__kind) {
        0 -> {
            // flags or 1 sets the lowest changed bit before updateChangedFlags, which in Compose
            // marks the call as forced to recompose instead of skippable.
            LoginContent(
                scope as Modifier,
                arg1 as AuthInputCallback,
                arg2 as AuthInputCallback,
                arg3 as AuthInputCallback,
                arg4 as ActionCallback,
                arg5 as ActionCallback,
                state as AuthScreenState,
                p1 as Composer,
                updateChangedFlags(flags or 1)
            )
        }

        1 -> {
            // Same re-entry as kind 0, but in LoginScreen's argument order: state second, then the
            // five callbacks.
            LoginScreen(
                scope as Modifier,
                state as AuthScreenState,
                arg1 as AuthInputCallback,
                arg2 as AuthInputCallback,
                arg3 as AuthInputCallback,
                arg4 as AuthInputCallback,
                arg5 as ActionCallback,
                p1 as Composer,
                updateChangedFlags(flags or 1)
            )
        }

        else -> {
            val measurables = p1 as SubcomposeMeasureScope
            val constraints = p2 as Constraints
            // Both maximums become the final layout size, so this policy always fills its max
            // constraints.
            val layoutWidth = constraints.maxWidth
            val layoutHeight = constraints.maxHeight

            // Zeroing the minimums lets each slot measure smaller than the scaffold, and lets a
            // slot with nothing sized report 0x0, which the empty checks below depend on.
            val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)

            val layoutDirection = measurables.layoutDirection
            val scaffoldScope = scope as WindowInsets

            // These are the left and right inset widths in pixels. Together they shrink the
            // snackbar and fab width and shift the centred fab and the snackbar. The layout
            // direction is passed so start and end insets resolve to the correct side.
            val startBarWidth = scaffoldScope.getLeft(measurables, layoutDirection)
            val endBarWidth = scaffoldScope.getRight(measurables, measurables.layoutDirection)
            // The bottom inset in pixels shrinks the max height given to the snackbar and fab. For
            // example, maxHeight 2400 with a 48 px inset leaves them at most 2352. It also
            // positions them when there is no bottom bar.
            val bottomBarHeight = scaffoldScope.getBottom(measurables)

            // Subcompose and measure the top bar.
            val topBarPlaceable: Placeable = measurables.subcompose(
                slotId = ScaffoldSlot.TopBar,
                content = app.compose.ComposeBridge.content<@Composable () -> Unit>(arg1)
            ).first().measure(looseConstraints)

            // Subcompose and measure snackbar to know its actual size.
            val snackbarPlaceable: Placeable = measurables.subcompose(
                slotId = ScaffoldSlot.Snackbar,
                content = app.compose.ComposeBridge.content<@Composable () -> Unit>(arg2)
            ).first().measure(looseConstraints.offset(-startBarWidth - endBarWidth, -bottomBarHeight))

            // Subcompose and measure fab to know its actual size.
            val fabPlaceable: Placeable = measurables.subcompose(
                slotId = ScaffoldSlot.Fab,
                content = app.compose.ComposeBridge.content<@Composable () -> Unit>(arg3)
            ).first().measure(looseConstraints.offset(-startBarWidth - endBarWidth, -bottomBarHeight))

            // FAB placement: x position and the fab's height, or null for an empty fab.
            val fabPadding = ScaffoldDefaults.FabSpacing
            // A 0x0 fab counts as no fab, so nothing is placed and the snackbar ignores it. The
            // .first() on each slot requires its content to emit at least one layout, and any
            // further ones are not measured.
            val fabPlacement: IntOffset? = if (fabPlaceable.width == 0 && fabPlaceable.height == 0) {
                null
            } else {
                val fabWidth = fabPlaceable.width
                val fabHeight = fabPlaceable.height

                // flags holds the fab position code: 0 puts the fab at the start side, 2 and 3 at
                // the end side, and any other value centres it. Take width 1080, fab 168, insets 0
                // and spacing that rounds to 48 px. Start in LTR gives x 48, end gives 1080 - 48 -
                // 168 = 864, and centre gives (1080 - 168) / 2 = 456.
                val fabX = when {
                    flags == 0 -> {
                        if (layoutDirection == LayoutDirection.Ltr) {
                            with(measurables) { fabPadding.roundToPx() } + startBarWidth
                        } else {
                            layoutWidth - with(measurables) { fabPadding.roundToPx() } - fabWidth - endBarWidth
                        }
                    }

                    flags == 2 || flags == 3 -> {
                        if (layoutDirection == LayoutDirection.Ltr) {
                            layoutWidth - with(measurables) { fabPadding.roundToPx() } - fabWidth - endBarWidth
                        } else {
                            with(measurables) { fabPadding.roundToPx() } + startBarWidth
                        }
                    }

                    else -> {
                        (layoutWidth - fabWidth + startBarWidth - endBarWidth) / 2
                    }
                }
                // IntOffset is used as a pair here: y holds the fab height, not a position. The
                // vertical position is worked out below.
                IntOffset(x = fabX, y = fabHeight)
            }

            // bottom app bar
            val bottomBarPlaceable: Placeable = measurables.subcompose(
                slotId = ScaffoldSlot.BottomBar,
                content = app.compose.ComposeBridge.content<@Composable () -> Unit>(arg4)
            ).first().measure(looseConstraints)
            // This is the same 0x0 test as for the fab. An empty bottom bar adds no bottom padding
            // and lets the snackbar fall back to the bottom inset.
            val isBottomBarEmpty = bottomBarPlaceable.width == 0 && bottomBarPlaceable.height == 0

            // Distance of the fab's top from the bottom of the layout.
            val fabPlacementVerticalOffset: Int? =
                if (fabPlacement != null) {
                    // Code 3 ignores the bottom bar and measures from the bottom inset, so that
                    // fab can overlap the bar. With a 160 px bar, a 168 px fab and 48 px spacing,
                    // the offset is 48 + 160 + 168 = 376. The fab top then sits 376 above the
                    // layout bottom, with its bottom 48 px above the bar.
                    if (!isBottomBarEmpty && flags != 3) {
                        with(measurables) { fabPadding.roundToPx() } + (bottomBarPlaceable.height + fabPlacement.y)
                    } else {
                        scaffoldScope.getBottom(measurables) +
                                (with(measurables) { fabPadding.roundToPx() } + fabPlacement.y)
                    }
                } else {
                    null
                }

            val snackbarHeight = snackbarPlaceable.height

            // The snackbar is stacked above the first element present: the fab, else a non-empty
            // bottom bar, else the bottom inset. A 120 px snackbar over the 376 px fab offset gets
            // 496, which puts its bottom exactly at the fab's top. A zero-height snackbar gets 0.
            val snackbarOffsetFromBottom = if (snackbarHeight != 0) {
                snackbarHeight + (fabPlacementVerticalOffset
                    ?: (if (isBottomBarEmpty) null else bottomBarPlaceable.height)
                    ?: scaffoldScope.getBottom(measurables))
            } else {
                0
            }

            // Publish the content padding before the main content is composed
            val layoutInsets = scaffoldScope.asPaddingValues(measurables)
            // Each side of the content padding uses the window inset unless a bar occupies it, in
            // which case the bar's height replaces the inset. Start and end always come from the
            // insets. A 168 px top bar at density 3 gives 56 dp top padding.
            val contentWindowInsets: PaddingValues = PaddingValues(
                start = layoutInsets.calculateStartPadding(layoutDirection),
                top = if (topBarPlaceable.width == 0 && topBarPlaceable.height == 0) {
                    layoutInsets.calculateTopPadding()
                } else {
                    with(measurables) { topBarPlaceable.height.toDp() }
                },
                end = layoutInsets.calculateEndPadding(layoutDirection),
                bottom = if (isBottomBarEmpty) {
                    layoutInsets.calculateBottomPadding()
                } else {
                    with(measurables) { bottomBarPlaceable.height.toDp() }
                }
            )
            arg5 as InsetsState
            // Written before the main content is subcomposed below, so content composed in this
            // same pass sees the new padding.
            arg5.value = contentWindowInsets

            // The main content gets the full loose constraints, not reduced by the bars. It is
            // laid out under them and relies on the published padding to keep clear.
            val contentPlaceable: Placeable = measurables.subcompose(
                slotId = ScaffoldSlot.MainContent,
                content = app.compose.ComposeBridge.content<@Composable () -> Unit>(state)
            ).first().measure(looseConstraints)
            // Placement order is drawing order: content first, then top bar, snackbar, bottom bar
            // and fab, so every later slot draws over the content.
            measurables.layout(layoutWidth, layoutHeight, emptyMap()) {
                contentPlaceable.place(0, 0)
                topBarPlaceable.place(0, 0)
                // x centres the snackbar across the full width and then adds the left inset, for
                // example (1080 - 900) / 2 + 0 = 90. y puts its top snackbarOffsetFromBottom above
                // the layout bottom, so its bottom lands on the element below it.
                snackbarPlaceable.place(
                    (layoutWidth - snackbarPlaceable.width) / 2 + startBarWidth,
                    layoutHeight - snackbarOffsetFromBottom
                )
                // The bottom bar is always at the bottom of the layout
                bottomBarPlaceable.place(0, layoutHeight - bottomBarPlaceable.height)
                // The fab is placed only when it has a size, with its top at the vertical offset
                // above the layout bottom. The ?: 0 never applies, since that offset is non-null
                // whenever fabPlacement is.
                fabPlacement?.let { placement ->
                    fabPlaceable.place(placement.x, layoutHeight - (fabPlacementVerticalOffset ?: 0))
                }
            }
        }
    }
}
