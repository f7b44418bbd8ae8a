/*
 * Adapts one of six composable calls to the two-argument form that a composer invokes. The
 * constructor captures a value, the changed flags and a kind. Each call casts the captured value
 * to the type its kind expects and forwards it with the composer. Every branch returns Unit.
 */
package app.expand

import app.ads.NativeAdViews
import app.billing.ProductBalances
import app.products.ProductViews
import com.google.android.gms.ads.nativead.NativeAd

class ComposeContentLambda(private val value: Any?, private val changed: Int, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as a0.o_2
        // The second argument is only cast and never read, so a value that is not an Int fails
        // here with a ClassCastException.
        p2 as Int
        when (kind) {
            0 -> {
                val list = value as List<*>
                // Each branch sets the lowest bit of changed before passing it through a0.b_2.D,
                // and the captured value itself is left unchanged.
                U9.d_2.a(list, composer, a0.b_2.D(changed or 1))
                return Unit
            }
            1 -> {
                val flags = a0.b_2.D(changed or 1)
                U9.d_2.d(value as E2.r_2, composer, flags)
                return Unit
            }
            2 -> {
                val productsForUi = value as ProductBalances
                ProductViews.ProductList(productsForUi, composer, a0.b_2.D(changed or 1))
                return Unit
            }
            3 -> {
                val flags = a0.b_2.D(changed or 1)
                (value as V.G1_2).a(flags, composer)
                return Unit
            }
            4 -> {
                val text = value as String
                s4.a_2.t(text, composer, a0.b_2.D(changed or 1))
                return Unit
            }
            else -> {
                val flags = a0.b_2.D(changed or 1)
                // Every kind other than 0 to 4 lands here, so the value must be a NativeAd or the
                // cast throws.
                NativeAdViews.ProductItem(value as NativeAd, composer, flags)
                return Unit
            }
        }
    }
}
