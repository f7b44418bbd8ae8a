/*
 * One Function1 class serves fourteen unrelated lambdas, kinds 0 to 12 plus a default, and each
 * kind reads the three captured slots as different types. Some kinds fill lazy lists. Others
 * handle renaming, navigation, adding a number, sheet animation, drawer semantics, custom
 * placement and drawing. Two kinds forward to Ktor cache and TLS helpers. Each branch casts p1 to
 * the type its caller supplies, so a wrong pairing of kind and arguments fails with a
 * ClassCastException at the first cast.
 */
package app.expand

import android.content.Context
import viewmodels.AddNumberViewModel
import app.activation.UserAccountViewModel
import app.drawer.CloseDrawerAction
import app.lists.ItemContentTypeLambda
import app.lists.ItemKeyLambda
import app.lists.KeySelectorLambda
import app.lists.OfferRowContent
import app.mainscreen.MainScreenViewModel
import app.users.action.MainScreenState
import app.mainscreen.model.RenameUserEvent
import app.navigation.Navigator
import app.products.ExpandActions
import com.renrinor.notibyte.R
import com.renrinor.notibyte.v2.auth.domain.model.User
import com.renrinor.notibyte.v2.navigation.domain.Screens
import io.ktor.client.plugins.cache.HttpCacheLookup as HttpCacheKt
import io.ktor.http.content.OutgoingContent
import io.ktor.network.tls.CertificateVerifyStep as TLSClientHandshake
import io.ktor.network.tls.extensions.HashAndSign
import java.security.Signature
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import n0.a
import n0.e
import M0.a
import V.b
import t0.a

// The captured values are interpreted according to [kind], which selects the lambda body to run.
@Suppress("UNCHECKED_CAST")
class PhoneUiLambda(
    private val third: Any?,
    private val first: Any?,
    private val second: Any?,
    private val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Sets kind 1 and stores action in third, viewModel in first and context in second, which is
     * the order that branch reads them.
     */
    constructor(viewModel: UserAccountViewModel, context: Context, action: Screens.ExpandScreenAction) :
        this(action, viewModel, context, 1)

    /**
     * Stores owner in third, value in first and context in second, so the caller must pass a kind
     * whose branch expects that layout.
     */
    constructor(owner: androidx.lifecycle.b0_2, context: Context, value: Any?, kind: Int) :
        this(owner, value, context, kind)

    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val lazyScope = p1 as androidx.compose.foundation.lazy.LazyListScope
                val usages = third as List<*>
                val viewModel = first as UserAccountViewModel
                val context = second as Context
                // The header is added first as a single item, so the usage rows follow it.
                D.j.q(lazyScope, ExpandSingletons.header)
                val keySelector = KeySelectorLambda(6)
                val size = usages.size
                val key = ItemKeyLambda(keySelector, 2, usages)
                val contentType = ItemContentTypeLambda(1, usages)
                val rowContent = UsageRowContent(usages, viewModel, context, 0)
                // Rows get the key, content type and UsageRowContent built above from the same
                // usages list; an empty list adds only the header.
                lazyScope.p(size, key, contentType, i0.d_2(rowContent, true, -632812321))
                return Unit
            }
            1 -> {
                val lazyScope = p1 as androidx.compose.foundation.lazy.LazyListScope
                val viewModel = first as UserAccountViewModel
                val context = second as Context
                val action = third as Screens.ExpandScreenAction
                val header = ExpandHeaderContent(viewModel, context)
                D.j.o(lazyScope, i0.d_2(header, true, -207053781))
                val actions = ExpandActions.all
                val size = actions.size
                val contentType = ItemContentTypeLambda(3, actions)
                val rowContent = ItemRowLambda(actions, viewModel, context, 0)
                // No key is passed here, unlike kind 0.
                lazyScope.p(size, null, contentType, i0.d_2(rowContent, true, -632812321))
                return Unit
            }
            2 -> {
                p1 as a0.F_2
                val previousBackStackEntry = first as D2.i_2
                val entries = third as l0.q_2
                // The previous entry is appended before E2.n_2 is called, so it receives the list
                // that already contains it.
                entries.add(previousBackStackEntry)
                val navigator = second as E2.r_2
                return E2.n_2(navigator, previousBackStackEntry, entries, 0)
            }
            3 -> {
                val number = p1 as String
                val mainScreenViewModel = third as MainScreenViewModel
                val context = second as Context
                val state: a0.U0_2<*> = first as a0.X_2<*>
                // The user is read from the state when the callback runs, so the rename targets
                // the current user.
                val user = (state.getValue() as MainScreenState).user
                mainScreenViewModel.onEvent(RenameUserEvent(context, user, number))
                return Unit
            }
            4 -> {
                p1 as t0.b_2
                val navController = third as D2.B_2
                val user = first as User
                val context = second as Context
                val lastTimeActivated: Date? = user.lastTimeActivated
                var dateText: String?
                if (lastTimeActivated != null) {
                    // This placeholder stays if formatting throws, while a null date skips
                    // formatting and uses the not-activated text.
                    dateText = "error getting the date "
                    try {
                        val locale = Locale.getDefault()
                        dateText = SimpleDateFormat("dd/MM/yyyy - HH:mm", locale).format(lastTimeActivated)
                    } catch (_: Exception) {
                    }
                    if (dateText == null) {
                        dateText = context.getString(R.string.not_activated_yet)
                    }
                } else {
                    dateText = context.getString(R.string.not_activated_yet)
                }
                // The date text travels to ExpandedScreen along with every user field, including
                // both tokens.
                Navigator.navigate(
                    navController,
                    Screens.ExpandedScreen(user.id, user.userNumber, user.username, user.accessToken, user.refreshToken, dateText),
                    false,
                    context
                )
                return Unit
            }
            5 -> {
                p1 as J.c0_2
                val addNumberViewModel = third as AddNumberViewModel
                val context = second as Context
                val navHostController = first as D2.B_2
                // addNumber runs only when k9.p_2.B0 returns false for the current number text;
                // otherwise the callback does nothing.
                if (!k9.p_2.B0(addNumberViewModel.number.value as String)) {
                    addNumberViewModel.addNumber(navHostController, context)
                }
                return Unit
            }
            6 -> {
                val placementScope = p1 as K0.X_2
                val label = third as K0.Y_2
                val labelWidth = label.A
                val threshold = Z.g_2.f
                val density: j1.c_2 = first as K0.N_2
                // labelWidth is compared with the threshold converted through density.W. For
                // example, a width of 40 against a converted threshold of 30 picks the b and c
                // paddings, while a width of 20 uses d for both.
                val wide = if (labelWidth > density.W(threshold)) 1 else 0
                val horizontalPadding = if (wide != 0) V.v_2.b else V.v_2.d
                val verticalPadding = if (wide != 0) V.v_2.c else V.v_2.d
                val content = second as K0.Y_2
                // The content is placed at the origin before the label, because the label's
                // position is computed from the content.
                h(placementScope, content, 0, 0)
                // The label's x is the smaller of two candidates. With content.A at 100 and a
                // horizontal padding of 8, the first candidate is 92, and a second candidate of 80
                // would move the label to 80.
                val labelX = Math.min(
                    content.A - density.W(horizontalPadding),
                    placementScope.b(V.v_2.f, Float.POSITIVE_INFINITY).toInt() - label.A
                )
                val labelOffset = -label.B
                // The y is the larger of the padded offset and the value read from
                // placementScope.b, so the label never sits above that second value.
                h(
                    placementScope,
                    label,
                    labelX,
                    Math.max(density.W(verticalPadding) + labelOffset, placementScope.b(V.v_2.e, Float.NEGATIVE_INFINITY).toInt())
                )
                return Unit
            }
            7 -> {
                val targetValue = p1 as Float
                val sheetState = first as V.x3_2
                val animation = V.a2_2(sheetState, targetValue, null)
                // The animation is launched in the captured scope, and the returned job is given a
                // V.S1_2 built from the same sheet state and onFinished.
                val job = app.coroutine.B_2.B(third as CoroutineScope, null, null, animation, 3)
                val onFinished = second as b9.a_2
                job.y(V.S1_2(sheetState, onFinished, 1))
                return Unit
            }
            8 -> {
                val semantics = p1 as U0.j
                // The description is set on every call, but the close action is added only while
                // the drawer's current value is Open.
                U0.s_2.e(semantics, third as String)
                val drawerState = first as V.I0_2
                if (drawerState.b.g.getValue() as V.J0_2 == V.J0_2.Open) {
                    val coroutineScope = second as CoroutineScope
                    val closeAction = CloseDrawerAction(drawerState, coroutineScope)
                    semantics.i(U0.i_2.u, U0.a_2(null, closeAction))
                }
                return Unit
            }
            9 -> {
                val drawScope = p1 as M0.K_2
                val labelSize = ((third as N0.r_2).get() as t0.e_2).a
                // labelSize packs two floats into one Long: the high 32 bits are read here as the
                // width, and the low 32 bits are read below as the height.
                val labelWidth = Float.fromBits((labelSize shr 32).toInt())
                // When the width is not positive, the content is drawn as it is and no cutout
                // rectangle is built.
                if (labelWidth > 0.0f) {
                    val cutoutPadding = drawScope.B(V.L2_2.a)
                    val layoutDirection = drawScope.getLayoutDirection()
                    val paddingValues = first as B.X_2
                    val startPadding = drawScope.B(paddingValues.b(layoutDirection))
                    val endPadding = drawScope.B(paddingValues.a(drawScope.getLayoutDirection()))
                    val roundedLabelWidth = d9.a_2.J(labelWidth)
                    val drawContext = drawScope.A
                    val availableWidth = d9.a_2.J(Float.fromBits((drawContext.e() shr 32).toInt()) - startPadding - endPadding)
                    val currentLayoutDirection = drawScope.getLayoutDirection()
                    // labelStart is the offset that second returns for the rounded width within
                    // the width left after both paddings, shifted by startPadding.
                    val labelStart = (second as n0.d_2).a(roundedLabelWidth, availableWidth, currentLayoutDirection) + startPadding
                    val two = 2f
                    val halfLabelWidth = labelWidth / two
                    val labelCenter = labelStart + halfLabelWidth
                    // Worked numbers: a labelStart of 20, a width of 40 and a cutoutPadding of 4
                    // give a center of 40, a left of 16 and a right of 64 before s4.a_2.E and
                    // s4.a_2.F. A height of 18 gives a top of -9 and a bottom of 9, around y = 0.
                    val left = s4.a_2.E(labelCenter - halfLabelWidth - cutoutPadding, 0.0f)
                    val right = s4.a_2.F(labelCenter + halfLabelWidth + cutoutPadding, Float.fromBits((drawContext.e() shr 32).toInt()))
                    val labelHeight = Float.fromBits((labelSize and 0xffffffffL).toInt())
                    val top = -labelHeight / two
                    val bottom = labelHeight / two
                    val transform = drawContext.B
                    val previousSize = transform.m()
                    // previousSize is taken before the change and passed back through t.p_2.n in
                    // the finally block, which runs even when drawing throws.
                    transform.e().p()
                    try {
                        ((transform.b as v3.f_2).B as l4.g_2).e().k(left, top, right, bottom, 0)
                        drawScope.a()
                    } finally {
                        t.p_2.n(transform, previousSize)
                    }
                } else {
                    drawScope.a()
                }
                return Unit
            }
            10 -> {
                val lazyScope = p1 as androidx.compose.foundation.lazy.LazyListScope
                val offers = third as List<*>
                val onOfferChosen = first as Function1<Any?, Any?>
                val size = offers.size
                val contentType = ItemContentTypeLambda(8, offers)
                val modifier = second as n0.r_2
                val rowContent = OfferRowContent(offers, onOfferChosen, modifier, 2)
                lazyScope.p(size, null, contentType, i0.d_2(rowContent, true, -632812321))
                return Unit
            }
            11 -> {
                val placementScope = p1 as K0.X_2
                val lookingAhead = (third as K0.N_2).x()
                val draggable = first as W.L_2
                val offset: Float
                // Look-ahead passes and normal passes read the offset from draggable.O in
                // different ways.
                if (lookingAhead) {
                    offset = draggable.O.d().d(draggable.O.h.getValue())
                } else {
                    offset = draggable.O.f()
                }
                val orientation = draggable.Q
                // Only the axis that matches the orientation gets the offset, and the other axis
                // stays at 0.
                val xOffset = if (orientation == x.m0_2.Horizontal) offset else 0.0f
                val yOffset = if (orientation != x.m0_2.Vertical) 0.0f else offset
                // placementScope.a is true only while this one child is placed, and it is reset
                // right after.
                placementScope.a = true
                val xPx = d9.a_2.J(xOffset)
                val yPx = d9.a_2.J(yOffset)
                placementScope.e(second as K0.Y_2, xPx, yPx, 0.0f)
                placementScope.a = false
                return Unit
            }
            12 -> {
                val name = p1 as String
                // Forwards the captured content and both functions with p1 as the name, and
                // returns whatever the Ktor helper returns.
                return HttpCacheKt.a(third as OutgoingContent, first as Function1<Any?, Any?>, second as Function1<Any?, Any?>, name)
            }
            else -> {
                val signature = second as Signature
                val output = p1 as z9.i_2
                // The default kind forwards to the TLS handshake helper with p1 as the output and
                // returns its result.
                return TLSClientHandshake.f(third as HashAndSign, first as TLSClientHandshake, signature, output)
            }
        }
    }
}
