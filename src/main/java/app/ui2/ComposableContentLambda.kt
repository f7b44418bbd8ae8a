/*
 * Renders one of fifteen composable bodies chosen by kind, with content as the single captured
 * input that each branch casts to the type it needs. Every branch first tests the change bits,
 * either by masking with 0xb or through composer.L, and calls composer.O() instead of emitting
 * anything when that test fails. Branches that lay out nodes keep one order: compute the measure
 * policy, key hash, locals and modifier, call Z(), create or reuse the node, apply the four M0.j
 * setters, emit the children, then close with q(true). Kinds 9, 10, 12, 13 and the else branch
 * differ only in the label they pass to V.a3_2.r.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.compose.foundation.layout.LayoutWeightElement
import app.activation.OtpViewModel
import app.activation2.ActivateTwoGbActionHandler
import app.activation2.UiConstants
import app.auth.ChallengeData
import app.items.TextItem
import app.labels.LabelResource
import app.lambdas.AnimatedContentLambda
import com.google.android.gms.internal.ads.od
import com.renrinor.notibyte.R
import a0.I
import a0.L
import a0.O
import a0.P
import a0.V
import a0.Z
import a0.g0
import a0.h
import a0.j0
import a0.l
import a0.m
import a0.n
import a0.q
import a0.y
import n0.a
import n0.e
import M0.a
import V.b
import V.e
import V.g
import V.m
import V.q
import V.s
import V.k_2
import t.a

/**
 * content must match the type that its kind casts it to. Pairing a kind with the wrong object
 * throws ClassCastException only when invoke runs, not at construction.
 */
class ComposableContentLambda(
    private val kind: Int,
    private val content: Any,
) : (a0.o_2, Int) -> Unit {
    override fun invoke(composer: a0.o_2, bits: Int) {
        when (kind) {
            0 -> {
                // The body runs unless bits masked with 0xb equals 2 and composer.y() returns
                // true. For example, bits 6 masks to 2 and so depends on y(), while bits 0 masks
                // to 0 and always runs the body. The same test guards kinds 1 to 4 and kinds 8 and
                // above.
                if ((bits and 0xb) != 0x2 || !composer.y()) {
                    val shape = V.p3_2.d
                    composer.V(-1889505837)
                    var remembered = composer.I()
                    // When composer.I() returns the a0.k.a marker, a LevelToggleAction of kind 0
                    // wrapping content is created and passed to g0. Otherwise the value returned
                    // by I() is used as the click action, which must be a b9.a_2 for the cast
                    // below.
                    if (remembered === a0.k.a) {
                        remembered = LevelToggleAction(content as a0.c0_2, 0)
                        composer.g0(remembered)
                    }
                    val onClick = remembered as b9.a_2
                    composer.q(false)
                    // The button content is IntroComposableSingletons.levelButtonContent, and a
                    // click raises the integer held in content by one through LevelToggleAction.
                    V.a1_2.b(
                        onClick, null, shape, 0L, 0L, null, null,
                        IntroComposableSingletons.levelButtonContent, composer, 12582918, 122
                    )
                } else {
                    composer.O()
                }
            }

            1 -> {
                if ((bits and 0xb) != 0x2 || !composer.y()) {
                    // content must be an a0.f0_2 whose value holds a V.I3_2; the cast fails here
                    // if it holds anything else.
                    V.a3_2.q((content as a0.f0_2).value as V.I3_2, null, null, composer, 0)
                } else {
                    composer.O()
                }
            }

            2 -> {
                if ((bits and 0xb) != 0x2 || !composer.y()) {
                    // The text is looked up from LabelResource.textRes through H5.u0_2.H. Its
                    // style and color are read through composer.l on every call, so they are not
                    // cached by this lambda.
                    val text = H5.u0_2.H((content as LabelResource).textRes, composer)
                    val style = (composer.l(V.Q4_2.a) as V.P4_2).m
                    V.E4_2.b(
                        text, null, (composer.l(V.g0_2.a) as V.f0_2).q, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066
                    )
                } else {
                    composer.O()
                }
            }

            3 -> {
                if ((bits and 0xb) != 0x2 || !composer.y()) {
                    val viewModel = content as OtpViewModel
                    // Visibility follows the code length: an empty code gives false, and any code
                    // of one or more characters gives true. The content lambda is
                    // AnimatedContentLambda of kind 6 over the same view model, so the condition
                    // and the content read one source.
                    androidx.compose.animation.b_2.c(
                        viewModel.otpCode().length > 0,
                        null,
                        t.G_2.d(null, 3).a(t.G_2.k(null, 3)),
                        t.G_2.e(null, 3).a(t.G_2.n(null, 3)),
                        null,
                        i0.e_2.e(1966983785, AnimatedContentLambda(6, viewModel), composer),
                        composer,
                        200064,
                        18
                    )
                } else {
                    composer.O()
                }
            }

            4 -> {
                if ((bits and 0xb) != 0x2 || !composer.y()) {
                    val modifierCompanion = n0.o_2.a
                    // The outer node gets the 16-unit padding modifier. Its measure policy, key
                    // hash, locals and composed modifier are all computed before Z() because they
                    // are applied right after the node is created or reused.
                    val paddingModifier = androidx.compose.foundation.layout.a_2.k(modifierCompanion, 16f)
                    val rowMeasurePolicy = B.c0_2.a(B.m_2.g, n0.c_2.K, composer, 54)
                    val rowKeyHash = composer.P
                    val rowLocals = composer.n()
                    val rowModifier = n0.a_2.d(composer, paddingModifier)
                    val nodeConstructor = M0.j.b

                    // Emit the row node, creating it only while inserting
                    composer.Z()
                    if (composer.O) {
                        composer.m(nodeConstructor)
                    } else {
                        composer.j0()
                    }
                    val setMeasurePolicy = M0.j.f
                    // The four setters taken from M0.j are applied in the order f, e, g, d for
                    // each node, and the inner node reuses these same setter values.
                    a0.b_2.A(composer, rowMeasurePolicy, setMeasurePolicy)
                    val setLocals = M0.j.e
                    a0.b_2.A(composer, rowLocals, setLocals)
                    val setKeyHash = M0.j.g
                    // The key hash setter runs while inserting, or when the value from I() differs
                    // from rowKeyHash. For example, a stored 5 against a current 7 triggers the
                    // write, while equal values skip it.
                    if (composer.O || composer.I() != rowKeyHash) {
                        d2.V_2.u(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = M0.j.d
                    a0.b_2.A(composer, rowModifier, setModifier)

                    // A layout weight must be positive
                    if (!(1.0f > 0.0)) {
                        C.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The weighted modifier is the only input that sets this inner node apart from
                    // the outer one; it reuses nodeConstructor and the same setters.
                    val weightModifier = LayoutWeightElement(s4.a_2.F(1.0f, Float.MAX_VALUE), true)
                    val columnAlignment = n0.c_2.M
                    val columnMeasurePolicy = B.x_2.a(B.m_2.c, columnAlignment, composer, 48)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.n()
                    val columnModifier = n0.a_2.d(composer, weightModifier)

                    // Emit the weighted column node
                    composer.Z()
                    if (composer.O) {
                        composer.m(nodeConstructor)
                    } else {
                        composer.j0()
                    }
                    a0.b_2.A(composer, columnMeasurePolicy, setMeasurePolicy)
                    a0.b_2.A(composer, columnLocals, setLocals)
                    if (composer.O || composer.I() != columnKeyHash) {
                        d2.V_2.u(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    a0.b_2.A(composer, columnModifier, setModifier)
                    val challengeData = content as ChallengeData
                    // Title, description and points all come from one ChallengeData. Title and
                    // points use color b directly, while the description color is derived from b
                    // with u0.r_2.b and 0.8f.
                    val title = challengeData.title
                    val typographyLocal = V.Q4_2.a
                    val titleStyle = (composer.l(typographyLocal) as V.P4_2).g
                    val colorsLocal = V.g0_2.a
                    V.E4_2.b(
                        title, null, (composer.l(colorsLocal) as V.f0_2).b, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066
                    )
                    val descriptionStyle = (composer.l(typographyLocal) as V.P4_2).k_2
                    val descriptionColor = u0.r_2.b(0.8f, (composer.l(colorsLocal) as V.f0_2).b)
                    // The description call passes 2 in the slot where the title and points calls
                    // pass 0, and it passes different trailing flags, 384 and 126970.
                    V.E4_2.b(
                        challengeData.description, null, descriptionColor, 0L, null, null, null, 0L, null, null,
                        0L, 2, false, 0, 0, null, descriptionStyle, composer, 0, 384, 126970
                    )
                    // This q(true) closes the weighted node opened by the second Z(), so the
                    // points text below is emitted into the outer node beside it. The final
                    // q(true) then closes the outer node.
                    composer.q(true)
                    // The points value is turned into text with toString, so 120 shows as "120".
                    // It sits under a padding modifier built from 10f and 0.0f.
                    val pointsModifier = androidx.compose.foundation.layout.a_2.m(modifierCompanion, 10f, 0.0f, 2)
                    val points = challengeData.points.toString()
                    val pointsStyle = (composer.l(typographyLocal) as V.P4_2).e
                    V.E4_2.b(
                        points, pointsModifier, (composer.l(colorsLocal) as V.f0_2).b, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, pointsStyle, composer, 48, 0, 131064
                    )
                    composer.q(true)
                } else {
                    composer.O()
                }
            }

            5 -> {
                // Kinds 5, 6 and 7 test through composer.L. It receives bits and 1, plus whether
                // bits and 3 differs from 2. For example, bits 2 gives (0, false), and bits 1
                // gives (1, true).
                if (composer.L(bits and 0x1, (bits and 0x3) != 0x2)) {
                    (content as b9.d_2).invoke(
                        B.f0_2.a,
                        composer,
                        0
                    )
                } else {
                    composer.O()
                }
            }

            6 -> {
                if (composer.L(bits and 0x1, (bits and 0x3) != 0x2)) {
                    // The title string from R.string.m3c_dialog feeds the semantics block below,
                    // so a different string must lead to a rebuilt block.
                    val title = W.J_2.e(
                        R.string.m3c_dialog,
                        composer
                    )
                    val holder = content as od
                    val startPadding = V.h_2.a
                    val endPadding = V.h_2.b
                    // The base modifier comes from holder.B and is padded with V.h_2.a and V.h_2.b
                    // before the semantics modifier is chained onto it with e.
                    val paddedModifier = androidx.compose.foundation.layout.c_2.l(
                        holder.B as n0.r_2,
                        startPadding,
                        0.0f,
                        endPadding,
                        10
                    )
                    val modifierCompanion = n0.o_2.a
                    val titleChanged = composer.h(title)
                    var semanticsBlock = composer.I()
                    // The semantics block is rebuilt and passed to g0 when composer.h(title)
                    // returns true or I() returns the a0.k.a marker; otherwise the stored block is
                    // reused.
                    if (titleChanged || semanticsBlock === a0.k.a) {
                        semanticsBlock = V.w_2(title, 1)
                        composer.g0(semanticsBlock)
                    }
                    val boxModifier = paddedModifier.e(
                        U0.l_2.a(modifierCompanion, false, semanticsBlock as (Any?) -> Unit)
                    )
                    val boxMeasurePolicy = B.t_2.d(n0.c_2.A, true)
                    val boxKeyHash = composer.P
                    val boxLocals = composer.n()
                    val composedBoxModifier = n0.a_2.d(composer, boxModifier)
                    val nodeConstructor = M0.j.b

                    // Emit the box node, creating it only while inserting
                    composer.Z()
                    if (composer.O) {
                        composer.m(nodeConstructor)
                    } else {
                        composer.j0()
                    }
                    a0.b_2.A(composer, boxMeasurePolicy, M0.j.f)
                    a0.b_2.A(composer, boxLocals, M0.j.e)
                    val setKeyHash = M0.j.g
                    if (composer.O || composer.I() != boxKeyHash) {
                        d2.V_2.u(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    a0.b_2.A(composer, composedBoxModifier, M0.j.d)
                    (holder.D as i0.d_2).invoke(
                        composer,
                        0
                    )
                    // holder.D is invoked before this q(true), so whatever it emits lands inside
                    // the node opened above.
                    composer.q(true)
                } else {
                    composer.O()
                }
            }

            7 -> {
                if (composer.L(bits and 0x1, (bits and 0x3) != 0x2)) {
                    val arrangement = B.m_2.b
                    val alignment = n0.c_2.K
                    val contentHolder = content as V.z3_2
                    val modifierCompanion = n0.o_2.a
                    val measurePolicy = B.c0_2.a(
                        arrangement,
                        alignment,
                        composer,
                        54
                    )
                    val keyHash = composer.P
                    val compositionLocals = composer.n()
                    val composedModifier = n0.a_2.d(composer, modifierCompanion)
                    val nodeConstructor = M0.j.b

                    // Emit the row node, creating it only while inserting
                    composer.Z()
                    if (composer.O) {
                        composer.m(nodeConstructor)
                    } else {
                        composer.j0()
                    }
                    a0.b_2.A(composer, measurePolicy, M0.j.f)
                    a0.b_2.A(composer, compositionLocals, M0.j.e)
                    val setKeyHash = M0.j.g
                    if (composer.O || composer.I() != keyHash) {
                        d2.V_2.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    a0.b_2.A(composer, composedModifier, M0.j.d)
                    // The row's children come from contentHolder.f, which is invoked with 6 where
                    // kind 5 passes 0 to its own content.
                    contentHolder.f.invoke(
                        B.f0_2.a,
                        composer,
                        6
                    )
                    composer.q(true)
                } else {
                    composer.O()
                }
            }

            8 -> {
                if ((bits and 0xb) != 0x2 || !composer.y()) {
                    // Apart from the text, b1.z_2.G is the only argument in this call that is not
                    // null, zero or false.
                    V.E4_2.b(
                        (content as TextItem).text, null, 0L, 0L, null, b1.z_2.G, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078
                    )
                } else {
                    composer.O()
                }
            }

            9 -> {
                if ((bits and 0xb) != 0x2 || !composer.y()) {
                    val label = UiConstants.activateLabel
                    // content must be an ActivateTwoGbActionHandler. It is passed as the first
                    // argument, and only the label changes across this branch and kinds 10, 12, 13
                    // and else.
                    V.a3_2.r(
                        content as ActivateTwoGbActionHandler, null, false, null, null, null, null, null, null,
                        label, composer, 805306368, 510
                    )
                } else {
                    composer.O()
                }
            }

            10 -> {
                if ((bits and 0xb) != 0x2 || !composer.y()) {
                    val label = UiConstants.confirmLabel
                    V.a3_2.r(
                        content as ActivateTwoGbActionHandler, null, false, null, null, null, null, null, null,
                        label, composer, 805306368, 510
                    )
                } else {
                    composer.O()
                }
            }

            11 -> {
                if ((bits and 0xb) != 0x2 || !composer.y()) {
                    val alignment = n0.c_2.N
                    val modifierCompanion = n0.o_2.a
                    val measurePolicy = B.x_2.a(B.m_2.c, alignment, composer, 48)
                    val keyHash = composer.P
                    val compositionLocals = composer.n()
                    val composedModifier = n0.a_2.d(composer, modifierCompanion)
                    val nodeConstructor = M0.j.b

                    // Emit the column node, creating it only while inserting
                    composer.Z()
                    if (composer.O) {
                        composer.m(nodeConstructor)
                    } else {
                        composer.j0()
                    }
                    a0.b_2.A(composer, measurePolicy, M0.j.f)
                    a0.b_2.A(composer, compositionLocals, M0.j.e)
                    val setKeyHash = M0.j.g
                    if (composer.O || composer.I() != keyHash) {
                        d2.V_2.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    a0.b_2.A(composer, composedModifier, M0.j.d)
                    val textColor = (composer.l(V.g0_2.a) as V.f0_2).s
                    val fillModifier = androidx.compose.foundation.layout.c_2.a
                    val textAlign = i1.k(3)
                    // Unlike the other text branches, this branch calls V.E4_2.c with an X0.g_2
                    // value rather than V.E4_2.b with a String. It also passes the fill modifier
                    // and i1.k(3) as the alignment argument.
                    V.E4_2.c(
                        content as X0.g_2, fillModifier, textColor, 0L, null, null, null, 0L, null, textAlign,
                        0L, 0, false, 0, 0, null, null, null, composer, 48, 0, 523256
                    )
                    composer.q(true)
                } else {
                    composer.O()
                }
            }

            12 -> {
                if ((bits and 0xb) != 0x2 || !composer.y()) {
                    val label = UiConstants.continueLabel
                    V.a3_2.r(
                        content as ActivateTwoGbActionHandler, null, false, null, null, null, null, null, null,
                        label, composer, 805306368, 510
                    )
                } else {
                    composer.O()
                }
            }

            13 -> {
                if ((bits and 0xb) != 0x2 || !composer.y()) {
                    val label = UiConstants.retryLabel
                    V.a3_2.r(
                        content as ActivateTwoGbActionHandler, null, false, null, null, null, null, null, null,
                        label, composer, 805306368, 510
                    )
                } else {
                    composer.O()
                }
            }

            else -> {
                // The else branch catches every kind other than 0 to 13, negatives included, and
                // renders the cancel label.
                if ((bits and 0xb) != 0x2 || !composer.y()) {
                    val label = UiConstants.cancelLabel
                    V.a3_2.r(
                        content as ActivateTwoGbActionHandler, null, false, null, null, null, null, null, null,
                        label, composer, 805306368, 510
                    )
                } else {
                    composer.O()
                }
            }
        }
    }
}
