/*
 * Acts as a single two-argument function whose behaviour depends on kind. Kind 19 handles a drag:
 * it adds the drag offset to two float states and consumes the pointer change. Every other kind,
 * including values outside 0..27, calls a composable with the stored target and value, the
 * Composer taken from p1, and the stored changed flags with the lowest bit set. Three constructors
 * fill the same four fields, which never change afterwards. invoke casts those fields to the types
 * that kind expects, so a kind paired with mismatched objects fails with ClassCastException when
 * invoked.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.lambdas

import V.E4_2
import V.I0_2
import V.h4_2
import V.s0_2
import V.w0_2
import V.z3_2
import X0.W_2
import actions.ActionContent
import widget.activation.ActivationInfo
import widget.activation.InfoCard
import addnumber.AddNumberContent
import ads.nativestate.NativeAdState
import ads.nativeview.NativeAdOptions
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.navigation.NavHostController
import cards.AchievementCard
import cards.ChallengeCard
import cards.LeaderboardList
import cards.LeaderboardRow
import cards.PrizeInfoCard
import cards.StatsCard
import choices.Option
import com.google.android.gms.internal.ads.od
import content.ContentState
import app.ui.drawer.DrawerContent
import hosts.StateHost
import i0.d_2
import labels.Label
import lists.ItemList
import models.AchievementItem
import app.auth.ChallengeData
import app.auth.LeaderboardItem
import app.auth.PrizeInfo
import app.auth.ProgressStats
import offers.OfferData
import offers.ui.OfferCard
import options.OptionCard
import options.OptionChip
import options.OptionItem
import options.OptionRow
import options.OptionTile
import panel.PanelState
import screens.ActionContainer
import screens.Container
import screens.ContentScreen
import screens.NativeAdContent
import screens.PanelScreen
import viewmodels.AddNumberViewModel

/**
 * Restart lambda for composables: [kind] selects the call that is made, [changedFlags] holds the
 * caller's changed mask (for kind 19 it is the multiplier of the horizontal drag).
 */
class LambdaWrapper : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke; only 0..27 have their own branch, and any other value uses the
     * OfferCard branch.
     */
    val kind: Int
    /**
     * Its required type depends on kind: a Modifier, an Option, a Context, a mutable float state
     * or one of the other cast types.
     */
    val target: Any?
    val value: Any?
    val changedFlags: Int

    /**
     * Takes the mask first and the kind second, then target and value.
     */
    constructor(changedFlags: Int, kind: Int, target: Any?, value: Any?) {
        this.kind = kind
        this.target = target
        this.value = value
        this.changedFlags = changedFlags
    }

    /**
     * Fixes kind to 19 and stores the horizontal multiplier in changedFlags; offsetX becomes
     * target and offsetY becomes value.
     */
    constructor(xMultiplier: Int, offsetX: MutableFloatState, offsetY: MutableFloatState) {
        kind = 19
        changedFlags = xMultiplier
        target = offsetX
        value = offsetY
    }

    /**
     * Stores the Modifier as target. The parameter order differs from the first constructor: value
     * comes first and kind comes last.
     */
    constructor(value: Any?, modifier: Modifier, changedFlags: Int, kind: Int) {
        this.kind = kind
        this.value = value
        this.target = modifier
        this.changedFlags = changedFlags
    }

    /**
     * For composable kinds, p1 must be the Composer and p2 is ignored; only kind 19 reads p2.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // ORing in 1 sets the lowest bit of the caller's changed mask before
            // updateChangedFlags adjusts it for the call.
            0 -> Label(target as Modifier, value as String, p1 as Composer, updateChangedFlags(changedFlags or 1))

            1 -> ItemList(target as l0.q_2, value as Collection<*>, p1 as Composer, updateChangedFlags(changedFlags or 1))

            2 -> StateHost(target as k0.f_2, value as d_2, p1 as Composer, updateChangedFlags(changedFlags or 1))

            3 -> InfoCard(
                target as ActivationInfo,
                value as f2.q_2,
                p1 as Composer,
                updateChangedFlags(changedFlags or 1)
            )

            4 -> AddNumberContent(target as Context, value as AddNumberViewModel, p1 as Composer, updateChangedFlags(changedFlags or 1))

            5 -> ActionContent(target as Context, value as Function1<*, *>, p1 as Composer, updateChangedFlags(changedFlags or 1))

            // Kinds 6 to 11 and the else branch pass value as the first argument and the Modifier
            // target second.
            6 -> LeaderboardList(value as List<*>, target as Modifier, p1 as Composer, updateChangedFlags(changedFlags or 1))

            7 -> ChallengeCard(value as ChallengeData, target as Modifier, p1 as Composer, updateChangedFlags(changedFlags or 1))

            8 -> AchievementCard(value as AchievementItem, target as Modifier, p1 as Composer, updateChangedFlags(changedFlags or 1))

            9 -> PrizeInfoCard(value as PrizeInfo, target as Modifier, p1 as Composer, updateChangedFlags(changedFlags or 1))

            10 -> StatsCard(value as ProgressStats, target as Modifier, p1 as Composer, updateChangedFlags(changedFlags or 1))

            11 -> LeaderboardRow(
                value as LeaderboardItem,
                target as Modifier,
                p1 as Composer,
                updateChangedFlags(changedFlags or 1)
            )

            12 -> ContentScreen(
                target as Modifier,
                value as ContentState,
                p1 as Composer,
                updateChangedFlags(changedFlags or 1)
            )

            13 -> PanelScreen(target as Modifier, value as PanelState, p1 as Composer, updateChangedFlags(changedFlags or 1))

            // Kinds 14 and 15 call method a on the stored target object rather than a top-level
            // function.
            14 -> (target as s0_2).a(value as od, p1 as Composer, updateChangedFlags(changedFlags or 1))

            15 -> (target as w0_2).a(value as z3_2, p1 as Composer, updateChangedFlags(changedFlags or 1))

            // Kinds 16 and 17 pass a two-argument function as value.
            16 -> h4_2.c(
                target as d_2,
                value as Function2<*, *, *>,
                p1 as Composer,
                updateChangedFlags(changedFlags or 1)
            )

            17 -> E4_2.a(
                target as W_2,
                value as Function2<*, *, *>,
                p1 as Composer,
                updateChangedFlags(changedFlags or 1)
            )

            18 -> DrawerContent(target as NavHostController, value as I0_2, p1 as Composer, updateChangedFlags(changedFlags or 1))

            19 -> {
                // arg0 = change, arg1 = drag amount
                val change = p1 as PointerInputChange
                val offset = p2 as Offset
                val offsetX = target as MutableFloatState
                // Only x is scaled. With multiplier -1 and a drag of (10, 4), offsetX falls by 10
                // and offsetY rises by 4.
                offsetX.floatValue += offset.x * changedFlags
                val offsetY = value as MutableFloatState
                offsetY.floatValue += offset.y
                // Marks the pointer change as consumed, which other input handlers can detect.
                change.consume()
                return Unit
            }

            20 -> NativeAdContent(target as NativeAdState, value as NativeAdOptions, p1 as Composer, updateChangedFlags(changedFlags or 1))

            21 -> Container(
                target as Modifier,
                value as d_2,
                p1 as Composer,
                updateChangedFlags(changedFlags or 1)
            )

            22 -> ActionContainer(target as Function1<*, *>, value as d_2, p1 as Composer, updateChangedFlags(changedFlags or 1))

            // Kinds 23 to 27 pass two Option objects, target first and then value.
            23 -> OptionRow(target as Option, value as Option, p1 as Composer, updateChangedFlags(changedFlags or 1))

            24 -> OptionCard(
                target as Option,
                value as Option,
                p1 as Composer,
                updateChangedFlags(changedFlags or 1)
            )

            25 -> OptionChip(
                target as Option,
                value as Option,
                p1 as Composer,
                updateChangedFlags(changedFlags or 1)
            )

            26 -> OptionItem(target as Option, value as Option, p1 as Composer, updateChangedFlags(changedFlags or 1))

            27 -> OptionTile(
                target as Option,
                value as Option,
                p1 as Composer,
                updateChangedFlags(changedFlags or 1)
            )

            else -> OfferCard(value as OfferData, target as Modifier, p1 as Composer, updateChangedFlags(changedFlags or 1))
        }
        // Every composable branch returns Unit after its call; kind 19 returns earlier with the
        // same value.
        return Unit
    }
}
