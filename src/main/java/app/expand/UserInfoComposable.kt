/*
 * Three-argument composable body with two kinds that share one view model. Kind 0 lays out a
 * column and a progress indicator driven by isBusy. Kind 1 emits a layout node and fills it with
 * label and value rows for the phone number, buyer name, balance, plan, PUK, SIM type and first
 * activation. Both kinds skip drawing when the changed flags and composer.y() allow it. Each row
 * reads the view model's state values at composition time.
 */
package app.expand

import androidx.compose.ui.Modifier as FillElement
import app.activation.UserAccountViewModel
import app.loading.LoadingViews
import app.ui.Layouts
import com.renrinor.notibyte.R
import com.renrinor.notibyte.main.model.http.OoredooUserInfo
import a0.I
import a0.O
import a0.P
import a0.Z
import a0.j0
import a0.m
import a0.n
import a0.q
import a0.y
import n0.a
import n0.e
import M0.a

class UserInfoComposable(private val viewModel: UserAccountViewModel, private val kind: Int) : b9.d_2 {

    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as D.c_2
                val composer = p2 as a0.o_2
                val changed = (p3 as Number).toInt()
                // The mask 0x51 keeps bits 0, 4 and 6. The composer.O() path is taken only when
                // the result is 16 and composer.y() is true. For example, a changed value of 16
                // masks to 16 and takes that path, while 17 masks to 17 and draws.
                if ((changed and 0x51) == 16 && composer.y()) {
                    composer.O()
                } else {
                    Layouts.ColumnLayout(null, null, false, composer, 0, 7)
                    LoadingViews.CircularProgressIndicator(viewModel.isBusy.value as Boolean, composer, 0)
                }
                return Unit
            }
            else -> {
                p1 as D.c_2
                val composer = p2 as a0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.y()) {
                    composer.O()
                } else {
                    val fillModifier: FillElement = androidx.compose.foundation.layout.c_2.c
                    val measurePolicy = B.x_2.a(B.m_2.c, n0.c_2.M, composer, 0)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val modifier = n0.a_2.d(composer, fillModifier)
                    val factory = M0.j.b
                    // Everything from composer.Z() to composer.q(true) belongs to one node.
                    // factory goes to composer.m only when composer.O is true. Then the measure
                    // policy, local map, key hash and modifier are set before any row is emitted.
                    composer.Z()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.j0()
                    }
                    a0.b_2.A(composer, measurePolicy, M0.j.f)
                    a0.b_2.A(composer, localMap, M0.j.e)
                    val setCompositeKeyHash = M0.j.g
                    // The key hash is written only when composer.O is true or when composer.I()
                    // differs from compositeKeyHash.
                    if (composer.O || composer.I() != compositeKeyHash) {
                        d2.V_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    a0.b_2.A(composer, modifier, M0.j.d)
                    val phoneLabel = r5.b_2.K(R.string.phone_number, composer)
                    // phoneNumber is read once here, while the later rows read
                    // ooredooUserInfo.value again for each field.
                    val phoneNumber = (viewModel.ooredooUserInfo.value as OoredooUserInfo).phoneNumber
                    // Shows the number in local form: "+" removed and the 213 country code turned into "0".
                    d9.a_2.d(phoneLabel, k9.w_2.k0(phoneNumber, "+", "").let { if (it.startsWith("213")) "0" + it.substring(3) else it }, false, null, null, composer, 0, 28)
                    val nameLabel = r5.b_2.K(R.string.byer_name, composer)
                    val ooredooUserInfo = viewModel.ooredooUserInfo
                    d9.a_2.d(
                        nameLabel,
                        (ooredooUserInfo.value as OoredooUserInfo).firstName + " " + (ooredooUserInfo.value as OoredooUserInfo).lastName,
                        false, null, null, composer, 0, 28
                    )
                    d9.a_2.d(r5.b_2.K(R.string.balance, composer), viewModel.balance.value as String, false, null, null, composer, 0, 28)
                    d9.a_2.d(r5.b_2.K(R.string.type_plan, composer), (ooredooUserInfo.value as OoredooUserInfo).planType, false, null, null, composer, 0, 28)
                    // The PUK row is the only one that passes true with the flag pair 384 and 24;
                    // the other rows pass false with 0 and 28.
                    d9.a_2.d(r5.b_2.K(R.string.puk, composer), (ooredooUserInfo.value as OoredooUserInfo).pukCode, true, null, null, composer, 384, 24)
                    d9.a_2.d(r5.b_2.K(R.string.sim_type, composer), (ooredooUserInfo.value as OoredooUserInfo).ratePlan, false, null, null, composer, 0, 28)
                    d9.a_2.d(r5.b_2.K(R.string.first_activation, composer), (ooredooUserInfo.value as OoredooUserInfo).startDate, false, null, null, composer, 0, 28)
                    composer.q(true)
                }
                return Unit
            }
        }
    }
}
