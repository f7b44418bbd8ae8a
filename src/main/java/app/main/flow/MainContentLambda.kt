/*
 * Builds one of five composable bodies from three untyped values, chosen by kind, each time invoke
 * receives a composer and an Int of change flags. Kind 0 assembles the main screen: it gathers a
 * navigation controller, drawer state, an intro flag from shared preferences, tracker state from a
 * lazily obtained TrackerViewModel and a guide state. It also subscribes to two event streams and
 * registers a link handler, then passes everything to MainScaffoldContent inside ThemeColors. Kind
 * 1 draws a top bar, kinds 2 and 3 emit a column and a box around caller content, and any other
 * kind emits an icon-and-text row.
 */
package app.main.flow

import app.main.flow.LinkClickAction
import android.content.Context
import app.compose.AndroidCompositionLocals_androidKt
import com.renrinor.notibyte.main.presentation.MainScreen.MainActivity
import app.io.defaults.IoDefaults
import app.motion.ScreenLambda
import app.data.error.ErrorBody.IoException
import events.ResourceStrings
import app.guide.ScreenGuideState
import java.util.Arrays
import kotlinx.coroutines.CoroutineScope
import app.expand.MainScreenLambda
import app.theme2.ThemeColors
import app.activation.TrackerViewModel
import a0.I
import a0.L
import a0.O
import a0.P
import a0.V
import a0.Z
import a0.g0
import a0.j
import a0.j0
import a0.l
import a0.m
import a0.n
import a0.q
import a0.y
import n0.a
import n0.e
import M0.a
import V.a
import V.l
import V.s
import V.k_2

/**
 * The value fields change meaning per kind. Kind 0 reads two Lazy holders and a MainActivity. Kind
 * 1 reads a V.P2_2, a CoroutineScope and a V.I0_2. Kind 2 reads an n0.r_2, a v.E0_2 and an i0.d_2
 * body. Kind 3 tests two values only for null and reads an i0.d_2 body. The fallback reads an icon
 * and two strings. A mismatched pairing fails with ClassCastException.
 */
class MainContentLambda(
    val viewModelState: Any?,
    val settingsRef: Any?,
    val activityRef: Any?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Reorders the arguments so that activity lands in activityRef and settingsRef in the second
     * slot, with kind fixed to 0.
     */
    constructor(
        viewModelState: Lazy<*>,
        activity: MainActivity,
        settingsRef: Lazy<*>,
    ) : this(viewModelState, settingsRef, activity, 0)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as a0.o_2
                // The content is built unless the flags masked with 0xb equal 2 and y() returns
                // true, in which case only O() runs. For example, p2 = 2 masks to 2 and may take
                // that branch, while p2 = 3 masks to 3 and always builds.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.y()) {
                    composer.O()
                } else {
                    // Remembered navigation controller, restored through its saver
                    val navigators = arrayOfNulls<D2.M_2<*>>(0)
                    val localContext = AndroidCompositionLocals_androidKt.b
                    val context = composer.l(localContext) as Context
                    val navigatorArgs = Arrays.copyOf(navigators, 0)
                    val saveAction = C9.i_2(2)
                    val restoreAction = E2.t_2(context, 0)
                    val saver = d2.x_2(saveAction, 4, restoreAction)
                    // A new E2.s_2 factory is created and stored through g0 only when j(context)
                    // reports true or I() returns the a0.k.a sentinel. Otherwise the previously
                    // stored factory is reused.
                    val contextChanged = composer.j(context)
                    var createNavController = composer.I()
                    if (contextChanged || createNavController === a0.k.a) {
                        createNavController = E2.s_2(context, 0)
                        composer.g0(createNavController)
                    }
                    val navController = fa.i_2.E(
                        navigatorArgs, saver, createNavController as b9.a_2, composer, 0, 4
                    ) as D2.B_2
                    val drawerState = V.A2_2.f(composer)
                    val prefContext = composer.l(localContext) as Context
                    val intro = prefContext.getSharedPreferences("app", Context.MODE_PRIVATE)
                        .getString("shouldWeShowIntroPage", null)
                    // The intro page is shown unless the stored string exactly equals this
                    // constant. A missing key yields null and gives true.
                    val showIntroPage = intro == null || intro != "https://forms.example/intro-survey"

                    val lazyViewModel = viewModelState as Lazy<*>
                    // Both reads go through lazyViewModel.value, so the first pass initializes the
                    // Lazy. promoState is shared below by the error handler and the scaffold.
                    val promoState = (lazyViewModel.value as TrackerViewModel).snackbarState
                    val stateMenu = a0.b_2.m((lazyViewModel.value as TrackerViewModel).trackerUi, composer, 8)

                    // Three V calls with fixed keys open here and are matched by three q(false)
                    // calls. A new ScreenGuideState is constructed on every pass, but it is stored
                    // with g0 only when I() returns a0.k.a. After that, the stored instance is
                    // used and the new one is dropped.
                    composer.V(981730806)
                    composer.V(-1361462518)
                    val guideColor = u0.G_2.d(4279312223L)
                    var guide: Any? = ScreenGuideState(guideColor)
                    composer.q(false)
                    composer.V(-1508536150)
                    val rememberedGuide = composer.I()
                    if (rememberedGuide === a0.k.a) {
                        composer.g0(guide)
                    } else {
                        guide = rememberedGuide
                    }
                    val guideState = guide as ScreenGuideState
                    composer.q(false)
                    composer.q(false)

                    ResourceStrings.observeAsEvents(
                        IoDefaults.tokenFlow, "TokenExpire", null, TokenDialogAction(7, lazyViewModel), composer, 56
                    )

                    val errorEvents = IoException.events
                    // The subscription key is the flow's toString(), so it stays the same while
                    // the same IoException.events object is used.
                    val eventKey = errorEvents.toString()
                    ResourceStrings.observeAsEvents(
                        errorEvents, eventKey, null,
                        MainScreenLambda(
                            prefContext,
                            activityRef as MainActivity,
                            lazyViewModel,
                            promoState,
                            settingsRef as Lazy<*>,
                            guideState
                        ),
                        composer, 8
                    )

                    // Registers a LinkClickAction of kind 2 bound to this navController and
                    // context, with true as the first argument.
                    r5.b_2.a(true, LinkClickAction(navController, prefContext, 2), composer, 6, 0)

                    // MainScaffoldContent receives every value built in this branch, so new state
                    // must be added both above and to this argument list to reach it.
                    ThemeColors.wrap(
                        i0.e_2.e(
                            -918276700,
                            MainScaffoldContent(
                                drawerState,
                                navController,
                                promoState,
                                guideState,
                                stateMenu,
                                activityRef as MainActivity,
                                showIntroPage,
                                lazyViewModel,
                                prefContext
                            ),
                            composer
                        ),
                        composer, 6
                    )
                }
            }
            1 -> {
                val composer = p1 as a0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.y()) {
                    composer.O()
                } else {
                    val colors = V.L4_2.b(composer)
                    val title = MainComposables.topBarTitle
                    // The navigation icon is a ScreenLambda of kind 7 that holds the
                    // CoroutineScope from settingsRef and the V.I0_2 from activityRef.
                    val navigationIcon = i0.e_2.e(
                        1230165207,
                        ScreenLambda(settingsRef as CoroutineScope, 7, activityRef as V.I0_2),
                        composer
                    )
                    V.r_2.b(
                        title, null, navigationIcon, null, 0.0F, null, colors,
                        viewModelState as V.P2_2, composer, 390, 58
                    )
                }
            }
            2 -> {
                val composer = p1 as a0.o_2
                val changed = (p2 as Number).toInt()
                // This gate differs from kinds 0 and 1. For changed = 2, L receives 0 and false;
                // for changed = 3, it receives 1 and true. O() runs whenever L returns false.
                if (composer.L(changed and 1, (changed and 3) != 2)) {
                    // Column node around the given column content
                    val padded = androidx.compose.foundation.layout.a_2.m(
                        viewModelState as n0.r_2,
                        0.0F,
                        V.D1_2.d,
                        1
                    )
                    // The caller's modifier is padded with V.D1_2.d, passed through a_2.q, then
                    // combined with the v.E0_2 held in settingsRef.
                    val modifier = t2.n_2.n(
                        androidx.compose.foundation.layout.a_2.q(padded),
                        settingsRef as v.E0_2
                    )
                    val columnLayout = B.x_2.a(B.m_2.c, n0.c_2.M, composer, 0)
                    val key = composer.P
                    val compositionLocalMap = composer.n()
                    val baseMeasure = n0.a_2.d(composer, modifier)
                    val ctor = M0.j.b
                    // The node follows a fixed sequence, and kind 3 and the fallback repeat it.
                    // First Z() runs, then m(ctor) when O is true or j0() otherwise. Next come the
                    // measure policy (f), composition locals (e), the conditional g setter and the
                    // modifier (d). The content follows, and q(true) closes the node.
                    composer.Z()
                    if (composer.O) composer.m(ctor) else composer.j0()
                    a0.b_2.A(composer, columnLayout, M0.j.f)
                    a0.b_2.A(composer, compositionLocalMap, M0.j.e)
                    val setState = M0.j.g
                    // The g setter runs only when O is true or I() differs from the key read from
                    // P before the node started.
                    if (composer.O || composer.I() != key) {
                        d2.V_2.u(key, composer, key, setState)
                    }
                    a0.b_2.A(composer, baseMeasure, M0.j.d)
                    (activityRef as i0.d_2).invoke(B.A_2.a, composer, 6)
                    composer.q(true)
                } else {
                    composer.O()
                }
            }
            3 -> {
                val composer = p1 as a0.o_2
                val changed = (p2 as Number).toInt()
                if (composer.L(changed and 1, (changed and 3) != 2)) {
                    // Box node, padded on the sides where leading or trailing content exists
                    val modifier = androidx.compose.foundation.layout.a_2.o(
                        B.f0_2.a(n0.o_2.a, 1.0F),
                        if (viewModelState != null) V.D1_2.c else 0.0F,
                        0.0F,
                        if (settingsRef != null) V.D1_2.c else 0.0F,
                        0.0F,
                        10
                    )
                    val rowMeasure = B.t_2.d(n0.c_2.A, false)
                    val key = composer.P
                    val compositionLocalMap = composer.n()
                    val baseMeasure = n0.a_2.d(composer, modifier)
                    val ctor = M0.j.b
                    composer.Z()
                    if (composer.O) composer.m(ctor) else composer.j0()
                    a0.b_2.A(composer, rowMeasure, M0.j.f)
                    a0.b_2.A(composer, compositionLocalMap, M0.j.e)
                    val setState = M0.j.g
                    if (composer.O || composer.I() != key) {
                        d2.V_2.u(key, composer, key, setState)
                    }
                    a0.b_2.A(composer, baseMeasure, M0.j.d)
                    (activityRef as i0.d_2).invoke(composer, 0)
                    composer.q(true)
                } else {
                    composer.O()
                }
            }
            else -> {
                val composer = p1 as a0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.y()) {
                    composer.O()
                } else {
                    // Row node: icon followed by a column with title and body text
                    val modifier = androidx.compose.foundation.layout.a_2.k(n0.o_2.a, 12f)
                    // Children are spaced with B.j(8f), and the row's own modifier carries 12f
                    // through a_2.k.
                    val boxFactory = B.c0_2.a(B.j(8f), n0.c_2.K, composer, 54)
                    val key = composer.P
                    val compositionLocalMap = composer.n()
                    val baseMeasure = n0.a_2.d(composer, modifier)
                    val ctor = M0.j.b
                    composer.Z()
                    if (composer.O) composer.m(ctor) else composer.j0()
                    val setMeasurePolicy = M0.j.f
                    a0.b_2.A(composer, boxFactory, setMeasurePolicy)
                    val setLocals = M0.j.e
                    a0.b_2.A(composer, compositionLocalMap, setLocals)
                    val setState = M0.j.g
                    if (composer.O || composer.I() != key) {
                        d2.V_2.u(key, composer, key, setState)
                    }
                    val setModifier = M0.j.d
                    a0.b_2.A(composer, baseMeasure, setModifier)
                    val colorLocal = V.g0_2.a
                    val iconColor = (composer.l(colorLocal) as V.f0_2).a
                    V.g1.a(viewModelState as A0.g_2, null, null, iconColor, composer, 48, 4)
                    // A nested node inside the row gets its own key2 and local map but reuses the
                    // row's setter objects.
                    val columnLayout = B.x_2.a(B.m_2.c, n0.c_2.M, composer, 0)
                    val key2 = composer.P
                    val compositionLocalMap2 = composer.n()
                    val baseMeasure2 = n0.a_2.d(composer, n0.o_2.a)
                    composer.Z()
                    if (composer.O) composer.m(ctor) else composer.j0()
                    a0.b_2.A(composer, columnLayout, setMeasurePolicy)
                    a0.b_2.A(composer, compositionLocalMap2, setLocals)
                    if (composer.O || composer.I() != key2) {
                        d2.V_2.u(key2, composer, key2, setState)
                    }
                    a0.b_2.A(composer, baseMeasure2, setModifier)
                    val textStyleLocal = V.Q4_2.a
                    val titleStyle = (composer.l(textStyleLocal) as V.P4_2).k_2
                    // The title is settingsRef, drawn with b1.z_2.F and the k_2 style.
                    V.E4_2.b(
                        settingsRef as String?, null, 0L, 0L, null, b1.z_2.F, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, titleStyle, composer, 1572864, 0, 131006
                    )
                    val bodyStyle = (composer.l(textStyleLocal) as V.P4_2).l
                    val bodyColor = (composer.l(colorLocal) as V.f0_2).s
                    // The body is activityRef, drawn with the l style and the s color.
                    V.E4_2.b(
                        activityRef as String?, null, bodyColor, 0L, null, null, null, 0L, null, null, 0L, 2, false,
                        1, 0, null, bodyStyle, composer, 0, 24960, 110586
                    )
                    // The first q(true) closes the nested column and the second closes the row,
                    // one for each Z() call above.
                    composer.q(true)
                    composer.q(true)
                }
            }
        }
        return Unit
    }
}
