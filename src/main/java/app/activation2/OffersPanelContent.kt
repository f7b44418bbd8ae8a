/*
 * Supplies two composable bodies chosen by mode, both reading one ActivateTowGbScreenState and the
 * same set of click handlers. Mode 0 emits, in order, the user section when a user is present, the
 * offers list, the balance row, the next activation time, the notify-after-week toggle and the
 * action buttons, with B.e_2.a calls between them. Any other mode passes a LazyListContent built
 * from the same fields to i9.y.b. Each handler handed down is wrapped in a new c_2 only when the
 * composer reports it changed or has no value yet.
 */
package app.activation2

import V.E4_2
import V.P4_2
import V.Q4_2
import V.f0_2
import V.g0_2
import V.k_2
import X0.W_2
import a0.S
import app.components.RowComposables
import app.lists.LazyListContent
import app.offers.OfferItems
import app.offers.OffersComposables
import app.render.AppHelpers
import app.user.UserContent
import com.renrinor.notibyte.R
import a0.I
import a0.O
import a0.V
import a0.g0
import a0.h
import a0.l
import a0.q
import a0.y
import n0.a
import n0.e
import V.f

/**
 * Keeps no state of its own; every invoke reads state and handlers from these vals, so showing new
 * state needs a new instance.
 */
class OffersPanelContent(
    val state: ActivateTowGbScreenState,
    val onActivateClick: ActivateTwoGbActionHandler,
    val onDismissClick: ActivateTwoGbActionHandler,
    val onCopyClick: io.ktor.client.engine.cio.a_2,
    val onOpenDialogClick: ActivateTwoGbActionHandler,
    val onNavigate: NavigationHandler,
    val mode: Int,
) : (Any?, Any?, Any?) -> Any {
    /**
     * Arguments are cast by mode: p1 to D.c_2 or layout.b_2, p2 to a0.o_2 and p3 to Int; an
     * argument of another type throws ClassCastException.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any {
        when (mode) {
            0 -> {
                val it = p1 as D.c_2
                val _composer = p2 as a0.o_2
                // Worked case for the test below: changed = 16 gives 16 and 0x51 = 16, so the body
                // runs only if y() returns false; changed = 17 gives 17, not 16, so the body
                // always runs.
                val changed = p3 as Int
                // Recompose unless the composer reports the group can be skipped
                if ((changed and 0x51) != 16 || !_composer.y()) {
                    val Modifier = n0.o_2.a
                    B.e_2.a(
                        _composer,
                        androidx.compose.foundation.layout.c_2.c(
                            Modifier, 16f
                        )
                    )
                    val user = state.user
                    // This V call and the q(false) after the if run on both paths of the user
                    // check, so they stay paired whether or not a user exists.
                    _composer.V(-46432835)
                    if (user != null) {
                        // Receives state.offers.isEmpty() as its first argument, so it gets true
                        // when there are no offers; its content is UserContent(user, onNavigate,
                        // 1).
                        androidx.compose.animation.a_2.a(
                            state.offers.isEmpty(),
                            null,
                            null,
                            null,
                            "offers 2gb screen",
                            null,
                            i0.e_2.e(-2005913097, UserContent(user, onNavigate, 1), _composer),
                            _composer,
                            1597440,
                            46
                        )
                    }
                    _composer.q(false)
                    B.e_2.a(
                        _composer,
                        androidx.compose.foundation.layout.c_2.c(
                            Modifier, 8f
                        )
                    )
                    // The whole state.offers list goes in with OfferItems.item; an empty list is
                    // passed through as is.
                    OffersComposables.OffersList(
                        androidx.compose.foundation.layout.c_2.a,
                        state.offers,
                        null,
                        null,
                        0,
                        OfferItems.item,
                        _composer,
                        196678
                    )
                    B.e_2.a(
                        _composer,
                        androidx.compose.foundation.layout.c_2.c(
                            Modifier, 24f
                        )
                    )
                    val modifier = androidx.compose.foundation.layout.a_2.m(
                        Modifier,
                        16f,
                        0.0F,
                        2
                    )
                    val balanceTitleTemplate = r5.b_2.K(
                        R.string.dz,
                        _composer
                    )
                    // The Double uses Kotlin's toString, so balance 12.0 with template T gives
                    // "12.0 T" and 7.25 gives "7.25 T"; no rounding or locale formatting happens
                    // here.
                    val formattedBalance = "${state.balance} $balanceTitleTemplate"
                    AppHelpers.BalanceRow(
                        6,
                        _composer,
                        formattedBalance,
                        state.timeRemaining,
                        modifier
                    )
                    // textStyle and textColor are obtained from _composer.l(...) and cast to P4_2
                    // and f0_2; a value of another type throws ClassCastException.
                    val textStyle: W_2 = (_composer.l(Q4_2.a) as P4_2).k_2
                    val textColor = (_composer.l(g0_2.a) as f0_2).f
                    E4_2.b(
                        state.nextActivationTime,
                        androidx.compose.foundation.layout.a_2.m(
                            Modifier,
                            0.0F,
                            8f,
                            1
                        ),
                        textColor,
                        0L,
                        null,
                        null,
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
                        textStyle,
                        _composer,
                        48,
                        0,
                        131064
                    )
                    val title = r5.b_2.K(
                        R.string.auto_notify_after_1_week,
                        _composer
                    )
                    // The toggle shows state.isNotifiableAfterWeek, which activateNotifyCoroutine
                    // sets to true.
                    val checked = state.isNotifiableAfterWeek
                    // empty is compared by identity with what _composer.I() returns, to detect
                    // that no wrapper exists yet.
                    val empty: S = a0.k.a
                    _composer.V(-46360706)
                    val activateChanged = _composer.h(onActivateClick)
                    var onActivate = _composer.I()
                    // A new c_2 with tag 5 around onActivateClick is made only when
                    // activateChanged is true or I() returned the empty marker; otherwise the
                    // value from I() is used as is.
                    if (activateChanged || onActivate === empty) {
                        onActivate = io.ktor.network.sockets.c_2(5, onActivateClick)
                        _composer.g0(onActivate)
                    }
                    _composer.q(false)
                    _composer.V(-46358721)
                    val dismissChanged = _composer.h(onDismissClick)
                    var onDismiss = _composer.I()
                    // Same rule as onActivate, with tag 6 around onDismissClick.
                    if (dismissChanged || onDismiss === empty) {
                        onDismiss = io.ktor.network.sockets.c_2(6, onDismissClick)
                        _composer.g0(onDismiss)
                    }
                    _composer.q(false)
                    // onActivate and onDismiss are cast to () -> Unit here; a value of another
                    // type throws ClassCastException.
                    RowComposables.ToggleRow(
                        title,
                        checked,
                        0,
                        0L,
                        onActivate as () -> Unit,
                        onDismiss as () -> Unit,
                        _composer,
                        0
                    )
                    B.e_2.a(
                        _composer,
                        androidx.compose.foundation.layout.c_2.c(
                            Modifier, 8f
                        )
                    )
                    val buttonsModifier = androidx.compose.foundation.layout.a_2.m(
                        Modifier,
                        16f,
                        0.0F,
                        2
                    )
                    // Buttons are enabled only when both flags are false: isLessThanWeak false and
                    // isLoading false gives true; either one true gives false.
                    val enabled = !state.isLessThanWeak && !state.isLoading
                    _composer.V(-46348598)
                    val copyChanged = _composer.h(onCopyClick)
                    var onCopy = _composer.I()
                    // Tag 7 wraps onCopyClick, and tag 8 below wraps onOpenDialogClick, under the
                    // same changed-or-empty rule.
                    if (copyChanged || onCopy === empty) {
                        onCopy = io.ktor.network.sockets.c_2(7, onCopyClick)
                        _composer.g0(onCopy)
                    }
                    _composer.q(false)
                    _composer.V(-46346455)
                    val openDialogChanged = _composer.h(onOpenDialogClick)
                    var onOpenDialog = _composer.I()
                    if (openDialogChanged || onOpenDialog === empty) {
                        onOpenDialog = io.ktor.network.sockets.c_2(8, onOpenDialogClick)
                        _composer.g0(onOpenDialog)
                    }
                    _composer.q(false)
                    AppHelpers.ActionButtons(
                        buttonsModifier,
                        enabled,
                        onCopy as () -> Unit,
                        onOpenDialog as () -> Unit,
                        _composer,
                        6
                    )
                    B.e_2.a(
                        _composer,
                        androidx.compose.foundation.layout.c_2.c(
                            Modifier, 8f
                        )
                    )
                } else {
                    // Reached only when changed and 0x51 equals 16 and y() returns true; nothing
                    // else is emitted in that case.
                    _composer.O()
                }
            }
            else -> {
                val it = p1 as androidx.compose.foundation.layout.b_2
                val _composer = p2 as a0.o_2
                val changed = p3 as Int
                if ((changed and 0x51) != 16 || !_composer.y()) {
                    // The LazyListContent gets mode 3 and every field of this instance, so the
                    // list body sees the same state and handlers as mode 0; the skip test above is
                    // the same as in mode 0.
                    i9.y.b(
                        androidx.compose.foundation.layout.c_2.c,
                        null,
                        null,
                        false,
                        B.m_2.c,
                        n0.c_2.N,
                        null,
                        false,
                        null,
                        LazyListContent(
                            state,
                            onActivateClick,
                            onDismissClick,
                            onCopyClick,
                            onOpenDialogClick,
                            onNavigate,
                            3
                        ),
                        _composer,
                        221190,
                        462
                    )
                } else {
                    _composer.O()
                }
            }
        }
        return Unit
    }
}
