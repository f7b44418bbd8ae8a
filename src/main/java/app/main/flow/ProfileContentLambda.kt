/*
 * Renders one of four Compose content blocks, chosen by kind, behind the single ContentSlot invoke
 * entry point. The four untyped slots hold per-branch inputs and are cast to different types in
 * each branch, so the kind and the slot order must match what the caller put in. Each call
 * receives a scope, padding or child content as p1, the Composer as p2 and the changed flags as
 * p3. Each branch either skips its group when the flags and composer.skipping say nothing changed,
 * or emits its UI, and then returns Unit. Remembered values are read and written in a fixed order,
 * so that order has to stay the same on every recomposition.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.main.flow

import actions.ActionLambda
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import avatarpicker.AvatarPickerKt
import avatarpicker.AvatarTheme
import avatarpicker.ChoseImageAvatarState
import callbacks.ActionCallback
import callbacks.ContentSlot
import checks.ComposeNodeRequire
import com.renrinor.notibyte.R
import com.renrinor.notibyte.v2.auth.domain.model.User
import compose.AlphaAnimationEffect
import app.compose.AnimationTarget
import app.compose.AppColors
import app.compose.AppText
import app.compose.AppTheme
import app.compose.ColorLocal
import app.compose.ColorSet4
import app.compose.ProfileMenu
import compose.ScaleAnimationEffect
import compose.SelectionHandler
import app.compose.TextStyleLocal
import app.compose.TextStyles
import layout.lookahead.ComposeNodeSetter
import app.expand.ExpandPageActions
import app.expand.ExpandScreenCallbacks
import game.AccountViewModel
import app.auth.GameContentLambda
import game.GameUiState
import app.auth.ProfileNavState
import layout.BoxFactory
import layout.ColumnLayout
import layout.RowMeasure
import app.keyevent.UiHelpersKt
import app.mainscreen.MainScreenViewModel
import motion.AnimatableFactory
import motion.AnimatableValue
import nodes.ComposeNodeHelper
import overlay.ClickActionLambda
import overlay.OverlayContentLambda
import ranges.FloatRanges
import render.ComposableLambdaFactory
import resources.getStringResource
import semantics.SemanticsModifiers
import session.ListComposables
import app.pelrorel.ProfileActionLambda
import app.pelrorel.ProfileActions
import app.pelrorel.ProfileIcons
import pelrorel.ProfileUiState
import app.motion.ProfileToggleLambda
import text.StringExt
import tokens.MotionTokens
import typography.TextStyleValue
import units.TextUnits

/**
 * Slots are positional: which slot holds the user, view model, context, state, modifier or actions
 * depends on kind, so a slot's type cannot be known without the kind value.
 */
class ProfileContentLambda(
    val slotOne: Any?,
    val slotThree: Any?,
    val slotFour: Any?,
    val slotTwo: Any?,
    val kind: Int,
) : ContentSlot {

    /**
     * Builds the kind 1 game-screen variant: navState goes to slotOne, viewModel to slotThree,
     * context to slotFour and gameState to slotTwo, matching the casts in branch 1.
     */
    constructor(navState: ProfileNavState, gameState: State<*>, viewModel: AccountViewModel, context: Context) :
        this(navState, viewModel, context, gameState, 1)

    /**
     * The return value is always Unit; every branch ends with return unit, and the when has an
     * else, so no other path exists.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Sentinel that rememberedValue returns for an empty slot; each remember block below
        // compares against it to decide whether to create and store a fresh object.
        val a = Composer.Empty
        val unit = Unit
        // Local copies of the slots; the casts on them below are unchecked until reached, so a
        // wrong slot type only fails with a ClassCastException in the branch that uses it.
        val o4 = slotTwo
        val o5 = slotFour
        val o6 = slotThree
        val o7 = slotOne
        when (kind) {
            // Dropdown menu entries for the user
            0 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                // Skips the whole menu only when the masked flags equal 16 and the composer is
                // already skipping; any other flag combination re-emits both entries.
                if ((intValue and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Branch 0 expects slotOne to be a User, slotThree a MainScreenViewModel,
                    // slotFour a Context and slotTwo a State.
                    val user = o7 as User
                    val viewModel = o6 as MainScreenViewModel
                    val navState = o4 as State<*>
                    // Two menu entries are emitted in this order, sharing the same user and state;
                    // the first pairs UserMenuItem variant 0 with ExpandScreenCallbacks, the
                    // second pairs variant 1 with ExpandPageActions.
                    ProfileMenu(
                        ComposableLambdaFactory.create(744057575, UserMenuItem(user, 0), composer),
                        ExpandScreenCallbacks(viewModel, o5 as Context, user, navState, 4),
                        null, null, null, false, null, null, null, composer, 6
                    )
                    ProfileMenu(
                        ComposableLambdaFactory.create(901592094, UserMenuItem(user, 1), composer),
                        ExpandPageActions(viewModel, user, navState, 3),
                        null, null, null, false, null, null, null, composer, 6
                    )
                }
                return unit
            }
            // Game screens with their overlays
            1 -> {
                val paddings = p1 as PaddingValues
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                // If bits 0xe of the flags are still zero, the padding's own change is folded in
                // as 4 when changed or 2 when not. Example: flags 16 with unchanged padding become
                // 18, and 18 masked with 0x5b stays 18, so the group is skipped if the composer is
                // skipping; flags 0 become 2, which does not match 18, so the content is
                // re-emitted.
                if ((((intValue and 0xe) == 0) .let { if (it) intValue or (if (composer.changed(paddings)) 4 else 2) else intValue } and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val navState = o4 as State<*>
                    val accountViewModel = o6 as AccountViewModel
                    val context = o5 as Context
                    // The game content lambda closes over the padding, state, view model and
                    // context; it is wrapped once here and handed to the screen host below.
                    val content = ComposableLambdaFactory.create(
                        -1501151048, GameContentLambda(paddings, navState, accountViewModel, context), composer
                    )
                    // The profile nav state from slotOne drives the hosted content, labelled
                    // "game_screens"; the overlays are emitted after it, in the same group.
                    androidx.compose.animation.a_2.a(o7 as ProfileNavState, null, null, null, "game_screens", null, content, composer, 1597440, 46)
                    // Reading navState.value inside composition subscribes this group to the
                    // state, so a new GameUiState recomposes both overlays; the cast fails if the
                    // state holds any other type.
                    androidx.compose.animation.b_2.c(
                        (navState.value as GameUiState).dialogs.timeBetweenAds,
                        null, null, null, null,
                        ComposableLambdaFactory.create(503015983, OverlayContentLambda(navState, 3, accountViewModel), composer),
                        composer, 196608, 30
                    )
                    // Same call shape as the overlay above, but keyed on the achievements field
                    // and rendering ComposeContentLambda with the context as well.
                    androidx.compose.animation.b_2.c(
                        (navState.value as GameUiState).dialogs.achievements,
                        null, null, null, null,
                        ComposableLambdaFactory.create(-1863302042, ComposeContentLambda(navState, accountViewModel, context, 3), composer),
                        composer, 196608, 30
                    )
                }
                return unit
            }
            // Selectable item whose alpha and scale animate with the selection
            2 -> {
                val composer = p2 as Composer
                var intValue = (p3 as Number).toInt()
                val function = p1 as Function2<Any?, Any?, Any?>
                // Only when the caller left bits 6 empty does this branch fold in whether the
                // child content instance changed, using 4 for changed and 2 for unchanged.
                if ((intValue and 6) == 0) {
                    intValue = intValue or if (composer.changedInstance(function)) 4 else 2
                }
                // The second argument passes bit 1 of the flags through, so shouldExecute can
                // force execution even when the masked flags equal 18.
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    val f3 = o6 as AnimationTarget
                    val f31 = o7 as AnimationTarget
                    // Selection is identity of the two targets by equals: the item is selected
                    // when slotOne's target equals slotThree's.
                    val isSelected = f31 == f3
                    val effects = AppTheme.animationSpec(MotionTokens.FastEffects, composer)
                    val changedSel = composer.changed(f31)
                    val handler = o5 as SelectionHandler
                    // The click callback is rebuilt only when the target or the handler instance
                    // changes; otherwise the remembered ActionLambda is reused.
                    val z = changedSel or composer.changedInstance(handler)
                    var o8 = composer.rememberedValue()
                    if (z || o8 == a) {
                        o8 = ActionLambda(f31, 25, handler)
                        composer.updateRememberedValue(o8)
                    }
                    val a1 = o8 as ActionCallback
                    var o9 = composer.rememberedValue()
                    if (o9 == a) {
                        // Initial alpha is 0.0 when selected and 1.0 otherwise; it is created
                        // once, so later selection changes move it through the effect below rather
                        // than resetting it.
                        o9 = AnimatableFactory.create(if (!isSelected) 1.0f else 0.0f)
                        composer.updateRememberedValue(o9)
                    }
                    val anim = o9 as AnimatableValue
                    // The alpha effect is recreated whenever the animatable, the selection, the
                    // motion spec or the callback changes, and is launched keyed on isSelected, so
                    // it restarts on each selection flip.
                    val z1 = composer.changedInstance(anim) or composer.changed(isSelected) or composer.changedInstance(effects) or composer.changed(a1)
                    var o10 = composer.rememberedValue()
                    if (z1 || o10 == a) {
                        o10 = AlphaAnimationEffect(anim, isSelected, effects, a1, null)
                        composer.updateRememberedValue(o10)
                    }
                    ComposeNodeSetter.launchEffect(composer, isSelected, o10 as Function2<*, *, *>)
                    val state = anim.state
                    val spatial = AppTheme.animationSpec(MotionTokens.FastSpatial, composer)
                    var o11 = composer.rememberedValue()
                    if (o11 == a) {
                        // Initial scale is 0.8 when selected and 1.0 otherwise; like the alpha
                        // value it is remembered once and then driven by ScaleAnimationEffect.
                        o11 = AnimatableFactory.create(if (isSelected) 0.8f else 1.0f)
                        composer.updateRememberedValue(o11)
                    }
                    val anim2 = o11 as AnimatableValue
                    val z2 = composer.changedInstance(anim2) or composer.changed(isSelected) or composer.changedInstance(spatial)
                    var o12 = composer.rememberedValue()
                    if (z2 || o12 == a) {
                        o12 = ScaleAnimationEffect(anim2, isSelected, spatial, null)
                        composer.updateRememberedValue(o12)
                    }
                    ComposeNodeSetter.launchEffect(composer, isSelected, o12 as Function2<*, *, *>)
                    val state2 = anim2.state
                    // The current value of the second animatable is passed twice and that of the
                    // first once; both are read from their state holders, so each animation frame
                    // recomposes this item.
                    val modifier = androidx.compose.ui.graphics.a_2.b(
                        Modifier.Companion,
                        (state2.valueHolder.value as Number).toFloat(), (state2.valueHolder.value as Number).toFloat(),
                        (state.valueHolder.value as Number).toFloat(), 0.0f, null, false, 131064
                    )
                    val z3 = composer.changed(isSelected) or composer.changed(f31)
                    val s = o4 as String
                    val z4 = z3 or composer.changed(s)
                    var o13 = composer.rememberedValue()
                    // The semantics lambda is rebuilt when the selection, the target or the label
                    // string from slotTwo changes, so accessibility output follows the latest
                    // selection.
                    if (z4 || o13 == a) {
                        o13 = ProfileToggleLambda(isSelected, s, f31)
                        composer.updateRememberedValue(o13)
                    }
                    val modifier2 = SemanticsModifiers.semantics(modifier, false, o13 as Function1<*, *>)
                    val measure = BoxFactory.boxPolicy(Alignment.TopStart, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val modifier3 = composer.materializeModifier(modifier2)
                    val factory = ComposeUiNode.Constructor
                    // Emits one layout node: it is created on first insertion and reused
                    // otherwise, then the measure policy, locals, key hash and modifier are set in
                    // this order before the child content runs inside it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodeSetter.set(composer, measure, ComposeUiNode.SetMeasurePolicy)
                    ComposeNodeSetter.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setter = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only on insertion or when the remembered hash
                    // differs, which avoids a redundant update on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeNodeHelper.apply(keyHash, composer, keyHash, setter)
                    }
                    ComposeNodeSetter.set(composer, modifier3, ComposeUiNode.SetModifier)
                    // The child content receives bits 0xe of this item's flags, so its own skip
                    // check sees whether it changed.
                    function.invoke(composer, intValue and 0xe)
                    // Closes the node opened by startReusableNode; every start must be paired with
                    // exactly one endNode.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // Profile picture section with avatar and action buttons
            else -> {
                val paddings = p1 as PaddingValues
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if ((((intValue and 0xe) == 0) .let { if (it) intValue or (if (composer.changed(paddings)) 4 else 2) else intValue } and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Branch else expects slotOne to be the outer Modifier; the padding is applied
                    // first, and the rest of the chain and the 16f value are then layered on in
                    // call order.
                    val modifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.a_2.j(o7 as Modifier, paddings).then(androidx.compose.foundation.layout.c_2.c),
                        16f, 0.0f, 2
                    )
                    // Outer column node; it stays open until the last endNode of this branch, so
                    // the avatar column and the button row are both its children.
                    val columnMeasure = ColumnLayout.columnPolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val modifier2 = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasure = ComposeUiNode.SetMeasurePolicy
                    ComposeNodeSetter.set(composer, columnMeasure, setMeasure)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    ComposeNodeSetter.set(composer, localMap, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeNodeHelper.apply(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    ComposeNodeSetter.set(composer, modifier2, setModifier)
                    // Loading state drives both the leading spacer and, further down, the enabled
                    // flag of the avatar picker and of both buttons.
                    val profileState = o6 as ProfileUiState
                    ListComposables.spacer(profileState.isLoading, composer, 0)
                    val picture = getStringResource(R.string.profile_picture, composer)
                    val colors = TextStyles.current
                    // Title and hint styles and colours come from composition locals, so theme
                    // changes above this point restyle both texts.
                    val style = (composer.consume(colors) as TextStyleLocal).titleStyle
                    val colorTheme = ColorLocal.current
                    AppText(
                        picture, null, (composer.consume(colorTheme) as AppColors).titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, style, composer, 0, 0, 131066
                    )
                    val a4 = Modifier.Companion
                    val f3 = 8f
                    // An 8f gap separates the title from the help text; the same 8f value is
                    // reused later for the button row's modifier.
                    UiHelpersKt.spacer(composer, androidx.compose.foundation.layout.c_2.c(a4, f3))
                    val help = getStringResource(R.string.sim_picture_help, composer)
                    val style2 = (composer.consume(colors) as TextStyleLocal).bodyStyle
                    AppText(
                        help, null, (composer.consume(colorTheme) as AppColors).hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, style2, composer, 0, 0, 131066
                    )
                    val a5 = androidx.compose.foundation.layout.c_2.a
                    val weight = 1.0
                    if ((weight > 0.0) == false) {
                        ComposeNodeRequire.fail("invalid weight; must be greater than zero")
                    }
                    // A weight of 1 with fill set lets the avatar column take the space left in
                    // the outer column after the texts and the button row.
                    val avatarModifier = a5.then(LayoutWeightElement(FloatRanges.coerceAtMost(1.0f, Float.MAX_VALUE), true))
                    val avatarMeasure = ColumnLayout.columnPolicy(Arrangement.Center, Alignment.CenterHorizontally, composer, 54)
                    val avatarKeyHash = composer.compoundKeyHash
                    val avatarLocalMap = composer.currentCompositionLocalMap
                    val avatarModifier2 = composer.materializeModifier(avatarModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodeSetter.set(composer, avatarMeasure, setMeasure)
                    ComposeNodeSetter.set(composer, avatarLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != avatarKeyHash) {
                        ComposeNodeHelper.apply(avatarKeyHash, composer, avatarKeyHash, setKeyHash)
                    }
                    ComposeNodeSetter.set(composer, avatarModifier2, setModifier)
                    val enabled = !profileState.isLoading
                    val profileUser = profileState.user
                    val s2: String
                    // The avatar text is StringExt.takeFirst(2, name) for a user with a name, and
                    // "NA" when the user or the name is null.
                    if (profileUser != null) {
                        val n2: String? = profileUser.name
                        s2 = if (n2 != null) StringExt.takeFirst(2, n2) else "NA"
                    }
                    else {
                        s2 = "NA"
                    }
                    // Avatar picker state is built with the values 200 and 200, a 32-unit text
                    // style and the other fixed arguments, and remembered through
                    // AvatarTheme.rememberState.
                    val avatarState = ChoseImageAvatarState.create(
                        AvatarTheme.rememberState(composer), 200, 200,
                        TextStyleValue(0L, TextUnits.pack(32.0f, 4294967296L), null, 0L, 0, 0, 0L, 16777213), null,
                        5, 40, 3049
                    )
                    val s3 = if (profileUser != null) profileUser.photoUrl else null
                    // The replaceable group isolates this remember slot; the pick callback from
                    // slotFour's actions is recreated only when that actions object changes.
                    composer.startReplaceableGroup(-280125354)
                    val actions = o5 as ProfileActions
                    val changedActions = composer.changed(actions)
                    var o8 = composer.rememberedValue()
                    if (changedActions || o8 == a) {
                        o8 = ProfileActionLambda(actions, 0)
                        composer.updateRememberedValue(o8)
                    }
                    val cb = o8 as ActionCallback
                    composer.endReplaceableGroup()
                    // Passes the photo URL, or null when there is no user, together with the text,
                    // state and callback; the endNode that follows closes the avatar column.
                    AvatarPickerKt.ChoseImageAvatar(null, s2, avatarState, enabled, s3, cb, composer, 0, 1)
                    composer.endNode()
                    val m2 = androidx.compose.foundation.layout.a_2.o(a4, 0.0f, 0.0f, 0.0f, f3, 7)
                    val align = Alignment.CenterVertically
                    // Button row with buttons spread evenly and centred vertically; it is the
                    // third node opened in this branch.
                    val buttonRowMeasure = RowMeasure.rowPolicy(Arrangement.SpaceEvenly, align, composer, 54)
                    val buttonRowKeyHash = composer.compoundKeyHash
                    val buttonRowLocalMap = composer.currentCompositionLocalMap
                    val buttonRowModifier = composer.materializeModifier(m2)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodeSetter.set(composer, buttonRowMeasure, setMeasure)
                    ComposeNodeSetter.set(composer, buttonRowLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != buttonRowKeyHash) {
                        ComposeNodeHelper.apply(buttonRowKeyHash, composer, buttonRowKeyHash, setKeyHash)
                    }
                    ComposeNodeSetter.set(composer, buttonRowModifier, setModifier)
                    if (!(weight > 0.0)) {
                        ComposeNodeRequire.fail("invalid weight; must be greater than zero")
                    }
                    // The primary button shares the row by weight 1 and gets the 10f value applied
                    // on top.
                    val actionModifier = androidx.compose.foundation.layout.a_2.m(
                        LayoutWeightElement(FloatRanges.coerceAtMost(1.0f, Float.MAX_VALUE), true),
                        10f, 0.0f, 2
                    )
                    composer.startReplaceableGroup(-280107970)
                    val changedActions2 = composer.changed(actions)
                    var o9 = composer.rememberedValue()
                    if (changedActions2 || o9 == a) {
                        o9 = ProfileActionLambda(actions, 1)
                        composer.updateRememberedValue(o9)
                    }
                    val cb2 = o9 as ActionCallback
                    composer.endReplaceableGroup()
                    // Primary button uses slotFour's actions via ProfileActionLambda index 1,
                    // while the avatar callback uses index 0 on the same object.
                    AppTheme.button(cb2, actionModifier, enabled, null, null, null, null, null, null, ProfileIcons.primaryLabel, composer, 805306368, 504)
                    val iconSize = ColorSet4.size
                    val colorSet = ColorSet4.create(composer.consume(colorTheme) as AppColors)
                    val weightVal = (composer.consume(colorTheme) as AppColors).buttonContentColor
                    // Keeps the default disabled colours from ColorSet4 but replaces the enabled
                    // container and content colours with the theme's button colours.
                    val colorSet2 = colorSet.copyWithDefaults(
                        (composer.consume(colorTheme) as AppColors).buttonContainerColor, weightVal,
                        colorSet.disabledContainerColor, colorSet.disabledContentColor
                    )
                    composer.startReplaceableGroup(-280086178)
                    // The secondary button's callback comes from slotTwo, a different
                    // ProfileActions slot than the avatar and primary button use.
                    val actions2 = o4 as ProfileActions
                    val changedActions3 = composer.changed(actions2)
                    var o10 = composer.rememberedValue()
                    if (changedActions3 || o10 == a) {
                        o10 = ClickActionLambda(27, actions2)
                        composer.updateRememberedValue(o10)
                    }
                    val cb3 = o10 as ActionCallback
                    composer.endReplaceableGroup()
                    AppTheme.coloredButton(cb3, null, enabled, null, colorSet2, null, null, null, null, ProfileIcons.secondaryLabel, composer, 805306368, 490)
                    // Two endNode calls close the button row and then the outer column, balancing
                    // the remaining open nodes of this branch.
                    composer.endNode()
                    composer.endNode()
                }
                return unit
            }
        }
    }
}
