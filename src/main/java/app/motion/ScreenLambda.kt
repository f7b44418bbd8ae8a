/*
 * Holds many composable lambda bodies in one class. invoke switches on the integer [toString] and
 * casts the two untyped slots [expanded] and [price] to the types that branch needs, so a caller
 * must fill them with matching types or get a ClassCastException. Each branch first tests the
 * change bits in value to decide whether it may skip its group and keep its previous output. Some
 * branches cache click lambdas in the composer's slots. Others build a layout node by hand in a
 * fixed order: start node, create or reuse, set policy, locals, key hash and modifier, run
 * content, end node.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.motion

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalShapes
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Shapes
import androidx.compose.material3.TitlePadding
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import app.ui.actions.ActionLambda
import app.ui.actions.NavigationAction
import app.ui.auth.AuthFormState
import app.ui.auth.AuthUiState
import auth.AuthViewModel
import app.ui.common.AppTopBar
import app.ui.common.provideSaveableState
import app.ui.drawer.DrawerContent
import app.ui.forms.FormViewModel
import app.ui.forms.StateSetter
import app.ui.kit.TextInput
import app.ui.kit.ThemeProvider
import androidx.compose.material3.TopAppBarScrollBehavior
import app.ui.kit.packFloatBits
import app.ui.kit.rememberLambda
import swipe.updateCompositeKeyHash
import app.ui.profile.ProfileAction
import app.ui.profile.ProfileComposables
import app.ui.profile.ProfileData
import app.ui.screens.ContextAction
import app.ui.screens.DrawerToggleAction
import app.ui.screens.ScreenComposables
import app.ui.screens.ScreenViewModel
import app.ui.text.localizedString
import app.ui.theme.appTypography
import app.ui.user.TextLambda
import app.ui.user.UserScreen
import app.widget.BitmapImageProvider
import app.widget.LocalWidgetColors
import app.widget.TextUnitValue
import androidx.glance.color.ColorProviders
import app.widget.WidgetFontWeight
import app.widget.WidgetImage
import androidx.glance.GlanceModifier
import app.widget.WidgetText
import app.widget.WidgetTextStyle
import app.widget.textColor
import app.widget.fillMaxSize
import com.renrinor.notibyte.R
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

// Several composable lambda bodies share this class; [toString] selects which one runs.
class ScreenLambda(val expanded: Any?, val toString: Int, val price: Any?) : (Composer, Int) -> Unit {

  /**
   * Builds the navigation-destination variant, code 2. The scope goes into [expanded] and the
   * back-stack entry into [price], the reverse of this constructor's parameter order.
   */
  constructor(entry: NavBackStackEntry, scope: AnimatedContentScope) : this(scope, 2, entry)

  /**
   * Codes 0–2 mask value with 3, while 3–12 and 21 onward mask with 0xb, which also requires bit 3
   * to be clear before skipping. For example, value 10 gives 10 and 3 = 2 (may skip) but 10 and
   * 0xb = 10 (runs). Codes 13–20 pass the 3-mask test to shouldExecute instead.
   */
  override fun invoke(composer: Composer, value: Int) {
    when (toString) {
      0 -> {
        if ((value and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          ((expanded as DialogDestination).content as Function3<Any?, Composer, Int, Unit>).invoke(price, composer, 0)
        }
      }
      1 -> {
        if ((value and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          provideSaveableState(expanded as SaveableStateHolder, price as ComposableLambda, composer, 0)
        }
      }
      2 -> {
        if ((value and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // The entry's destination must be a ComposeNavigator.Destination. Its content receives
          // the animated scope from [expanded] and the entry itself.
          val entry = price as NavBackStackEntry
          val destination = entry.destination as ComposeNavigator.Destination
          (destination.content as Function4<Any?, Any?, Composer, Int, Unit>).invoke(expanded, entry, composer, 0)
        }
      }
      3 -> {
        if ((value and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // [expanded] must be the NavHostController and [price] the DrawerState the drawer
          // content reads.
          DrawerContent(expanded as NavHostController, price as DrawerState, composer, 8)
        }
      }
      4 -> {
        if ((value and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          val text = price as MutableState<String>
          // Text that is blank or only whitespace leaves the confirm button disabled.
          val enabled = !text.value.isBlank()
          composer.startReplaceGroup(1539055216)
          val viewModel = expanded as FormViewModel
          // The onClick lambda is cached in this replace group and rebuilt only when the view
          // model instance changes or no value is stored yet. The text state is not part of the
          // key.
          val changed = composer.changed(viewModel)
          var onClick = composer.rememberedValue()
          if (changed || onClick == Composer.Empty) {
            onClick = ActionLambda(viewModel, 6, text)
            composer.updateRememberedValue(onClick)
          }
          composer.endReplaceGroup()
          Button(
            onClick as () -> Unit, null, enabled, null, null, null, null, null, null,
            ScreenComposables.confirmButtonContent, composer, 805306368, 506
          )
        }
      }
      5 -> {
        if ((value and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          val text = expanded as MutableState<String>
          val current = text.value
          composer.startReplaceGroup(1539044676)
          var onValueChange = composer.rememberedValue()
          // Cached with no key, so the setter made on first composition is reused for the life of
          // this group and stays bound to the first text state it received.
          if (onValueChange == Composer.Empty) {
            onValueChange = StateSetter(text, 2)
            composer.updateRememberedValue(onValueChange)
          }
          composer.endReplaceGroup()
          val label = price as String
          // The label is wrapped in a TextLambda and remembered under a fixed key, so the same
          // composable lambda object is reused across recompositions.
          TextInput(
            current, onValueChange as (String) -> Unit, null, false, false, null,
            rememberLambda(-60135352, TextLambda(label, 1), composer), null,
            null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null,
            composer, 1572912, 0, 0, 8388540
          )
        }
      }
      6 -> {
        if ((value and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          val state = price as MutableState<*>
          val context = expanded as Context
          // Passes false as enabled, with ContextAction built from the context in [expanded] and
          // the state in [price].
          Button(
            ContextAction(context, state, 1), null, false, null, null, null, null, null, null,
            ScreenComposables.actionButtonContent, composer, 805306368, 510
          )
        }
      }
      7 -> {
        if ((value and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          val scope = expanded as CoroutineScope
          val drawerState = price as DrawerState
          // The toggle action is built fresh on every run of this branch rather than remembered.
          IconButton(
            DrawerToggleAction(scope, drawerState), null, false, null, null, null,
            ScreenComposables.menuIconContent, composer, 1572864, 62
          )
        }
      }
      8 -> {
        if ((value and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // A non-null bitmap fills the widget. Otherwise the last two characters of [price] are
          // shown upper-cased with Locale.ROOT, so the result does not depend on the device
          // locale. For example, "ana lee" becomes "EE", and a one-character name gives one
          // letter.
          val bitmap = expanded as Bitmap?
          if (bitmap != null) {
            // Each side of the if opens its own replace group with its own key, so the image and
            // text slots never share slot positions.
            composer.startReplaceGroup(-961821976)
            val modifier = GlanceModifier.fillMaxSize()
            WidgetImage(BitmapImageProvider(bitmap), "profile image", modifier, 0, null, composer, 56, 16)
            composer.endReplaceGroup()
          } else {
            composer.startReplaceGroup(-961560894)
            val initials = (price as String).takeLast(2).uppercase(Locale.ROOT)
            // The text colour is read from the LocalWidgetColors provider at this point in
            // composition.
            val color = (composer.consume(LocalWidgetColors) as ColorProviders).textColor
            // The 14f font size is packed into a value and wrapped as a TextUnitValue, with weight
            // 700 used for the initials.
            val fontSize = packFloatBits(14.0f, 4294967296L)
            val size = TextUnitValue(fontSize)
            val weight = WidgetFontWeight(700)
            WidgetText(initials, null, WidgetTextStyle(color, size, weight, null, 120), 0, composer, 0)
            composer.endReplaceGroup()
          }
        }
      }
      9 -> {
        if ((value and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          val screen = UserScreen()
          // Only the profile name is taken from the auth state. Reading .value during composition
          // makes this group recompose when that state changes.
          val name = (price as MutableState<AuthUiState>).value.profile.name
          screen.Content(expanded as NavHostController, null, name, composer, 56, 0)
        }
      }
      10 -> {
        if ((value and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // Branches 10 and 11 build the same eye icon and differ only in the ActionLambda code
          // (14 here, 15 there) and their group keys.
          val modifier = Modifier.clip((composer.consume(LocalShapes) as Shapes).small)
          composer.startReplaceGroup(-1555625533)
          val viewModel = expanded as AuthViewModel
          val viewModelChanged = composer.changed(viewModel)
          val formState = price as AuthFormState
          // Uses or rather than || so both changed calls always run, keeping the composer's slot
          // reads in the same order on every pass. The click lambda is rebuilt when either the
          // view model or the form state changes.
          val changed = viewModelChanged or composer.changed(formState)
          var onClick = composer.rememberedValue()
          if (changed || onClick == Composer.Empty) {
            onClick = ActionLambda(viewModel, 14, formState)
            composer.updateRememberedValue(onClick)
          }
          composer.endReplaceGroup()
          val iconModifier = modifier.clickable(onClick = onClick as () -> Unit).padding(4.dp)
          val painter: Painter
          // A visible password shows the visibility-off drawable, and a hidden one shows the
          // visibility drawable.
          if (formState.passwordVisible) {
            composer.startReplaceGroup(-1555619836)
            painter = painterResource(R.drawable.visibility_off_24px, composer, 0)
          } else {
            composer.startReplaceGroup(-1555618090)
            painter = painterResource(R.drawable.visibility_24px, composer, 0)
          }
          // Closes whichever of the two replace groups the if above opened.
          composer.endReplaceGroup()
          Icon(painter, "eye", iconModifier, 0L, composer, 56, 8)
        }
      }
      11 -> {
        if ((value and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          val modifier = Modifier.clip((composer.consume(LocalShapes) as Shapes).small)
          composer.startReplaceGroup(381000669)
          val viewModel = expanded as AuthViewModel
          val viewModelChanged = composer.changed(viewModel)
          val formState = price as AuthFormState
          // Same rule as branch 10: both changed calls run so the slot order stays fixed.
          val changed = viewModelChanged or composer.changed(formState)
          var onClick = composer.rememberedValue()
          if (changed || onClick == Composer.Empty) {
            onClick = ActionLambda(viewModel, 15, formState)
            composer.updateRememberedValue(onClick)
          }
          composer.endReplaceGroup()
          val iconModifier = modifier.clickable(onClick = onClick as () -> Unit).padding(4.dp)
          val painter: Painter
          if (formState.passwordVisible) {
            composer.startReplaceGroup(381005246)
            painter = painterResource(R.drawable.visibility_off_24px, composer, 0)
          } else {
            composer.startReplaceGroup(381006984)
            painter = painterResource(R.drawable.visibility_24px, composer, 0)
          }
          composer.endReplaceGroup()
          Icon(painter, "eye", iconModifier, 0L, composer, 56, 8)
        }
      }
      12 -> {
        if ((value and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // Reading the colour-scheme state here recomposes the theme when the scheme changes.
          // [expanded] is the themed content.
          ThemeProvider((price as State<ColorScheme>).value, null, appTypography, expanded as ComposableLambda, composer, 384)
        }
      }
      13 -> {
        if (composer.shouldExecute((value and 3) != 2, value and 1)) {
          val padded = Modifier.padding(TitlePadding)
          // A null [expanded] aligns the title at the start. Any non-null value centres it
          // horizontally.
          val alignment = if (expanded == null) Alignment.Start else Alignment.CenterHorizontally
          val modifier = padded.then(HorizontalAlignElement(alignment))
          val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
          val compositeKeyHash = composer.compoundKeyHash
          val localMap = composer.currentCompositionLocalMap
          val materialized = composer.materialize(modifier)
          val factory = ComposeUiNode.Constructor
          // The node must be started here and closed by endNode below. The Updater setters apply
          // to the node currently open, so they have to run between these two calls.
          composer.startReusableNode()
          // On first insertion a new node is created from the factory. Otherwise the existing node
          // is reused.
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }
          Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
          Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
          val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
          // The key hash is written on first insertion, or when the value in the slot differs from
          // the current compoundKeyHash.
          if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
          }
          // The modifier is set last, after which the content in [price] composes as the node's
          // children.
          Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
          (price as Function2<Composer, Int, Unit>).invoke(composer, 0)
          composer.endNode()
        } else {
          composer.skipToGroupEnd()
        }
      }
      14 -> {
        if (composer.shouldExecute((value and 3) != 2, value and 1)) {
          // Enforces the button minimum width and height, then applies the padding from
          // [expanded].
          val modifier = Modifier.defaultMinSize(ButtonDefaults.MinWidth, ButtonDefaults.MinHeight)
            .padding(expanded as PaddingValues)
          // The row arranges children centred horizontally and vertically.
          val measurePolicy = rowMeasurePolicy(Arrangement.Center, Alignment.CenterVertically, composer, 54)
          val compositeKeyHash = composer.compoundKeyHash
          val localMap = composer.currentCompositionLocalMap
          val materialized = composer.materialize(modifier)
          val factory = ComposeUiNode.Constructor
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }
          Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
          Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
          val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
          if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
          }
          Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
          (price as Function3<Any?, Composer, Int, Unit>).invoke(RowScopeInstance, composer, 6)
          composer.endNode()
        } else {
          composer.skipToGroupEnd()
        }
      }
      15 -> {
        if (composer.shouldExecute((value and 3) != 2, value and 1)) {
          // Same node as branch 14, except that [price] is cast to ComposableLambda instead of a
          // plain Function3.
          val modifier = Modifier.defaultMinSize(ButtonDefaults.MinWidth, ButtonDefaults.MinHeight)
            .padding(expanded as PaddingValues)
          val measurePolicy = rowMeasurePolicy(Arrangement.Center, Alignment.CenterVertically, composer, 54)
          val compositeKeyHash = composer.compoundKeyHash
          val localMap = composer.currentCompositionLocalMap
          val materialized = composer.materialize(modifier)
          val factory = ComposeUiNode.Constructor
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }
          Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
          Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
          val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
          if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
          }
          Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
          (price as ComposableLambda).invoke(RowScopeInstance, composer, 6)
          composer.endNode()
        } else {
          composer.skipToGroupEnd()
        }
      }
      16 -> {
        if (composer.shouldExecute((value and 3) != 2, value and 1)) {
          // Provides the bodyLarge style of the Typography in [expanded] to the content in
          // [price].
          ProvideTextStyle((expanded as Typography).bodyLarge, price as ComposableLambda, composer, 0)
        } else {
          composer.skipToGroupEnd()
        }
      }
      17 -> {
        if (composer.shouldExecute((value and 3) != 2, value and 1)) {
          val modifier = Modifier
          // A plain box node with no modifier. The content comes from [expanded] and receives
          // [price] as its argument.
          val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
          val compositeKeyHash = composer.compoundKeyHash
          val localMap = composer.currentCompositionLocalMap
          val materialized = composer.materialize(modifier)
          val factory = ComposeUiNode.Constructor
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }
          Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
          Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
          val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
          if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
          }
          Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
          (expanded as ComposableLambda).invoke(price, composer, 6)
          composer.endNode()
        } else {
          composer.skipToGroupEnd()
        }
      }
      18 -> {
        // [price] must be non-null: a null value throws NullPointerException before the content
        // runs.
        if (composer.shouldExecute((value and 3) != 2, value and 1)) {
          (expanded as Function3<Any?, Composer, Int, Unit>).invoke(price!!, composer, 0)
        } else {
          composer.skipToGroupEnd()
        }
      }
      19 -> {
        // Passes 6 instead of 0 as the flags, and [price] may be null here.
        if (composer.shouldExecute((value and 3) != 2, value and 1)) {
          (expanded as Function3<Any?, Composer, Int, Unit>).invoke(price, composer, 6)
        } else {
          composer.skipToGroupEnd()
        }
      }
      20 -> {
        // Same as branch 19, with [expanded] cast to ComposableLambda.
        if (composer.shouldExecute((value and 3) != 2, value and 1)) {
          (expanded as ComposableLambda).invoke(price, composer, 6)
        } else {
          composer.skipToGroupEnd()
        }
      }
      21 -> {
        if ((value and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          val title = localizedString(R.string.add_idea, composer)
          // Top bar with the add-idea title. [expanded] is the navigation action and [price] the
          // scroll behaviour.
          AppTopBar(null, expanded as NavigationAction, title, price as TopAppBarScrollBehavior, composer, 0, 1)
        }
      }
      22 -> {
        if ((value and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          (expanded as ComposableLambda).invoke(price, composer, 8)
        }
      }
      23 -> {
        if ((value and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          val title = localizedString(R.string.personal_profile, composer)
          val onBack = price as NavigationAction
          // Top bar with the personal-profile title. The modifier comes from [expanded], the back
          // action from [price], and no scroll behaviour is passed.
          AppTopBar(expanded as Modifier, onBack, title, null, composer, 0, 8)
        }
      }
      else -> {
        // Any code not matched above, including negatives and values above 23, renders the profile
        // button with ProfileAction code 1 and enabled passed as false.
        if ((value and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          val viewModel = expanded as ScreenViewModel
          val profile = price as ProfileData
          Button(
            ProfileAction(viewModel, profile, 1), null, false, null, null, null, null, null, null,
            ProfileComposables.buttonContent, composer, 805306368, 510
          )
        }
      }
    }
  }
}
