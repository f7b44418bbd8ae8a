/*
 * Renders one of several composable bodies, picked by kind. Kinds 0 to 10 each have a branch, and
 * any other value falls to the offer-card body. Every body takes a scope, the Composer and an Int
 * change mask, and returns Unit. The untyped extra and captured fields carry the values a body
 * needs, and each branch casts them to its own types, so pairing a kind with the wrong values
 * fails with a ClassCastException during composition. Several branches emit layout nodes by hand
 * and read remembered slots in a fixed order that must stay the same on every recomposition.
 */
package app.ui2

import android.content.Context
import anim.VisibilityScope
import app.ui.ActionInvoker
import app.actions.ContentTransformLambda
import app.ui.LambdaDispatcher
import app.activation2.ActivateTwoGbActionHandler
import app.activation2.ActivateTwoGbScreenState
import app.activation.ActivationRefreshState
import app.dialogs.DialogActionLambda
import app.dialogs.DialogSlots
import app.flows.FlowStates
import app.game.AccountViewModel
import app.auth.GameEventAction
import app.game.GameUiState
import app.numbers.NumbersListState
import app.numbers.NumbersSlots
import app.offers.Offer
import app.overlay.ActivateTwoGbOverlay
import app.plans.ListContentLambda
import app.plans.PlanActionLambda
import app.plans.PlanInputLambda
import app.plans.PlanViewModel
import app.plans.PlansScreenState
import app.prompts.DialogButtonLambda
import app.refresh.RefreshIndicators
import app.screens.NavBackStackHelper
import widget.activation.ActivationInfo
import app.widget.ActivationLambda
import callbacks.ActionCallback
import callbacks.ContentSlot
import com.renrinor.notibyte.R
import draw.Clipping
import fonts.Weight
import graphics.BasicShapes
import graphics.Colors
import lambdas.ComposableBlock
import lambdas.ComposableLambdaFactory
import layout.Arrangements
import layout.ColumnContentScope
import layout.ColumnPolicies
import layout.Paddings
import layout.RowPolicies
import layout.RowWeights
import layout.SpacedArrangement
import layout.Spacers
import lists.ListScrollState
import app.compose.ColorLocal
import material.MaterialParts
import material.Palette
import material.Provisions
import app.compose.ShapeLocal
import material.ShapeSet
import material.TextComposables
import nodes.ComposeNodeHelper
import pull.PullState
import resources.Strings
import runtime.ComposerEmptyValue
import androidx.compose.runtime.Composer
import runtime.MutableValueState
import runtime.NodeUpdater
import runtime.TabState
import shapes.Corners
import textalign.TextAlignValue
import textstyle.RichText
import textstyle.TypeStyle
import ui.Alignments
import ui.ModifierCompanion
import ui.ModifierMaterializer
import uinode.NodeSetters
import units.TextUnits
import unitvalues.SizeUnits
import widgetaction.ActionElement
import widgetlayout.WidgetColumnScope
import widgetmodifier.WidgetModifierRoot
import widgetpadding.WidgetPadding
import widgetrows.WidgetRows
import widgetunits.Spacing
import widgetutil.WidgetModifiers

/**
 * Composable content lambdas used by several screens; [kind] selects which one runs
 * and [extra] / [captured] hold the captured values of that lambda.
 */
class HomeScreenLambda(
    val extra: Any?,
    val kind: Int,
    val captured: Any?,
) : ContentSlot {
    /**
     * Builds the plans-screen body: the context goes into extra, the view model into captured, and
     * kind is fixed to 6, which is the branch that casts them back in exactly that arrangement.
     */
    constructor(viewModel: PlanViewModel, context: Context) : this(context, 6, viewModel)

    /**
     * Covers the unchecked casts of extra or captured to Function1 and Function2 in kinds 2, 4 and
     * 10.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Every branch converts the third argument to an Int. Kinds 1, 2, 3, 7, 9 and 10 discard
        // it and so always run their body, while the other branches test its bits to decide
        // whether they may skip.
        when (kind) {
            0 -> {
                // Header body: p1 is the Paddings for the column, extra must be a Context and
                // captured a TabState.
                val paddings = p1 as Paddings
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the bits under 0xe are all zero, the paddings are compared here instead: 4
                // is merged in if the composer reports them changed and 2 if not. For example,
                // changed = 16 with unchanged paddings gives dirty = 18.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(paddings)) 4 else 2) else changed
                // Skipping needs dirty masked with 0x5b to equal exactly 18 and a composer that
                // allows skipping. With dirty = 18 the mask gives 18 and the body is skipped. With
                // changed = 0 and unchanged paddings dirty is 2, the test fails and the column is
                // emitted.
                if ((dirty and 0x5b) == 18 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val root = ModifierCompanion.instance
                    val columnModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.c,
                        paddings
                    )
                    // Centred arrangement and horizontally centred alignment, so the logo, the two
                    // texts and the animated subtitle stack in the middle of the padded area.
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.center, Alignments.centerHorizontally, composer, 54)
                    // The hash, the local map and the materialized modifier are captured before
                    // the node starts, then applied to the created or reused node by the setters
                    // below.
                    val hash = composer.compoundHash
                    val locals = composer.localMap()
                    val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                    val factory = NodeSetters.factory
                    // emit the column layout node
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, columnPolicy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composer, locals, NodeSetters.setLocals)
                    val setHash = NodeSetters.setCompositeHash
                    // The composite hash is written only on first insertion or when the remembered
                    // slot no longer matches it, so an unchanged position skips that node update.
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        ComposeNodeHelper.updateHash(hash, composer, hash, setHash)
                    }
                    NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                    // The same TabState feeds the logo and the animated subtitle, so both follow
                    // the same current() value.
                    val tab = captured as TabState
                    AppLogo(tab.current(), 0, composer, null)
                    val context = extra as Context
                    // The version name is read from the package manager for the app's own package
                    // each time this body runs rather than being cached.
                    val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
                    // The title is joined from the app_name string, the literal " V " separator
                    // and that version name.
                    val title = ComposeNodeHelper.join(Strings.get(R.string.app_name, composer), " V ", versionName)
                    // Every font size in this class uses this same packing constant; only the
                    // first number changes (25 here, then 18, 23 and 12 further down).
                    val titleSize = TextUnits.pack(25.0f, 4294967296L)
                    val titleWeight = Weight.heavy
                    TextComposables.text(
                        title,
                        androidx.compose.foundation.layout.a_2.o(root, 0.0f, 26f, 0.0f, 0.0f, 13),
                        0L,
                        titleSize,
                        null,
                        titleWeight,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1572912,
                        0,
                        262060
                    )
                    // Second header line: a fixed literal, bold at size 18, with the same
                    // alignment value 3 that the tab labels use.
                    TextComposables.text(
                        "\u0642\u0644 \u0648\u062f\u0627\u0639\u064b\u0627 \u0644\u0640 \u0646\u0648\u062a\u064a... \ud83d\udc4b\ud83d\udc19",
                        androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.c_2.a,
                            10f,
                            14f,
                            0.0f,
                            0.0f,
                            12
                        ),
                        0L,
                        TextUnits.pack(18.0f, 4294967296L),
                        null,
                        Weight.bold,
                        null,
                        0L,
                        null,
                        TextAlignValue(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1572870,
                        0,
                        261036
                    )
                    // The subtitle colour is the secondary entry of the palette provided through
                    // ColorLocal, so it changes with whatever palette the caller supplies.
                    val secondaryColor = (composer.consume(ColorLocal.key) as Palette).secondary
                    val subtitleSize = TextUnits.pack(23.0f, 4294967296L)
                    // The subtitle reuses the title's heavy weight, at size 23 in the secondary
                    // colour. The style is only handed to the content lambda below and is not
                    // applied to any text in this branch.
                    val subtitleStyle = TypeStyle(secondaryColor, subtitleSize, titleWeight, 0L, 3, 0, 0L, 16744440)
                    // tab.current() is the first argument here, together with
                    // ContentTransformLambda(4) and an AnimatedContentLambda of kind 0 that holds
                    // subtitleStyle.
                    androidx.compose.animation.a_2.a(
                        tab.current(),
                        null,
                        ContentTransformLambda(4),
                        null,
                        null,
                        null,
                        ComposableLambdaFactory.create(1321848845, AnimatedContentLambda(0, subtitleStyle), composer),
                        composer,
                        1573248,
                        58
                    )
                    // Closes the column node opened by startReusableNode above. Each
                    // startReusableNode in this class has a matching end(true) in the same branch,
                    // and dropping one would leave the composer's groups unbalanced.
                    composer.end(true)
                }
                return Unit
            }
            // Dialog body: extra is the Context and captured the MutableValueState.
            // DialogActionLambda and DialogButtonLambda both receive that same pair, so both act
            // on one state object.
            1 -> {
                p1 as VisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val state = captured as MutableValueState
                val context = extra as Context
                MaterialParts.dialog(
                    DialogActionLambda(context, state, 0),
                    ComposableLambdaFactory.create(194247382, DialogButtonLambda(context, 6, state), composer),
                    null,
                    null,
                    null,
                    DialogSlots.title,
                    DialogSlots.text,
                    null,
                    0L,
                    0L,
                    0L,
                    0L,
                    0.0f,
                    null,
                    composer,
                    1769520,
                    0,
                    16284
                )
                return Unit
            }
            // Widget body: extra must be a one-argument function and captured an ActivationInfo.
            // ActionInvoker with code 9 combines the two into the click handler.
            2 -> {
                p1 as WidgetColumnScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // The widget modifier fills the space, adds a padding of 16, and then gets the
                // click element chained after that padding.
                val filled = WidgetModifiers.fill(WidgetModifierRoot.instance)
                val spacing = Spacing(16)
                val padded = filled.then(WidgetPadding(spacing))
                val onAction = extra as Function1<Any?, Any?>
                val info = captured as ActivationInfo
                val invoker = ActionInvoker(onAction, 9, info)
                // The action lookup sits in its own replaceable group, closed by end(false) right
                // after it, so the composer tracks it separately from the row that follows.
                composer.startReplaceableGroup(-752811653)
                val action = WidgetModifiers.actionOf(null, invoker, composer, 1)
                val clickable = padded.then(ActionElement(action, 0))
                composer.end(false)
                // The row content is an ActivationLambda over the same ActivationInfo, so the
                // click handler and the displayed data come from one object.
                WidgetRows.row(
                    clickable,
                    1,
                    1,
                    ComposableLambdaFactory.create(-537617164, ActivationLambda(info, 3), composer),
                    composer,
                    3072,
                    0
                )
                return Unit
            }
            // Status body: extra holds a GameUiState, and the count and the enabled flag come from
            // two separate reads of its value.
            3 -> {
                p1 as VisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val uiState = extra as MutableValueState
                val count = (uiState.getValue() as GameUiState).summary.count
                val enabled = (uiState.getValue() as GameUiState).settings.enabled
                val viewModel = captured as AccountViewModel
                // Both callbacks wrap the same AccountViewModel and differ only by event code, 1
                // and 2.
                NavBackStackHelper.statusPanel(
                    count,
                    enabled,
                    GameEventAction(viewModel, 1),
                    GameEventAction(viewModel, 2),
                    composer,
                    0
                )
                return Unit
            }
            // Provider body: shouldExecute gets bit 1 of changed and whether changed masked with
            // 0x11 differs from 16. For example, changed = 16 passes 0 and false, and changed = 17
            // passes 1 and true.
            4 -> {
                p1 as ColumnContentScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // extra must be a ComposableBlock and captured a two-argument function; both
                    // are passed to Provisions.provide unchanged.
                    Provisions.provide(extra as ComposableBlock, captured as Function2<Any?, Any?, Any?>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Refresh indicator for the plans screen: the PullState comes from extra and the
            // refreshing flag from the PlansScreenState in captured.
            5 -> {
                p1 as androidx.compose.foundation.layout.b_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skips only when changed masked with 0x51 equals 16 and the composer allows
                // skipping. For example, changed = 16 skips, while 17 masks to 17 and always
                // draws.
                if ((changed and 0x51) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val refreshing = (captured as PlansScreenState).refreshing
                    RefreshIndicators.indicator(null, extra as PullState, refreshing, composer, 0)
                }
                return Unit
            }
            // Plans-screen body, reached through the secondary constructor. It uses the same dirty
            // computation and skip test as kind 0.
            6 -> {
                val paddings = p1 as Paddings
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(paddings)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val viewModel = captured as PlanViewModel
                    // The current PlansScreenState is read through FlowStates.collect on
                    // viewModel.uiState; a value of any other type fails the cast.
                    val state = FlowStates.collect(viewModel.uiState, composer).getValue() as PlansScreenState
                    val modifier = androidx.compose.foundation.layout.a_2.j(ModifierCompanion.instance, paddings)
                    // Five PlanActionLambda variants (0 to 4) and two PlanInputLambda variants (0
                    // and 1) all wrap the same view model. Only their order in the plansScreen
                    // argument list decides which slot each callback serves.
                    val firstAction = PlanActionLambda(viewModel, 0)
                    val firstInput = PlanInputLambda(viewModel, 0)
                    val secondInput = PlanInputLambda(viewModel, 1)
                    val secondAction = PlanActionLambda(viewModel, 1)
                    val context = extra as Context
                    // LambdaDispatcher with code 15 is the only callback that also receives the
                    // context.
                    NavBackStackHelper.plansScreen(
                        state,
                        firstAction,
                        firstInput,
                        secondInput,
                        secondAction,
                        LambdaDispatcher(viewModel, 15, context),
                        PlanActionLambda(viewModel, 2),
                        PlanActionLambda(viewModel, 3),
                        PlanActionLambda(viewModel, 4),
                        modifier,
                        composer,
                        8
                    )
                }
                return Unit
            }
            // Rich-text body: captured must be a RichText. The text always uses the same fill
            // modifier and alignment value 3.
            7 -> {
                p1 as VisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val fill = androidx.compose.foundation.layout.c_2.a
                // Only the nullness of extra matters here. Null leaves the font size unspecified,
                // any non-null Int gives size 12, and a non-Int value fails the cast.
                val fontSize = if ((extra as Int?) == null) SizeUnits.unspecified else TextUnits.pack(12.0f, 4294967296L)
                val align = TextAlignValue(3)
                TextComposables.annotatedText(
                    captured as RichText,
                    fill,
                    0L,
                    fontSize,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    align,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    null,
                    composer,
                    48,
                    0,
                    523244
                )
                return Unit
            }
            // Same indicator body as kind 5, except that refreshing comes from an
            // ActivationRefreshState.
            8 -> {
                p1 as androidx.compose.foundation.layout.b_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val refreshing = (captured as ActivationRefreshState).refreshing
                    RefreshIndicators.indicator(null, extra as PullState, refreshing, composer, 0)
                }
                return Unit
            }
            // Overlay body: extra is the screen state and captured its action handler, both passed
            // straight to ActivateTwoGbOverlay.show.
            9 -> {
                p1 as VisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                ActivateTwoGbOverlay.show(
                    extra as ActivateTwoGbScreenState,
                    captured as ActivateTwoGbActionHandler,
                    composer,
                    0
                )
                return Unit
            }
            // Numbers-list body: a column holding a divider, a scrolling list and a button,
            // emitted and closed by hand like kind 0 but with no skip path.
            10 -> {
                p1 as VisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val root = ModifierCompanion.instance
                val fill = androidx.compose.foundation.layout.c_2.a
                val spacing = 16f
                val columnModifier = androidx.compose.foundation.layout.a_2.o(fill, 0.0f, spacing, 0.0f, 0.0f, 13)
                // Top arrangement with start alignment, so the divider, the list and the button
                // stack from the top in that order.
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
                val hash = composer.compoundHash
                val locals = composer.localMap()
                val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                val factory = NodeSetters.factory
                // emit the column layout node
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, columnPolicy, NodeSetters.setMeasurePolicy)
                NodeUpdater.set(composer, locals, NodeSetters.setLocals)
                val setHash = NodeSetters.setCompositeHash
                if (composer.inserting || composer.rememberedValue() != hash) {
                    ComposeNodeHelper.updateHash(hash, composer, hash, setHash)
                }
                NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                // The divider colour is the outline entry of the palette provided through
                // ColorLocal.
                MaterialParts.divider(null, 0.0f, (composer.consume(ColorLocal.key) as Palette).outline, composer, 0, 3)
                // Constructed on first composition and remembered on later runs of this branch.
                var rememberedListState = composer.rememberedValue()
                if (rememberedListState === ComposerEmptyValue.empty) {
                    rememberedListState = ListScrollState()
                    composer.updateRememberedValue(rememberedListState)
                }
                // The remembered slots are read in a fixed order: the list state first, then the
                // list content inside its group. Reordering them would hand each read the other's
                // stored value on recomposition.
                val listState = rememberedListState as ListScrollState
                val listModifier = androidx.compose.foundation.layout.a_2.m(root, 0.0f, spacing, 1)
                // Both arrangements carry the same spacing of 16. They are passed to scrollingList
                // as secondSpacing then firstSpacing, an order that would matter only if the two
                // values ever differed.
                val firstSpacing = SpacedArrangement(spacing)
                val secondSpacing = SpacedArrangement(spacing)
                composer.startReplaceGroup(1720781604)
                val numbers = extra as NumbersListState
                val numbersChanged = composer.changed(numbers)
                var remembered = composer.rememberedValue()
                // The list content is rebuilt only on first composition or when composer.changed
                // reports a different NumbersListState; otherwise the stored ListContentLambda is
                // reused.
                if (numbersChanged || remembered === ComposerEmptyValue.empty) {
                    remembered = ListContentLambda(numbers, 1)
                    composer.updateRememberedValue(remembered)
                }
                val listContent = remembered as Function1<Any?, Any?>
                composer.end(false)
                // Because listState is remembered, the same ListScrollState object reaches the
                // list on every recomposition of this branch.
                NavBackStackHelper.scrollingList(
                    listState,
                    listModifier,
                    null,
                    null,
                    false,
                    secondSpacing,
                    firstSpacing,
                    null,
                    false,
                    null,
                    listContent,
                    composer,
                    1769520,
                    0,
                    924
                )
                // The button takes the medium shape from the ShapeSet provided through ShapeLocal,
                // and captured must be the ActionCallback it runs.
                val buttonModifier = androidx.compose.foundation.layout.a_2.o(fill, 0.0f, 8f, 0.0f, 0.0f, 13)
                val shape = (composer.consume(ShapeLocal.key) as ShapeSet).medium
                val buttonContent = NumbersSlots.buttonContent
                MaterialParts.button(
                    captured as ActionCallback,
                    buttonModifier,
                    false,
                    shape,
                    null,
                    null,
                    null,
                    null,
                    null,
                    buttonContent,
                    composer,
                    805306416,
                    500
                )
                // Closes the column node. This branch has no skip check, so the whole tree is
                // emitted on every invocation.
                composer.end(true)
                return Unit
            }
            else -> {
                // Offer-card body, reached for any kind outside 0 to 10: extra must be an Offer
                // and captured a TabState. The two tab labels and the animated card all share that
                // TabState.
                p1 as ColumnContentScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Same skip rule as kind 5: changed = 16 with a skipping composer skips, and any
                // value whose masked bits differ from 16 runs the body.
                if ((changed and 0x51) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val root = ModifierCompanion.instance
                    val fill = androidx.compose.foundation.layout.c_2.a
                    val gap = 8f
                    // gap = 8 is reused for the column modifier, the spacer and every corner
                    // radius, while inset = 4 pads the tabs.
                    val columnModifier = androidx.compose.foundation.layout.a_2.l(fill, 16f, gap)
                    val horizontalAlignment = Alignments.centerHorizontally
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, horizontalAlignment, composer, 48)
                    val columnHash = composer.compoundHash
                    val columnLocals = composer.localMap()
                    val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                    val factory = NodeSetters.factory
                    // emit the column layout node
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = NodeSetters.setLocals
                    NodeUpdater.set(composer, columnLocals, setLocals)
                    val setHash = NodeSetters.setCompositeHash
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        ComposeNodeHelper.updateHash(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    NodeUpdater.set(composer, columnMaterialized, setModifier)
                    val offer = extra as Offer
                    val title = offer.title
                    // The title uses titleMedium with the primary colour and alignment value 6.
                    val titleStyle = MaterialParts.typography(composer).titleMedium
                    TextComposables.text(
                        title,
                        fill,
                        MaterialParts.colorScheme(composer).primary,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        TextAlignValue(6),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        titleStyle,
                        composer,
                        48,
                        0,
                        130040
                    )
                    // The spacer built from gap separates the title from the tab row.
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(root, gap))
                    // The tab row is clipped with corner radius gap and centres its children
                    // vertically; it reuses the same node factory and setters as the column.
                    val rowModifier = Clipping.clip(androidx.compose.foundation.layout.c_2.q(), Corners.rounded(gap))
                    val verticalAlignment = Alignments.centerVertically
                    val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, verticalAlignment, composer, 48)
                    val rowHash = composer.compoundHash
                    val rowLocals = composer.localMap()
                    val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                    // emit the row holding the two tabs
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        ComposeNodeHelper.updateHash(rowHash, composer, rowHash, setHash)
                    }
                    NodeUpdater.set(composer, rowMaterialized, setModifier)
                    // Both tabs get the same weight of 1.0 and the same inset of 4, so they are
                    // built symmetrically.
                    val firstWeighted = RowWeights.weight(root, 1.0f)
                    val inset = 4f
                    val firstClipped = Clipping.clip(
                        androidx.compose.foundation.layout.a_2.k(firstWeighted, inset),
                        Corners.rounded(gap)
                    )
                    // The click action is remembered with no key: TabClickAction(tab, 1) is built
                    // on first composition only, and every later run reuses that object.
                    composer.startReplaceGroup(-1710671044)
                    var firstRemembered = composer.rememberedValue()
                    val empty = ComposerEmptyValue.empty
                    val tab = captured as TabState
                    if (firstRemembered === empty) {
                        firstRemembered = TabClickAction(tab, 1)
                        composer.updateRememberedValue(firstRemembered)
                    }
                    val onFirstClick = firstRemembered as ActionCallback
                    composer.end(false)
                    val firstClickable = androidx.compose.foundation.a_2.d(firstClipped, false, null, onFirstClick, 7)
                    val firstBackground: Long
                    // The first tab counts as selected when current() is 0: it gets the full
                    // surfaceVariant background, and otherwise surfaceVariant at 0.2 alpha. For
                    // example, current() = 1 dims the first tab and gives the second the full
                    // colour.
                    if (tab.current() == 0) {
                        composer.startReplaceGroup(-1710665370)
                        firstBackground = MaterialParts.colorScheme(composer).surfaceVariant
                    } else {
                        // Each colour branch opens its own replace group with a distinct key, so
                        // the composer keeps the slots of the two branches apart when the
                        // selection flips.
                        composer.startReplaceGroup(-1710663352)
                        firstBackground = Colors.withAlpha(0.2f, MaterialParts.colorScheme(composer).surfaceVariant)
                    }
                    composer.end(false)
                    val rectangle = BasicShapes.rectangle
                    val firstTabModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.a_2.a(firstClickable, firstBackground, rectangle),
                        inset
                    )
                    val firstLabelStyle = MaterialParts.typography(composer).labelLarge
                    val labelWeight = Weight.bold
                    val homeLabel = Strings.get(R.string.home, composer)
                    val firstTextColor: Long
                    // Text colour follows the same test: onSurfaceVariant for the selected tab and
                    // onSurface otherwise.
                    if (tab.current() == 0) {
                        composer.startReplaceGroup(-1710649240)
                        firstTextColor = MaterialParts.colorScheme(composer).onSurfaceVariant
                    } else {
                        composer.startReplaceGroup(-1710647711)
                        firstTextColor = MaterialParts.colorScheme(composer).onSurface
                    }
                    composer.end(false)
                    TextComposables.text(
                        homeLabel,
                        firstTabModifier,
                        firstTextColor,
                        0L,
                        null,
                        labelWeight,
                        null,
                        0L,
                        null,
                        TextAlignValue(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        firstLabelStyle,
                        composer,
                        1572864,
                        0,
                        129976
                    )
                    val secondClipped = Clipping.clip(
                        androidx.compose.foundation.layout.a_2.k(RowWeights.weight(root, 1.0f), inset),
                        Corners.rounded(gap)
                    )
                    // The second tab repeats the first tab's pattern with TabClickAction(tab, 2),
                    // also remembered without a key.
                    composer.startReplaceGroup(-1710639428)
                    var secondRemembered = composer.rememberedValue()
                    if (secondRemembered === empty) {
                        secondRemembered = TabClickAction(tab, 2)
                        composer.updateRememberedValue(secondRemembered)
                    }
                    val onSecondClick = secondRemembered as ActionCallback
                    composer.end(false)
                    val secondClickable = androidx.compose.foundation.a_2.d(secondClipped, false, null, onSecondClick, 7)
                    val secondBackground: Long
                    // The second tab counts as selected when current() is 1. A current() value
                    // other than 0 or 1 leaves both tabs dimmed.
                    if (tab.current() == 1) {
                        composer.startReplaceGroup(-1710633754)
                        secondBackground = MaterialParts.colorScheme(composer).surfaceVariant
                    } else {
                        composer.startReplaceGroup(-1710631736)
                        secondBackground = Colors.withAlpha(0.2f, MaterialParts.colorScheme(composer).surfaceVariant)
                    }
                    composer.end(false)
                    val secondTabModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.a_2.a(secondClickable, secondBackground, rectangle),
                        inset
                    )
                    val secondLabelStyle = MaterialParts.typography(composer).labelLarge
                    val secondTextColor: Long
                    if (tab.current() == 1) {
                        composer.startReplaceGroup(-1710619480)
                        secondTextColor = MaterialParts.colorScheme(composer).onSurfaceVariant
                    } else {
                        composer.startReplaceGroup(-1710617951)
                        secondTextColor = MaterialParts.colorScheme(composer).onSurface
                    }
                    composer.end(false)
                    TextComposables.text(
                        Strings.get(R.string.secondary, composer),
                        secondTabModifier,
                        secondTextColor,
                        0L,
                        null,
                        labelWeight,
                        null,
                        0L,
                        null,
                        TextAlignValue(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        secondLabelStyle,
                        composer,
                        1572864,
                        0,
                        129976
                    )
                    // Closes the tab row node, so the spacer and the animated card that follow are
                    // children of the outer column, not of the row.
                    composer.end(true)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(root, inset))
                    // tab.current(), the label "offer card" and an AnimatedContentLambda of kind 3
                    // holding the offer are passed to this call.
                    androidx.compose.animation.a_2.a(
                        tab.current(),
                        null,
                        null,
                        null,
                        "offer card",
                        null,
                        ComposableLambdaFactory.create(-1804845863, AnimatedContentLambda(3, offer), composer),
                        composer,
                        1597440,
                        46
                    )
                    // Closes the outer column opened at the start of this branch.
                    composer.end(true)
                }
                return Unit
            }
        }
    }
}
