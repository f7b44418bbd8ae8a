/*
 * Renders one of four kinds of animated content through a single ActionCallback, chosen by the
 * kind passed at construction: a paged text caption, a busy-or-idle indicator, a native ad slot
 * with success, failure and fallback states, or an offer tab of labeled sliders. The caller
 * supplies the animated target value as p2 and the Composer as p3, while the constructor's state
 * carries the data each kind needs. Every branch opens composer groups and closes them before
 * returning. The layout branches follow one sequence: create or reuse a node, set its measure
 * policy, locals, key hash and modifier, and close it with endGroup(true).
 */
package app.ui2

import addIdea.AddIdeaScreenState
import ads.NativeAdState
import alignment.TextAlignValue
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.ads.nativead.NativeAd
import com.renrinor.notibyte.R
import core.ComposeHelper
import draw.Clip
import graphics.Colors
import graphics.Shapes
import graphics.SolidBrush
import helpers.NodeHelper
import iconcache.ScheduleIcon
import icons.AppIcons
import layout.Arrangements
import layout.BoxPolicy
import layout.ColumnPolicy
import app.compose.AppColors
import app.compose.AppText
import app.compose.ColorLocal
import material.ProgressSpinner
import material.VectorIcon
import app.motion.LinkAction
import node.NodeOps
import offers.OfferData
import paths.PathWriter
import render.ActionCallback
import resources.StringLoader
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import runtime.NodeUpdates
import shapes.RoundShape
import avatarpicker.SliderPanel
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.AnnotatedString
import text.toText
import text.SpanFormat
import ui.Alignments
import ui.BlankModifier
import ui.ModifierMaterializer
import vector.IconBuilder
import widgets.AdWidgets

/**
 * kind and state are fixed for the callback's lifetime, and state is cast only inside the branch
 * that reads it, so a state of the wrong type fails only when that branch actually runs.
 */
class AnimatedContentLambda2(
    private val kind: Int,
    private val state: Any?,
) : ActionCallback {
    /**
     * p1 and p4 are never read; all the work happens through calls on the Composer taken from p3,
     * and the return value carries no data.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? {
        // The shared empty modifier is the starting chain for the ad layouts and is passed
        // unchanged as the offer column's modifier.
        val modifierRoot = BlankModifier.instance
        // kind picks the content and fixes the types of state, p2 and p3. 0 expects a TextStyle
        // and an Int page, 1 a Boolean, 2 a NativeAdState, and any other kind an Int tab with
        // OfferData. p3 is always a Composer, and a mismatch throws ClassCastException at the
        // cast.
        when (kind) {
            // Caption pager: p2 selects the page and state is the TextStyle passed to every
            // caption, so all six captions share one style and differ only in text and layout
            // arguments.
            0 -> {
                val i = p2 as Int
                val composer = p3 as Composer
                val color = state as TextStyle
                // Each page opens its own distinctly keyed group, so moving from one page to
                // another composes a different group rather than reusing the previous page's slot.
                when (i) {

                    // Pages 0 to 3 pass 20, 16, 20 and 0 with a trailing 8 to the layout call on
                    // c_2.a, and the flag argument 6 to AppText.text.
                    0 -> {
                        composer.startGroup(529469787)
                        AppText.text(
                            "لقد قررنا التغيير! نحن الآن My Net بدلاً من نوتي. مستعدون للانطلاق؟ \uD83D\uDE80",
                            androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.a, 20f, 16f, 20f, 0.0f, 8),
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, color, composer, 6, 0, 131068,
                        )
                        composer.endGroup(false)
                    }

                    1 -> {
                        composer.startGroup(529957479)
                        AppText.text(
                            " نوتي كان رائعًا، لكننا الآن نبدأ مرحلة جديدة مع My Net أو أوكتو!  ",
                            androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.a, 20f, 16f, 20f, 0.0f, 8),
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, color, composer, 6, 0, 131068,
                        )
                        composer.endGroup(false)
                    }

                    2 -> {
                        composer.startGroup(530432833)
                        AppText.text(
                            "شعار جديد، بداية جديدة! هل تحبونه؟ ❤\uFE0F",
                            androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.a, 20f, 16f, 20f, 0.0f, 8),
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, color, composer, 6, 0, 131068,
                        )
                        composer.endGroup(false)
                    }

                    3 -> {
                        composer.startGroup(530885123)
                        AppText.text(
                            "أوكتو لديه العديد من الأذرع، لذلك يمكنه التعامل مع العديد من الشرائح بكل سهولة! \uD83D\uDC19\uD83D\uDCAA",
                            androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.a, 20f, 16f, 20f, 0.0f, 8),
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, color, composer, 6, 0, 131068,
                        )
                        composer.endGroup(false)
                    }

                    // From page 4 on, the layout call receives 0, 10, 0 and 0 with a trailing 13,
                    // and the flag argument becomes 54, so pages 4 and 5 are laid out with
                    // different values from pages 0 to 3.
                    4 -> {
                        composer.startGroup(531393771)
                        AppText.text(
                            "جميع البطاقات في تطبيق واحد",
                            androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.a, 0.0f, 10f, 0.0f, 0.0f, 13),
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, color, composer, 54, 0, 131068,
                        )
                        composer.endGroup(false)
                    }

                    5 -> {
                        composer.startGroup(531803188)
                        AppText.text(
                            "شكرًا لدعمكم! مستعدون للخطوة التالية؟ \uD83D\uDCAA",
                            androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.a, 0.0f, 10f, 0.0f, 0.0f, 13),
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, color, composer, 54, 0, 131068,
                        )
                        composer.endGroup(false)
                    }

                    else -> {
                        // Any page outside 0 to 5, including negative values, still opens and
                        // closes an empty keyed group, so nothing is drawn and the group structure
                        // stays balanced.
                        composer.startGroup(532213256)
                        composer.endGroup(false)
                    }
                }
            }

            // Busy/idle toggle: when p2 is true the loading indicator is shown, fed with isLoading
            // from the AddIdeaScreenState held in state.
            1 -> {
                val targetState = p2 as Boolean
                val composer = p3 as Composer
                if (targetState) {
                    composer.startGroup(-784272861)
                    // state is cast only on this true path, so the idle path works even when state
                    // is not an AddIdeaScreenState.
                    val s = state as AddIdeaScreenState
                    ComposeHelper.LoadingIndicator(null, s.isLoading, composer, 0)
                    composer.endGroup(false)
                } else {
                    composer.startGroup(-784138507)
                    // The idle icon's tint is mainColor, read from the ColorLocal composition
                    // local at this point, so it follows whatever AppColors is provided above this
                    // call.
                    val icon = AppIcons.idleIcon()
                    val tint = (composer.readLocal(ColorLocal.colors) as AppColors).mainColor
                    VectorIcon.draw(
                        icon,
                        null,
                        androidx.compose.foundation.layout.a_2.o(BlankModifier.instance, 0.0f, 0.0f, 0.0f, 8f, 7),
                        tint,
                        composer,
                        432,
                        0,
                    )
                    composer.endGroup(false)
                }
            }

            // Ad slot: the outcomes are tested in order, isSuccess first, then isFailed, then
            // everything else, so a state reporting both success and failure shows the ad.
            2 -> {
                val targetState = p2 as NativeAdState
                val composer = p3 as Composer

                if (targetState.isSuccess) {
                    composer.startGroup(-1643393648)
                    val modifier = androidx.compose.foundation.layout.c_2.p(modifierRoot, null, 3)
                    // The ad sits in a column arranged from the top and aligned to the start edge.
                    val policy = ColumnPolicy.create(Arrangements.top, Alignments.startHorizontal, composer, 0)
                    val keyHash = composer.compositeKey
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = NodeOps.factory
                    // A new node is created only while the composer is inserting; on recomposition
                    // the existing node is reused and only its properties are updated below.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, policy, NodeOps.setMeasurePolicy)
                    NodeUpdates.set(composer, locals, NodeOps.setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    // The key hash is written when the node is new or when the remembered value
                    // differs from the current composite key, so a recomposition with an unchanged
                    // key skips the write.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdates.set(composer, materialized, NodeOps.setModifier)
                    // Here state must be a State whose value is a NativeAd; the cast throws if
                    // that value is null or of another type.
                    val nativeAdState = state as State<*>
                    AdWidgets.NativeAdCard(nativeAdState.value as NativeAd, composer, 8)
                    // endGroup(true) closes the node opened by startNode, and the following
                    // endGroup(false) closes the success branch group, in that order.
                    composer.endGroup(true)
                    composer.endGroup(false)
                } else if (targetState.isFailed) {
                    composer.startGroup(-1643131078)
                    // The Context read here is handed to the LinkAction attached to the box below.
                    val context = composer.readLocal(LocalContext) as Context
                    // Both the message and the contact label come from string resources, so they
                    // change with the app's resource configuration.
                    val message = StringLoader.load(R.string.to_show_you_ads_here_please, composer)
                    val contact = StringLoader.load(R.string.contact_us, composer)
                    // The annotated text is built inside its own group, which is closed before the
                    // box layout begins.
                    composer.startGroup(362644046)
                    // For a message M and a contact label C, the result is M, then a space, then
                    // C, and only C carries the pushed span.
                    val builder = AnnotatedString.Builder()
                    builder.append(message)
                    builder.append(" ")
                    val colorsLocal = ColorLocal.colors
                    // The contact part is drawn in the main color
                    val styleIndex = builder.pushStyle(
                        SpanFormat(
                            (composer.readLocal(colorsLocal) as AppColors).mainColor, 0L, null, null, null, null, null, 0L,
                            null, null, null, 0L, null, null, 65534,
                        ),
                    )
                    // pop sits in finally so the builder's style stack is unwound even if append
                    // throws, and later appends do not inherit the span.
                    try {
                        builder.append(contact)
                    } finally {
                        builder.pop(styleIndex)
                    }
                    val annotated = builder.toText()
                    composer.endGroup(false)
                    // The same 200 value feeds both nested calls on the base modifier before the
                    // chain is clipped.
                    val size = 200f
                    // Read from the inside out, the chain takes the 200-sized base, clips it to
                    // RoundShape.create(8f), passes backgroundColor and Shapes.plain to the next
                    // call, attaches LinkAction built from the context, and finally applies 10 in
                    // the outermost call.
                    val boxModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.a_2.d(
                            androidx.compose.foundation.a_2.a(
                                Clip.clipTo(
                                    androidx.compose.foundation.layout.c_2.c(
                                        androidx.compose.foundation.layout.c_2.m(modifierRoot, size),
                                        size,
                                    ),
                                    RoundShape.create(8f),
                                ),
                                (composer.readLocal(colorsLocal) as AppColors).backgroundColor,
                                Shapes.plain,
                            ),
                            false,
                            null,
                            LinkAction(context, 8),
                            7,
                        ),
                        10f,
                    )
                    val fill = androidx.compose.foundation.layout.c_2.a
                    // fill is chained after the box chain and is also passed to the text call, so
                    // the column and the text receive the same modifier object.
                    val columnModifier = boxModifier.chain(fill)
                    // The failure column centers its content vertically and horizontally, with the
                    // flag argument 54 instead of 0.
                    val policy = ColumnPolicy.create(Arrangements.center, Alignments.centerHorizontal, composer, 54)
                    val keyHash = composer.compositeKey
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                    val factory = NodeOps.factory
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, policy, NodeOps.setMeasurePolicy)
                    NodeUpdates.set(composer, locals, NodeOps.setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdates.set(composer, materialized, NodeOps.setModifier)
                    // The annotated string keeps the main-color span on the contact label, and
                    // TextAlignValue(3) is passed as its alignment together with the shared fill
                    // modifier.
                    AppText.annotatedText(
                        annotated, fill, 0L, 0L, null, null, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0, null,
                        null, null, composer, 48, 0, 523260,
                    )
                    // Closes the failure column node first, then the failure branch group.
                    composer.endGroup(true)
                    composer.endGroup(false)
                } else {
                    // Neither success nor failure: a spinner tinted with mainColor is shown inside
                    // a box whose BoxPolicy centers it, with 20 passed to c_2.i on the base
                    // modifier.
                    composer.startGroup(-1641649309)
                    val modifier = androidx.compose.foundation.layout.c_2.i(modifierRoot, 20f)
                    val policy = BoxPolicy.create(Alignments.center, false)
                    val keyHash = composer.compositeKey
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = NodeOps.factory
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, policy, NodeOps.setMeasurePolicy)
                    NodeUpdates.set(composer, locals, NodeOps.setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdates.set(composer, materialized, NodeOps.setModifier)
                    ProgressSpinner.draw(
                        null,
                        (composer.readLocal(ColorLocal.colors) as AppColors).mainColor,
                        0.0f,
                        0L,
                        0,
                        0.0f,
                        composer,
                        0,
                        61,
                    )
                    // Closes the spinner's box node first, then its branch group.
                    composer.endGroup(true)
                    composer.endGroup(false)
                }
            }

            else -> {
                // Offer tabs: p2 is the tab index and state is the OfferData whose quotas feed the
                // sliders. Unlike the other branches, the column node is opened before the tab
                // switch, so it wraps whichever tab is shown and is closed once at the end.
                val targetState = p2 as Int
                val composer = p3 as Composer
                val alignment = Alignments.centerHorizontal
                // Column children are arranged from the top and centered horizontally, with the
                // flag argument 48.
                val policy = ColumnPolicy.create(Arrangements.top, alignment, composer, 48)
                val keyHash = composer.compositeKey
                val locals = composer.currentLocals()
                val materialized = ModifierMaterializer.materialize(composer, modifierRoot)
                val factory = NodeOps.factory
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(composer, policy, NodeOps.setMeasurePolicy)
                NodeUpdates.set(composer, locals, NodeOps.setLocals)
                val setKeyHash = NodeOps.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    NodeHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                NodeUpdates.set(composer, materialized, NodeOps.setModifier)
                val c = state as OfferData
                when (targetState) {
                    // Tab 0 shows the remaining duration, then internet, then internal calls, and
                    // the internet slider sits in its own nested group.
                    0 -> {
                        composer.startGroup(676553104)
                        // Build the schedule icon once and keep it cached
                        var scheduleIcon = ScheduleIcon.cache
                        // On the first call the cache is null, so the vector is built here and
                        // stored; later calls skip the path building and reuse the stored icon.
                        if (scheduleIcon == null) {
                            // The builder receives the name "Rounded.Schedule" and four 24 values,
                            // so the path coordinates below lie within a 24 by 24 space.
                            val iconBuilder = IconBuilder("Rounded.Schedule", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val brush = SolidBrush(Colors.defaultFill)
                            // The path is made of three closed subpaths, starting at (11.99, 2),
                            // at (12, 20) and at (11.78, 7), and all three are added together with
                            // one SolidBrush.
                            val path = PathWriter(1)
                            path.moveTo(11.99f, 2.0f)
                            path.curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                            path.smoothCurveBy(4.47f, 10.0f, 9.99f, 10.0f)
                            path.curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f)
                            path.smoothTo(17.52f, 11.99f)
                            path.close()
                            path.moveTo(12.0f, 20.0f)
                            path.curveBy(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f)
                            path.smoothCurveBy(3.58f, -8.0f, 8.0f, -8.0f)
                            path.smoothCurveBy(8.0f, 3.58f, 8.0f, 8.0f)
                            path.smoothCurveBy(-3.58f, 8.0f, -8.0f, 8.0f)
                            path.close()
                            path.moveTo(11.78f, 7.0f)
                            path.horizontalBy(-0.06f)
                            path.curveBy(-0.4f, 0.0f, -0.72f, 0.32f, -0.72f, 0.72f)
                            path.verticalBy(4.72f)
                            path.curveBy(0.0f, 0.35f, 0.18f, 0.68f, 0.49f, 0.86f)
                            path.lineBy(4.15f, 2.49f)
                            path.curveBy(0.34f, 0.2f, 0.78f, 0.1f, 0.98f, -0.24f)
                            path.curveBy(0.21f, -0.34f, 0.1f, -0.79f, -0.25f, -0.99f)
                            path.lineBy(-3.87f, -2.3f)
                            path.lineTo(12.5f, 7.72f)
                            path.curveBy(0.0f, -0.4f, -0.32f, -0.72f, -0.72f, -0.72f)
                            path.close()
                            IconBuilder.addPath(iconBuilder, path.commands, brush)
                            scheduleIcon = iconBuilder.build()
                            ScheduleIcon.cache = scheduleIcon
                        }
                        // The time slider passes false in the position where the other sliders
                        // pass isInfinite, and passes a fixed Arabic label instead of a name taken
                        // from the data.
                        val duration = c.duration
                        SliderPanel.LabeledSlider(
                            scheduleIcon,
                            "المدة المتبقية",
                            duration.remainingTime,
                            duration.totalTime,
                            duration.timeUnit,
                            false,
                            null,
                            composer,
                            196656,
                        )
                        composer.startGroup(676571821)
                        // internet, calls and sms are read with !!, so a null value on OfferData
                        // throws NullPointerException when its slider is reached.
                        val internet = c.internet!!
                        SliderPanel.LabeledSlider(
                            ComposeHelper.timerIcon(),
                            internet.name,
                            internet.current,
                            internet.total,
                            internet.unit,
                            internet.isInfinite,
                            null,
                            composer,
                            0,
                        )
                        composer.endGroup(false)
                        val calls = c.calls!!
                        // Tab 0 reads only internalCalls from calls; allCalls is shown on tab 1.
                        val internalCalls = calls.internalCalls
                        SliderPanel.LabeledSlider(
                            AdWidgets.callsIcon(),
                            internalCalls.name,
                            internalCalls.current,
                            internalCalls.total,
                            internalCalls.unit,
                            internalCalls.isInfinite,
                            null,
                            composer,
                            0,
                        )
                        // Closes tab 0's group; the column node stays open until after the tab
                        // switch.
                        composer.endGroup(false)
                    }

                    // Tab 1 shows all calls, then all SMS, then internal SMS, and each SMS slider
                    // fetches its own smsIcon.
                    1 -> {
                        composer.startGroup(676610171)
                        val calls = c.calls!!
                        // Only the all-calls slider is wrapped in a nested group here; the two SMS
                        // sliders are emitted directly in tab 1's group.
                        composer.startGroup(676610378)
                        val callsIcon = AdWidgets.callsIcon()
                        val allCalls = calls.allCalls
                        SliderPanel.LabeledSlider(
                            callsIcon,
                            allCalls.name,
                            allCalls.current,
                            allCalls.total,
                            allCalls.unit,
                            allCalls.isInfinite,
                            null,
                            composer,
                            0,
                        )
                        composer.endGroup(false)
                        // sms is unwrapped once and then used for both SMS sliders, so it is
                        // checked for null a single time.
                        val sms = c.sms!!
                        val allSmsIcon = AppIcons.smsIcon()
                        val allSms = sms.allSms
                        SliderPanel.LabeledSlider(
                            allSmsIcon,
                            allSms.name,
                            allSms.current,
                            allSms.total,
                            allSms.unit,
                            allSms.isInfinite,
                            null,
                            composer,
                            0,
                        )
                        val internalSmsIcon = AppIcons.smsIcon()
                        val internalSms = sms.internalSms
                        SliderPanel.LabeledSlider(
                            internalSmsIcon,
                            internalSms.name,
                            internalSms.current,
                            internalSms.total,
                            internalSms.unit,
                            internalSms.isInfinite,
                            null,
                            composer,
                            0,
                        )
                        // Closes tab 1's group, after the nested calls group was closed earlier.
                        composer.endGroup(false)
                    }

                    else -> {
                        // Any other tab index leaves the column holding only an empty keyed group.
                        composer.startGroup(-498233909)
                        composer.endGroup(false)
                    }
                }
                // Closes the column node opened before the tab switch, for every tab including the
                // empty one.
                composer.endGroup(true)
            }
        }
        // Every kind ends here with Unit; a failed cast or a !! on null leaves by exception before
        // this point.
        return Unit
    }
}
