/*
 * Packs up to four untyped arguments, a changed-flags value and a kind code into one function of a
 * composer, so that a composable call can be replayed later with the same arguments. invoke picks
 * the target composable by kind 0 to 7, and any other kind goes to PushDecisionView. Each branch
 * casts the four slots to the types its target needs, so each slot must hold the matching type for
 * its kind or the cast throws. The secondary constructors fix the slot order for kinds whose
 * arguments arrive in a different order. The file-level suppression lets this code refer to
 * members that would otherwise not be visible.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.main.flow

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.activation.AdsController
import app.activation.OtpViewModel
import app.activation.TrackerViewModel
import com.renrinor.notibyte.main.presentation.MainScreen.MainActivity

/**
 * The slot names carry no meaning of their own. Each kind decides what primary to quaternary hold,
 * and the caller must keep that pairing.
 */
internal class ComposeLambda(
    private val primary: Any?,
    private val secondary: Any?,
    private val tertiary: Any?,
    private val quaternary: Any?,
    private val flags: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Puts the modifier in secondary and the two strings in tertiary and quaternary, which is
     * where kinds 1 and 6 read them. The caller still supplies the kind.
     */
    constructor(primary: Any?, first: String, second: String, modifier: Modifier?, flags: Int, kind: Int) :
        this(primary, modifier, first, second, flags, kind)

    /**
     * Fixes kind 7 and stores the offer callback in tertiary and the item modifier in quaternary,
     * the order the kind 7 branch reads them back in.
     */
    constructor(
        items: List<*>,
        onOfferChosen: Function1<*, *>,
        modifier: Modifier?,
        itemModifier: Modifier?,
        flags: Int,
    ) : this(items, modifier, onOfferChosen, itemModifier, flags, 7)

    /**
     * Fixes kind 8, which falls to the else branch, and stores the state in primary with the
     * modifier in secondary.
     */
    constructor(
        modifier: Modifier?,
        state: ScreenGuideState,
        paddings: PaddingValues,
        content: (Composer, Int) -> Unit,
        flags: Int,
    ) : this(state, modifier, paddings, content, flags, 8)

    // Re-invokes the captured composable with its arguments on recomposition
    @Suppress("UNCHECKED_CAST")
    override fun invoke(Composable: Composer, contentScreenshot: Int) {
        // Setting bit 0 of the stored flags marks the replayed call as forced under the Compose
        // changed-flag convention, so the target runs its body instead of skipping.
        val nextChanged = updateChangedFlags(flags or 1)
        when (kind) {
            0 -> (primary as MainActivity).GeneralAppDialog(
                secondary as Modifier?,
                tertiary as DialogCallback,
                quaternary as DialogCallback,
                Composable,
                nextChanged,
            )
            1 -> GuidelineDialog(
                primary as String,
                tertiary as String,
                quaternary as String,
                secondary as Modifier?,
                Composable,
                nextChanged,
            )
            2 -> NumberCountrySection(
                primary as Context,
                secondary as OtpViewModel,
                tertiary as TrackerViewModel,
                quaternary as AdsController,
                Composable,
                nextChanged,
            )
            // Kind 3 passes secondary and tertiary through without a cast, so they may hold any
            // value.
            3 -> AdsRolloutRow(
                primary as q9.h_2<*>,
                secondary,
                tertiary,
                quaternary as Function1<Any?, Unit>,
                Composable,
                nextChanged,
            )
            4 -> V.h_2.d(
                primary as () -> Unit,
                secondary as Modifier?,
                tertiary as n1.n_2,
                quaternary as (Composer, Int) -> Unit,
                Composable,
                nextChanged,
            )
            5 -> MaterialTheme(
                primary as ColorScheme,
                secondary as Shapes,
                tertiary as Typography,
                quaternary as (Composer, Int) -> Unit,
                Composable,
                nextChanged,
            )
            // Kind 6 uses the same slot layout as kind 1, but it casts primary to A0.g_2 instead
            // of String.
            6 -> StaticText(
                primary as A0.g_2,
                tertiary as String,
                quaternary as String,
                secondary as Modifier?,
                Composable,
                nextChanged,
            )
            7 -> OfferList(
                primary as List<Any?>,
                tertiary as Function1<Any?, Unit>,
                secondary as Modifier?,
                quaternary as Modifier?,
                Composable,
                nextChanged,
            )
            else -> PushDecisionView(
                secondary as Modifier?,
                primary as ScreenGuideState,
                tertiary as PaddingValues,
                quaternary as (Composer, Int) -> Unit,
                Composable,
                nextChanged,
            )
        }
    }
}
