/*
 * Lets the Compose runtime run one of many composables again later. The constructor captures three
 * slots (first, second, third) and the caller's changed bitmask. invoke casts the slots back to
 * the parameter types of the composable picked by kind and calls it with the composer the runtime
 * passes in. The constructors differ only in the declared types and order of their parameters, and
 * all of them fill the same four fields, so what a slot holds depends only on kind. Each branch
 * derives its flags from the stored changed value, not from the flags argument.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import android.content.Context
import android.widget.ImageView
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.ads.BannerAd
import app.ads.NativeAdMedia
import app.auth.AccountViewModel
import app.components.EventBanner
import app.components.Section
import app.events.AppEvent
import app.events.EventCallback
import app.items.ItemActions
import app.items.ItemContent
import app.items.ItemState
import app.navigation.AppDrawer
import app.navigation.AppNavHost
import headers.CarouselOffers
import app.offers.OffersCarousel
import app.brilerix.Plan
import app.plans.PlanCard
import app.plans.PlanFeatureRow
import app.profile.ProfileField
import app.profile.UserHeader
import app.profile.UserProfile
import app.settings.SettingsSubScreen
import app.settings.SwitchOffRow
import app.state.ScreenState
import app.state.StateSection
import app.ui.home.ExpandScreenContent
import app.viewmodel.AppViewModel
import app.viewmodel.ExpandScreenViewModel
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.NativeAd
import com.renrinor.notibyte.v2.navigation.domain.Screens

/**
 * Recomposition callback shared by several composables; [kind] selects which
 * composable is invoked again with the captured arguments.
 */
class ComposeLambda : (Composer, Int) -> Unit {
    /**
     * Selects the branch of invoke. Values 0 to 18 each name one composable, and any other value
     * falls through to the else branch, which calls PlanFeatureRow.
     */
    val kind: Int
    /**
     * first, second and third are untyped slots that invoke casts per kind, so a value of the
     * wrong type fails only later, with a ClassCastException when the runtime invokes this object;
     * changed keeps the caller's bitmask.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val changed: Int

    /**
     * General form: each argument lands in the slot of the same name.
     */
    constructor(first: Any?, second: Any?, third: Any?, changed: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.changed = changed
    }

    /**
     * Takes the Modifier as its third argument but stores it in first, where branches such as 0, 1
     * and 8 read it. For example, kind 8 gets the NavHostController in second, the
     * AccountViewModel in third and the Modifier in first.
     */
    constructor(second: Any?, third: Any?, first: Modifier, changed: Int, kind: Int) {
        this.kind = kind
        this.second = second
        this.third = third
        this.first = first
        this.changed = changed
    }

    /**
     * Variant whose third argument is a nullable three-parameter function, the shape that kinds 11
     * and 12 read back as content.
     */
    constructor(second: Any?, first: Modifier, third: Function3<*, *, *, *>?, changed: Int, kind: Int) {
        this.kind = kind
        this.second = second
        this.first = first
        this.third = third
        this.changed = changed
    }

    /**
     * Fixes kind 9: the Modifier goes to first, onBackToSettings to third and the other callback
     * to second, matching the order in which branch 9 hands them to SettingsSubScreen.
     */
    constructor(first: Modifier, third: () -> Unit, second: () -> Unit, changed: Int) {
        this.kind = 9
        this.first = first
        this.third = third
        this.second = second
        this.changed = changed
    }

    /**
     * Each branch ORs 1 into changed and passes it through updateChangedFlags. Bit 0 is the force
     * bit of the Compose changed bitmask, so the restarted composable runs its body instead of
     * skipping. Slots are reordered into each callee's parameter order, so the casts do not follow
     * first, second, third.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                val state = second as SectionState
                val updated = updateChangedFlags(changed or 1)
                Section(first as Modifier, state, third as () -> Unit, composer, updated)
            }
            1 -> {
                val offers = second as CarouselOffers
                val updated = updateChangedFlags(changed or 1)
                OffersCarousel(first as Modifier, offers, third as () -> Unit, composer, updated)
            }
            2 -> {
                val name = first as String
                val key = second as String
                val switchOffAction = third as () -> Unit
                SwitchOffRow(name, key, switchOffAction, composer, updateChangedFlags(changed or 1))
            }
            3 -> {
                val context = first as Context
                val viewModel = second as ExpandScreenViewModel
                val action = third as Screens.ExpandScreenAction
                ExpandScreenContent(context, viewModel, action, composer, updateChangedFlags(changed or 1))
            }
            4 -> {
                val updated = updateChangedFlags(changed or 1)
                val entry = first as NavBackStackEntry
                val content = third as ComposableLambda
                N8.D_2.f(entry, second as k0.f_2, content, composer, updated)
            }
            5 -> {
                val navController = first as NavHostController
                val drawerState = second as DrawerState
                val appViewModel = third as AppViewModel
                AppDrawer(navController, drawerState, appViewModel, composer, updateChangedFlags(changed or 1))
            }
            6 -> {
                val user = first as UserProfile
                val updated = updateChangedFlags(changed or 1)
                UserHeader(user, second as f2.q_2, third as Function1<*, *>, composer, updated)
            }
            7 -> {
                // Unlike branch 6, here first carries the f2.q_2 value and the text comes from
                // third.
                val text = third as String
                val updated = updateChangedFlags(changed or 1)
                ProfileField(first as f2.q_2, second as String, text, composer, updated)
            }
            8 -> {
                // AppNavHost takes its Modifier last, so first is passed after the controller and
                // view model.
                val navHostController = second as NavHostController
                val updated = updateChangedFlags(changed or 1)
                AppNavHost(navHostController, third as AccountViewModel, first as Modifier, composer, updated)
            }
            9 -> {
                val onBackToSettings = third as () -> Unit
                val updated = updateChangedFlags(changed or 1)
                SettingsSubScreen(first as Modifier, onBackToSettings, second as () -> Unit, composer, updated)
            }
            10 -> {
                val updated = updateChangedFlags(changed or 1)
                val content = second as ComposableLambda
                val secondContent = third as ComposableLambda
                V.v_2.b(content, first as Modifier, secondContent, composer, updated)
            }
            11 -> {
                val updated = updateChangedFlags(changed or 1)
                val modifier = first as Modifier
                val content = third as Function3<*, *, *, *>?
                V.a3_2.q(second as V.I3_2, modifier, content, composer, updated)
            }
            12 -> {
                val updated = updateChangedFlags(changed or 1)
                val modifier = first as Modifier
                val content = third as Function3<*, *, *, *>?
                V.a3_2.g(second as V.F3_2?, modifier, content, composer, updated)
            }
            13 -> {
                val state = second as ScreenState
                val updated = updateChangedFlags(changed or 1)
                StateSection(first as Modifier, state, third as z.k, composer, updated)
            }
            14 -> {
                val adUnitId = second as String
                val updated = updateChangedFlags(changed or 1)
                BannerAd(first as Modifier, adUnitId, third as () -> Unit, composer, updated)
            }
            15 -> {
                val mediaContent = first as MediaContent
                val nativeAd = second as NativeAd
                val scaleType = third as ImageView.ScaleType
                NativeAdMedia(mediaContent, nativeAd, scaleType, composer, updateChangedFlags(changed or 1))
            }
            16 -> {
                val state = second as ItemState
                val updated = updateChangedFlags(changed or 1)
                ItemContent(first as Modifier, state, third as ItemActions, composer, updated)
            }
            17 -> {
                val event = first as AppEvent
                EventBanner(event, second as EventCallback, third as EventCallback, composer, updateChangedFlags(changed or 1))
            }
            18 -> {
                val plan = second as Plan
                val onActivateClick = third as () -> Unit
                val updated = updateChangedFlags(changed or 1)
                PlanCard(plan, onActivateClick, first as Modifier, composer, updated)
            }
            else -> {
                // Reached for every kind not matched above. Like branch 18, the Modifier from
                // first goes last.
                val icon = second as A0.g_2
                val text = third as String
                val updated = updateChangedFlags(changed or 1)
                PlanFeatureRow(icon, text, first as Modifier, composer, updated)
            }
        }
    }
}
