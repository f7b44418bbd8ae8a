/*
 * Builds a native ad card from a NativeAd inside a composition, and also supplies the card's
 * button label. With kind 0, invoke emits the ad's call-to-action text. With any other kind, it
 * attaches the ad to the given NativeAdView and emits a column holding a header row (icon,
 * headline, label), a media row, a body row and a button whose content is another NativeAdContent
 * of kind 0. Icon, headline and body views reach the NativeAdView through NativeAdViewBinder.
 * Every layout node opened with startReusableNode must be closed by a matching composer.end(true),
 * innermost first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ads.nativeview

import android.widget.ImageView
import androidx.compose.foundation.layout.LayoutWeightElement
import com.example.foundation.internal.Preconditions
import com.example.foundation.layout.Arrangement
import com.example.foundation.layout.ColumnLayout
import com.example.foundation.layout.PaddingValues
import com.example.foundation.layout.RowLayout
import com.example.foundation.shape.RoundedShapes
import com.example.runtime.Composer
import com.example.runtime.RuntimeFunctions
import com.example.runtime.currentCompositionLocalMap
import com.example.runtime.end
import com.example.runtime.isSkipping
import com.example.runtime.internal.ComposableLambdas
import com.example.ui.actions.ClickActions
import com.example.ui.ads.AdViews
import com.example.ui.compose.AppButton
import app.compose.AppText
import com.example.ui.draw.Clip
import com.example.ui.graphics.Color
import com.example.ui.graphics.GraphicsFunctions
import com.example.ui.graphics.LabelBackground
import com.example.ui.graphics.Surface
import com.example.ui.helpers.ComposeHelpers
import com.example.ui.layout.Alignment
import com.example.ui.layout.ModifierCompanion
import com.example.ui.layout.ModifierMaterializer
import com.example.ui.node.NodeSetters
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * The kind chosen at construction fixes which of the two contents invoke emits, and with it which
 * argument types invoke expects.
 */
internal class NativeAdContent(
    private val nativeAd: NativeAd,
    private val kind: Int
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Both branches return Unit; the arguments are cast without checks, so a wrong type throws
     * ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (kind) {
            0 -> {
                // Button label
                val composer = second as Composer
                // The third argument carries change bits as a Number; only the kind 0 branch reads
                // it.
                val changed = (third as Number).toInt()
                // When the change bits masked with 0x51 equal 16 and composer.isSkipping() is
                // true, the group is skipped and AppText is not called.
                if ((changed and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // A null call-to-action is shown as "-", so the button label is never empty
                    // text.
                    val callToAction = nativeAd.callToAction
                    AppText(
                        callToAction ?: "-", null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142
                    )
                }
                return Unit
            }
            else -> {
                val nativeAdView = first as NativeAdView
                val composer = second as Composer
                val ad = nativeAd
                // The ad is attached to the view before any child content is emitted, so it is
                // already set when the binders below register asset views.
                nativeAdView.setNativeAd(ad)
                val modifier = ModifierCompanion.Instance
                val fillWidth = androidx.compose.foundation.layout.c_2.a
                // One value is reused in the card, headline, media, body and button modifiers, so
                // changing it moves all of them together.
                val spacing = 5f
                // The clip with RoundedShapes.rounded(15) ends up inside columnModifier, which
                // combines it with Color.Surface and the rectangle shape.
                val cardModifier = Clip.clip(
                    androidx.compose.foundation.layout.a_2.k(fillWidth, spacing),
                    RoundedShapes.rounded(15)
                )
                val surfaceColor = Color.Surface
                val rectangle = GraphicsFunctions.RectangleShape
                val columnModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.a_2.a(cardModifier, surfaceColor, rectangle),
                    10f
                )

                // Card column
                val columnPolicy = ColumnLayout.measurePolicy(
                    Arrangement.ColumnArrangement, Alignment.ColumnAlignment, composer, 0
                )
                // Each layout node gathers its measure policy, compound key hash, composition
                // locals and materialized modifier before the node is started; the same sequence
                // repeats for every row below.
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap()
                val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                val constructor = NodeSetters.Constructor
                // On the first composition (inserting) a new node is created from
                // NodeSetters.Constructor; on recomposition the existing node is reused in place.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.SetMeasurePolicy
                RuntimeFunctions.set(composer, columnPolicy, setMeasurePolicy)
                val setLocals = NodeSetters.SetCompositionLocalMap
                RuntimeFunctions.set(composer, columnLocals, setLocals)
                val setKeyHash = NodeSetters.SetCompositeKeyHash
                // The key hash is written only when inserting or when the remembered value differs
                // from the current compound key hash, so an unchanged hash is not rewritten on
                // each recomposition.
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    ComposeHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.SetModifier
                RuntimeFunctions.set(composer, columnMaterialized, setModifier)

                // Header row: icon, headline and label
                val headerModifier = androidx.compose.foundation.layout.c_2.c(fillWidth, 45f)
                val rowArrangement = Arrangement.RowArrangement
                val rowAlignment = Alignment.RowAlignment
                val headerPolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, composer, 0)
                val headerKeyHash = composer.compoundKeyHash
                val headerLocals = composer.currentCompositionLocalMap()
                val headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                RuntimeFunctions.set(composer, headerPolicy, setMeasurePolicy)
                RuntimeFunctions.set(composer, headerLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
                    ComposeHelpers.updateCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash)
                }
                RuntimeFunctions.set(composer, headerMaterialized, setModifier)
                // The kind 0 binder stores the emitted view as the ad's icon view; the
                // NativeAdIcon content lambda is remembered under its own integer key, distinct
                // from the other remember calls here.
                AdViews.bindAsset(
                    NativeAdViewBinder(nativeAdView, 0),
                    ComposableLambdas.remember(-962452463, NativeAdIcon(ad), composer),
                    composer,
                    48
                )
                if (!(1.0f > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                }
                // LayoutWeightElement gives the headline row a weight of 1 with fill set, and
                // coerceAtMost keeps the weight no larger than Float.MAX_VALUE.
                val headlineModifier = androidx.compose.foundation.layout.a_2.o(
                    fillWidth.then(LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)),
                    spacing, 0f, 0f, 0f, 14
                )
                val headlinePolicy = RowLayout.measurePolicy(rowArrangement, Alignment.HeadlineAlignment, composer, 48)
                val headlineKeyHash = composer.compoundKeyHash
                val headlineLocals = composer.currentCompositionLocalMap()
                val headlineMaterialized = ModifierMaterializer.materialize(composer, headlineModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                RuntimeFunctions.set(composer, headlinePolicy, setMeasurePolicy)
                RuntimeFunctions.set(composer, headlineLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != headlineKeyHash) {
                    ComposeHelpers.updateCompositeKeyHash(headlineKeyHash, composer, headlineKeyHash, setKeyHash)
                }
                RuntimeFunctions.set(composer, headlineMaterialized, setModifier)
                // The kind 1 binder makes the emitted view the ad's headline view;
                // NativeAdText(ad, 0) supplies the content.
                AdViews.bindAsset(
                    NativeAdViewBinder(nativeAdView, 1),
                    ComposableLambdas.remember(-1210585235, NativeAdText(ad, 0), composer),
                    composer,
                    48
                )
                // This closes only the headline row; the header row stays open, so the label row
                // below becomes its last child.
                composer.end(true)

                // "Ad" label
                val labelModifier = Clip.clip(
                    androidx.compose.foundation.a_2.a(
                        androidx.compose.foundation.layout.c_2.p(modifier, null, 3),
                        Color.LabelBackground,
                        rectangle
                    ),
                    RoundedShapes.rounded(2)
                )
                // The label row's modifier combines Color.LabelBackground with a clip using
                // RoundedShapes.rounded(2), and its text uses the surface color.
                val labelPolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, composer, 0)
                val labelKeyHash = composer.compoundKeyHash
                val labelLocals = composer.currentCompositionLocalMap()
                val labelMaterialized = ModifierMaterializer.materialize(composer, labelModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                RuntimeFunctions.set(composer, labelPolicy, setMeasurePolicy)
                RuntimeFunctions.set(composer, labelLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != labelKeyHash) {
                    ComposeHelpers.updateCompositeKeyHash(labelKeyHash, composer, labelKeyHash, setKeyHash)
                }
                RuntimeFunctions.set(composer, labelMaterialized, setModifier)
                val labelTextSize = AdViews.textSize(15)
                val labelPadding = 3f
                // The text is the literal "Ad", not taken from the ad; labelPadding is the same 3f
                // later used on all four sides of the button's PaddingValues.
                AppText(
                    "Ad", androidx.compose.foundation.layout.a_2.k(modifier, labelPadding), surfaceColor,
                    labelTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 25014, 0, 262120
                )
                // The first end closes the label row and the second closes the header row,
                // returning to the card column.
                composer.end(true)
                composer.end(true)

                // Media
                val mediaModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.c_2.c(fillWidth, 150f),
                    spacing
                )
                val mediaPolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, composer, 0)
                val mediaKeyHash = composer.compoundKeyHash
                val mediaLocals = composer.currentCompositionLocalMap()
                val mediaMaterialized = ModifierMaterializer.materialize(composer, mediaModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                RuntimeFunctions.set(composer, mediaPolicy, setMeasurePolicy)
                RuntimeFunctions.set(composer, mediaLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != mediaKeyHash) {
                    ComposeHelpers.updateCompositeKeyHash(mediaKeyHash, composer, mediaKeyHash, setKeyHash)
                }
                RuntimeFunctions.set(composer, mediaMaterialized, setModifier)
                val content = ad.mediaContent
                // The media view is emitted inside its own group only when mediaContent is
                // non-null; with null the row is still created but left empty. end(false) pairs
                // with startReplaceGroup, while end(true) pairs with startReusableNode.
                composer.startReplaceGroup(1300797583)
                if (content != null) {
                    // The media is passed ImageView.ScaleType.FIT_CENTER, which keeps its aspect
                    // ratio inside the row.
                    AdViews.mediaView(content, ad, ImageView.ScaleType.FIT_CENTER, composer, 456)
                }
                composer.end(false)
                composer.end(true)

                // Body
                val bodyModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.c_2.p(fillWidth, null, 3),
                    0f, spacing, 0f, 0f, 13
                )
                val bodyPolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, composer, 0)
                val bodyKeyHash = composer.compoundKeyHash
                val bodyLocals = composer.currentCompositionLocalMap()
                val bodyMaterialized = ModifierMaterializer.materialize(composer, bodyModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                RuntimeFunctions.set(composer, bodyPolicy, setMeasurePolicy)
                RuntimeFunctions.set(composer, bodyLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != bodyKeyHash) {
                    ComposeHelpers.updateCompositeKeyHash(bodyKeyHash, composer, bodyKeyHash, setKeyHash)
                }
                RuntimeFunctions.set(composer, bodyMaterialized, setModifier)
                // Any binder kind other than 0 or 1 sets the body view, so kind 2 here registers
                // the content emitted by NativeAdText(ad, 1) as the body.
                AdViews.bindAsset(
                    NativeAdViewBinder(nativeAdView, 2),
                    ComposableLambdas.remember(-1595392935, NativeAdText(ad, 1), composer),
                    composer,
                    48
                )
                composer.end(true)

                // Call to action
                AppButton(
                    ClickActions(0),
                    androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.c_2.c(fillWidth, 40f),
                        0f, spacing, 0f, 0f, 13
                    ),
                    false, null, null, null, null,
                    PaddingValues(labelPadding, labelPadding, labelPadding, labelPadding),
                    null,
                    ComposableLambdas.remember(-1586686948, NativeAdContent(ad, 0), composer),
                    composer, 817889334, 380
                )
                // This closes the card column, the last node still open, so every
                // startReusableNode above now has its matching end.
                composer.end(true)
                return Unit
            }
        }
    }
}
