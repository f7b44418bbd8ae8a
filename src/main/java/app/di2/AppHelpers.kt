/*
 * Collects unrelated helpers in the companion of an abstract class keyed by an integer kind. The
 * helpers cover freezing lists and maps, building offer text for SIM plans, reading a TLS session,
 * packing floats for round-rect radii, lazily cached vector icons, stream reading, duration
 * conversion and several Compose UI functions. Most Compose functions share one pattern: compute a
 * dirty bitmask from changed, skip when every argument got the lower code, otherwise emit nodes
 * and remembered objects, then store a restart object holding the same arguments.
 * filterProductBundles feeds bundles to formatBundleText, readAllBytes relies on concatBuffers,
 * GuideBubble calls GuideActionButton, and FeatureScreen calls resolveViewModel and
 * FeatureScreenContent.
 */
package app.di2

import A0.A_2
import A0.u_2
import B.U_2
import B.c0_2
import B.m_2
import B.x_2
import C6.B_2
import H5.u0_2
import Ha.q_2
import I7.E_2
import I7.F_2
import I7.m0_2
import J.O0
import M9.n_2
import V.E4_2
import V.V3_2
import V.a3_2
import V.f0_2
import V.h3_2
import V.x0_2
import V.x1_2
import W.H_2
import android.content.Context
import android.content.res.Configuration
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Looper
import app.compose.AndroidCompositionLocals_androidKt
import androidx.datastore.preferences.protobuf.C_2
import androidx.lifecycle.b0_2
import androidx.lifecycle.g0_2
import b1.J_2
import b1.K_2
import b1.y
import com.google.android.gms.internal.ads.L3_2
import com.renrinor.notibyte.v2.simProvidersApis.brilerix.model.ConnectedProductAttributesProductBundle
import com.renrinor.notibyte.v2.simProvidersApis.brilerix.model.BrilerixProducts
import d2.V_2
import java.io.IOException
import java.util.ArrayDeque
import java.util.Collections
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import kotlinx.coroutines.CoroutineScope
import offers.ProductOffer
import plans.SimPlan
import t.G_2
import t.p_2
import u0.L_2
import u0.r_2
import a0.I
import a0.O
import a0.P
import a0.V
import a0.W
import a0.X
import a0.Z
import a0.d
import a0.f
import a0.g0
import a0.h
import a0.i
import a0.j
import a0.j0
import a0.l
import a0.m
import a0.n
import a0.q
import a0.s
import a0.y
import n0.a
import n0.e
import M0.a
import V.A
import V.p
import t0.e
import h6.B
import h6.h
import h6.k
import h6.m
import h6.q
import h6.r
import h6.s
import h6.t
import h6.u
import h6.x
import h6.y
import h6.z

/**
 * Abstract base whose only state is kind, which hashCode and toString consult; the value 4
 * switches both to a name-based form, and any other value keeps Object's behaviour. No helper in
 * the companion reads kind.
 */
abstract class AppHelpers(val kind: Int) {
    companion object {
        /**
         * Returns a typeface with the variation axes in axesEffective.a applied. A null typeface
         * gives null, and an empty axis list returns the input unchanged. Otherwise the work is
         * done on a shared Paint, and the result is whatever paint.typeface reports after the
         * settings string from l1.a_2.a has been applied.
         */
        fun applyFontVariations(typeface: Typeface?, axesEffective: y, context: Context): Typeface? {
            val threadLocalPaint = K_2.a
            if (typeface == null) return null
            val axes = axesEffective.a
            if (axes.isEmpty()) return typeface
            // Reuses the Paint already held in K_2.a; only when get returns null is a new Paint
            // created and stored with set, so later calls share that one object.
            val paint = K_2.a.get() ?: Paint().also { K_2.a.set(it) }
            // Clears variation settings left over from an earlier call before the new typeface is
            // set, so only this call's axes take effect.
            paint.setFontVariationSettings(null)
            paint.setTypeface(typeface)
            fa.i_2.b(context)
            paint.setFontVariationSettings(l1.a_2.a(axes, null, J_2(1), 31))
            return paint.typeface
        }

        /**
         * Freezes a list into a read-only view sized to its contents. Empty gives emptyList, one
         * element gives a singleton list, and larger lists are first copied into a new ArrayList,
         * so later changes to the argument are not seen through the result.
         */
        fun toUnmodifiableList(list: ArrayList<*>): List<*> {
            return when (list.size) {
                0 -> emptyList<Any?>()
                1 -> Collections.singletonList(list.first())
                else -> Collections.unmodifiableList(ArrayList(list))
            }
        }

        /**
         * Uses the same scheme for maps: empty gives emptyMap and one entry gives a singleton map
         * built from that entry. More entries are copied into a LinkedHashMap, which keeps the
         * argument's iteration order, before being wrapped read-only.
         */
        fun toUnmodifiableMap(map: Map<*, *>): Map<*, *> {
            return when (map.size) {
                0 -> emptyMap<Any?, Any?>()
                1 -> {
                    val entry = map.entries.first()
                    Collections.singletonMap(entry.key, entry.value)
                }
                else -> Collections.unmodifiableMap(LinkedHashMap(map))
            }
        }

        /**
         * Turns one bundle into display text for an offer. A null bundle gives an empty string. An
         * unlimited bundle gives a fixed Arabic suffix, preceded by the bundle's Arabic name only
         * when isOnNet is true. Otherwise the text is the value, a space and the unit; for example
         * unit "mb" with amount 500 gives "500.0 mb".
         */
        fun formatBundleText(bundle: ConnectedProductAttributesProductBundle?, isOnNet: Boolean): String {
            var value: Double?
            if (bundle?.unit == "gb") {
                value = bundle.amount?.let { (it / 1_000).toDouble() }
            } else {
                value = bundle?.amount?.toDouble() ?: 0.0
            }

            var name = ""
            if (bundle != null) {
                // Unlimited takes priority: value is computed above but is not shown when
                // unlimited is true.
                if (bundle.unlimited == true) {
                    if (isOnNet) {
                        name = bundle.name?.codes?.ar ?: ""
                    }
                    name += " غير محدود"
                } else {
                    name = "$value ${bundle.unit}"
                }
            }
            return name
        }

        /**
         * Both builder helpers start from y5.a_2.a for h6.a_2 and set c to 1 before b() builds the
         * result. This one sets f from an h6.a_2 made from tag and message.
         */
        fun buildDataComponent(tag: String, message: String): y5.a_2 {
            val version = h6.a_2(tag, message)
            val builder = y5.a_2.a(h6.a_2::class.java)
            builder.c = 1
            builder.f = F6.l_2(version)
            return builder.b()
        }

        /**
         * Differs from buildDataComponent in two ways: it adds y5.g_2.a(Context::class.java) to
         * the builder, and it sets f to an O0 built from tag, the constant 7 and logger.
         */
        fun buildContextComponent(tag: String, logger: f6.i_2): y5.a_2 {
            val builder = y5.a_2.a(h6.a_2::class.java)
            builder.c = 1
            builder.a(y5.g_2.a(Context::class.java))
            builder.f = O0(tag, 7, logger)
            return builder.b()
        }

        /**
         * Reads an established SSLSession into an n_2 value. A missing cipher suite or protocol
         * string fails with IllegalStateException. The two all-null suite names and protocol
         * "NONE" fail with IOException instead, so the two cases surface as different exception
         * types.
         */
        fun handshakeFromSession(session: SSLSession): n_2 {
            val cipherSuiteString = session.cipherSuite ?: throw IllegalStateException("cipherSuite == null")
            if ("TLS_NULL_WITH_NULL_NULL" == cipherSuiteString || "SSL_NULL_WITH_NULL_NULL" == cipherSuiteString) {
                throw IOException("cipherSuite == $cipherSuiteString")
            }
            val cipherSuite = M9.i_2.b.c(cipherSuiteString)

            val tlsVersionString = session.protocol ?: throw IllegalStateException("tlsVersion == null")
            if ("NONE" == tlsVersionString) {
                throw IOException("tlsVersion == NONE")
            }
            val tlsVersion = E0.c_2.U(tlsVersionString)

            // Peer certificates are read at this point. If the peer was not verified,
            // SSLPeerUnverifiedException is thrown; that exception and a null array both give an
            // empty list rather than a failure.
            val peerCertificates = try {
                val certs = session.peerCertificates
                if (certs != null) N9.b_2.l(*certs) else emptyList()
            } catch (e: SSLPeerUnverifiedException) {
                emptyList()
            }

            val localCertificates = session.localCertificates

            // The local list is passed directly, while the peer list computed above is handed over
            // inside a lambda that only returns it.
            return n_2(tlsVersion, cipherSuite,
                if (localCertificates != null) N9.b_2.l(*localCertificates) else emptyList(),
                {
                    peerCertificates
                })
        }

        /**
         * Builds offers for one plan. Products whose attributes.type equals plan.code are kept,
         * and their nested attributes.products lists are flattened in order. Each nested product
         * then becomes one ProductOffer. A null data list returns an empty list, and nested nulls
         * are treated as empty lists.
         */
        fun filterProductBundles(products: BrilerixProducts, plan: SimPlan): List<ProductOffer> {
            val default = emptyList<Nothing>()
            val allProducts = products.data ?: return default

            val targetProducts = allProducts.filter { it.attributes?.type == plan.code }
            val queuedProducts = targetProducts.flatMap { it.attributes?.products ?: default }

            val list = mutableListOf<ProductOffer>()
            for (product in queuedProducts) {
                val bundles = product.bundles ?: default

                // find keeps only the first bundle that matches each rule, so later duplicates of
                // the same type and network are ignored. Any voice or sms bundle whose network is
                // not "onnet", including a null network, counts as off-net.
                val dataBundle = bundles.find { it.type == "data" }
                val onNetBundle = bundles.find { it.type == "voice" && it.network == "onnet" }
                val offNetBundle = bundles.find { it.type == "voice" && it.network != "onnet" }
                val onNetSmsBundles = bundles.find { it.type == "sms" && it.network == "onnet" }
                val offNetSmsBundles = bundles.find { it.type == "sms" && it.network != "onnet" }
                val title = product.name?.codes?.ar ?: ""
                val price = product.price ?: ""
                // Joins number and unit with no separator; for example 30 and "d" give "30d".
                val validity = "${product.validity}${product.validityUnit}"
                // Only the data bundle is formatted with isOnNet true. As a result, only an
                // unlimited data bundle shows its name before the suffix, and unlimited voice or
                // sms text shows the suffix alone.
                val data = formatBundleText(dataBundle, true)
                val onNetMinutes = formatBundleText(onNetBundle, false)
                val onNetSms = formatBundleText(onNetSmsBundles, false)
                val offNetMinutes = formatBundleText(offNetBundle, false)
                val offNetSms = formatBundleText(offNetSmsBundles, false)

                // On-net values go to inNetMinuteBundle and dzaOnNetSms, and off-net values go to
                // offNetMinuteBundle and dzaOffNetSms; product.id is passed through unchanged.
                list.add(
                    ProductOffer(
                        title = title,
                        price = price,
                        validity = validity,
                        data = data,
                        offNetMinuteBundle = offNetMinutes,
                        dzaOffNetSms = offNetSms,
                        inNetMinuteBundle = onNetMinutes,
                        dzaOnNetSms = onNetSms,
                        id = product.id
                    )
                )
            }
            return list
        }

        /**
         * Scrambles an int in three steps. It multiplies by the first constant in Long arithmetic
         * and keeps the low 32 bits, rotates left by 15, then multiplies by the second constant
         * and again keeps the low 32 bits. Zero maps to zero, and large products wrap instead of
         * overflowing.
         */
        fun mixHash(hash: Int): Int {
            val i = -862048943L
            val j = 461845907L
            val shifted = (hash * i).toInt()
            return (Integer.rotateLeft(shifted, 15) * j).toInt()
        }

        // Bit 0: no translation part; bit 1: identity 3x3 part.
        fun isIdentityMatrix(fs: FloatArray): Int {
            // Arrays shorter than 16 floats return 0, with neither bit set. Otherwise indices 0-2,
            // 4-6 and 8-10 are compared against a 3x3 identity, and indices 12-15 against 0, 0, 0,
            // 1.
            val i = if (fs.size < 16) 0 else {
                val j = if (fs[0] == 1.0f && fs[1] == 0.0f && fs[2] == 0.0f && fs[4] == 0.0f &&
                    fs[5] == 1.0f && fs[6] == 0.0f && fs[8] == 0.0f &&
                    fs[9] == 0.0f && fs[10] == 1.0f) 1 else 0

                val k = if (fs[12] == 0.0f && fs[13] == 0.0f &&
                    fs[14] == 0.0f && fs[15] == 1.0f) 1 else 0

                // Combines the two flags. For the identity matrix both k and j are 1, so the
                // result is 3; with fs[12] = 5 only the 3x3 test passes, so the result is 2.
                k or (j shl 1)
            }

            return i
        }

        /**
         * True only when all four corners e, f, g and h hold the same packed value and that
         * value's high and low 32-bit halves are equal. Because raw bits are compared, 0.0 and
         * -0.0 count as different radii.
         */
        fun isSimpleRoundRect(rect: t0.d_2): Boolean {
            val radius = rect.e
            return (radius ushr 32) == (radius and 0xffffffffL) && radius == rect.f && radius == rect.g && radius == rect.h
        }

        /**
         * Builds a t0.d_2 that uses one radius for all four corners. The packed cornerRadius is
         * split into two floats and repacked with the first float in the high half, the same
         * layout packFloats produces.
         */
        fun roundRect(left: Float, top: Float, right: Float, bottom: Float, cornerRadius: Long): t0.d_2 {
            val radiusX = Float.fromBits((cornerRadius shr 32).toInt())
            val radiusY = Float.fromBits((cornerRadius and 0xffffffffL).toInt())
            val radius = (radiusX.toRawBits().toLong() shl 32) or (radiusY.toRawBits().toLong() and 0xffffffffL)
            return t0.d_2(left, top, right, bottom, radius, radius, radius, radius)
        }

        /**
         * Puts first's raw float bits in the high 32 bits and second's in the low 32 bits. Masking
         * the low half stops a negative second value's sign extension from overwriting the high
         * half. For example, 1.0f and 2.0f give 0x3F80000040000000.
         */
        fun packFloats(first: Float, second: Float): Long {
            val high = first.toRawBits().toLong()
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        /**
         * Creates or fetches a view model of kClass. It goes through f6.s_2 over viewModelStore
         * and extras, using a Ca.b_2 factory that carries scope and parameters. The lookup key is
         * a fixed prefix plus kClass.e(); when that name is null the call throws
         * IllegalArgumentException before any lookup.
         */
        fun resolveViewModel(
            kClass: kotlin.reflect.KClass<out androidx.lifecycle.ViewModel>,
            viewModelStore: g0_2,
            extras: y2.c_2,
            scope: za.a_2,
            parameters: b9.a_2?
        ): androidx.lifecycle.ViewModel {
            val factory = Ca.b_2(kClass, scope, parameters)
            val provider = f6.s_2(viewModelStore, factory, extras)
            if (kClass.e() == null) {
                kClass.hashCode()
            }
            val qualifiedName = kClass.e()
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // Two calls with the same class and store build the same key string.
            return provider.d(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName)
        }

        /**
         * Wraps one hint in an o0.f_2 built from a single-element list; toAutofillTypeArray below
         * reads the b field of that same type.
         */
        fun contentTypeOf(hint: String): o0.f_2 {
            return o0.f_2(listOf(hint))
        }

        /**
         * Builds the rounded back arrow once and caches it in arrowBackIcon, so later calls return
         * the cached object. It uses a 24 by 24 viewport and the fill color r_2.b, and it is the
         * only one of the three icons created with autoMirror = true.
         */
        fun getArrowBackIcon(): A0.g_2 {
            if (arrowBackIcon != null) return arrowBackIcon!!
            val builder = A0.f_2("AutoMirrored.Rounded.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, autoMirror = true)
            val fill = L_2(r_2.b)
            val pathBuilder = h6.c_2(1)
            pathBuilder.u(19.0f, 11.0f)
            pathBuilder.q(7.83f)
            pathBuilder.t(4.88f, -4.88f)
            pathBuilder.m(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.42f)
            pathBuilder.m(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
            pathBuilder.t(-6.59f, 6.59f)
            pathBuilder.m(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
            pathBuilder.t(6.59f, 6.59f)
            pathBuilder.m(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
            pathBuilder.m(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
            pathBuilder.s(7.83f, 13.0f)
            pathBuilder.q(19.0f)
            pathBuilder.m(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            pathBuilder.x(-0.45f, -1.0f, -1.0f, -1.0f)
            pathBuilder.h()
            // The path list collected in pathBuilder.B is added to the builder together with the
            // fill; b() then produces the object that gets cached.
            A0.f_2.a(builder, pathBuilder.B, fill)
            val qArrowBack = builder.b()
            arrowBackIcon = qArrowBack
            return qArrowBack
        }

        /**
         * Uses the same lazy cache scheme for the timer icon, but draws two filled parts. A short
         * node list built by hand is added first, then the dial path from pathBuilder, each with
         * its own L_2 fill of the same color.
         */
        fun getTimerIcon(): A0.g_2 {
            if (timerIcon != null) return timerIcon!!
            val builder = A0.f_2("Filled.Timer", 24.0f, 24.0f, 24.0f, 24.0f, autoMirror = false)
            val color = r_2.b
            val fill = L_2(color)
            val nodes = ArrayList<Any>(32)
            nodes.add(A0.o_2(9.0f, 1.0f))
            nodes.add(u_2(6.0f))
            nodes.add(A_2(2.0f))
            nodes.add(u_2(-6.0f))
            nodes.add(A0.k.c)
            A0.f_2.a(builder, nodes, fill)
            val dialFill = L_2(color)
            val pathBuilder = h6.c_2(1)
            pathBuilder.u(19.03f, 7.39f)
            pathBuilder.t(1.42f, -1.42f)
            pathBuilder.m(-0.43f, -0.51f, -0.9f, -0.99f, -1.41f, -1.41f)
            pathBuilder.t(-1.42f, 1.42f)
            pathBuilder.k(16.07f, 4.74f, 14.12f, 4.0f, 12.0f, 4.0f)
            pathBuilder.m(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f)
            pathBuilder.m(0.0f, 4.97f, 4.02f, 9.0f, 9.0f, 9.0f)
            pathBuilder.x(9.0f, -4.03f, 9.0f, -9.0f)
            pathBuilder.k(21.0f, 10.88f, 20.26f, 8.93f, 19.03f, 7.39f)
            pathBuilder.h()
            pathBuilder.u(13.0f, 14.0f)
            pathBuilder.r(-2.0f)
            pathBuilder.y(8.0f)
            pathBuilder.r(2.0f)
            pathBuilder.y(14.0f)
            pathBuilder.h()
            A0.f_2.a(builder, pathBuilder.B, dialFill)
            val localTimer = builder.b()
            timerIcon = localTimer
            return localTimer
        }

        /**
         * Builds and caches the delete icon in deleteIcon. Its single path holds two closed
         * subpaths, each ended by h(), both filled with r_2.b.
         */
        fun getDeleteIcon(): A0.g_2 {
            if (deleteIcon != null) return deleteIcon!!
            val builder = A0.f_2("Rounded.Delete", 24.0f, 24.0f, 24.0f, 24.0f, autoMirror = false)
            val fill = L_2(r_2.b)
            val pathBuilder = h6.c_2(1)
            pathBuilder.u(6.0f, 19.0f)
            pathBuilder.m(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            pathBuilder.r(8.0f)
            pathBuilder.m(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            pathBuilder.y(9.0f)
            pathBuilder.m(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            pathBuilder.q(8.0f)
            pathBuilder.m(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            pathBuilder.z(10.0f)
            pathBuilder.h()
            pathBuilder.u(18.0f, 4.0f)
            pathBuilder.r(-2.5f)
            pathBuilder.t(-0.71f, -0.71f)
            pathBuilder.m(-0.18f, -0.18f, -0.44f, -0.29f, -0.7f, -0.29f)
            pathBuilder.q(9.91f)
            pathBuilder.m(-0.26f, 0.0f, -0.52f, 0.11f, -0.7f, 0.29f)
            pathBuilder.s(8.5f, 4.0f)
            pathBuilder.q(6.0f)
            pathBuilder.m(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
            pathBuilder.x(0.45f, 1.0f, 1.0f, 1.0f)
            pathBuilder.r(12.0f)
            pathBuilder.m(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            pathBuilder.x(-0.45f, -1.0f, -1.0f, -1.0f)
            pathBuilder.h()
            A0.f_2.a(builder, pathBuilder.B, fill)
            val qDelete = builder.b()
            deleteIcon = qDelete
            return qDelete
        }

        @JvmField var arrowBackIcon: A0.g_2? = null
        @JvmField var timerIcon: A0.g_2? = null
        @JvmField var deleteIcon: A0.g_2? = null

        /**
         * Casts contentType to o0.f_2 and copies its b list into an array; any other o0.o_2
         * implementation throws ClassCastException.
         */
        fun toAutofillTypeArray(contentType: o0.o_2): Array<String> {
            val arr = contentType as o0.f_2
            return arr.b.toTypedArray()
        }

        /**
         * Reads a future that must already be done. If it is not done, IllegalStateException is
         * thrown at once, so this call never waits. The value from get is discarded, so the call
         * only surfaces the future's failure.
         */
        fun getUninterruptibly(future: q5.b_2) {
            if (!future.isDone) {
                throw IllegalStateException(u0_2.j0("Future was expected to be done: %s", future))
            }
            var interrupted = false
            while (true) {
                try {
                    future.get()
                } catch (e: InterruptedException) {
                    interrupted = true
                    continue
                } catch (e: Throwable) {
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                    throw e
                }
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
                return
            }
        }

        fun setDrawableTint(drawable: Drawable, color: Int) {
            drawable.setTint(color)
        }

        /**
         * Reads the local at AndroidCompositionLocals_androidKt.a, which GuideBubble casts to
         * Configuration, and discards it. It then takes the Context from .b and resolves resId
         * through that context's resources.
         */
        fun getStringResource(resId: Int, composer: a0.o_2): String {
            composer.l(AndroidCompositionLocals_androidKt.a)
            val localContext = composer.l(AndroidCompositionLocals_androidKt.b) as Context
            return localContext.resources.getString(resId)
        }

        /**
         * Does the same lookup as getStringResource but spreads args into getString's format
         * arguments, so their count and types must match the resource's placeholders.
         */
        fun getStringWithArgs(resId: Int, args: Array<Any>, composer: a0.o_2): String {
            composer.l(AndroidCompositionLocals_androidKt.a)
            val localContext = composer.l(AndroidCompositionLocals_androidKt.b) as Context
            return localContext.resources.getString(resId, *args)
        }

        // Reads the stream into growing buffers, then joins them.
        fun readAllBytes(stream: L3_2): ByteArray {
            // Holds every buffer in read order; concatBuffers later drains it from the front.
            val bufferQueue_ = ArrayDeque<ByteArray>(20)

            // highestOneBit(0) is 0, so this evaluates to min(8192, max(128, 0)) = 128, and the
            // first buffer holds 128 bytes.
            var bufferSize = minOf(8192, maxOf(128, Integer.highestOneBit(0) * 2))
            var totalRead = 0
            val MAX_ARRAY_LEN = 2147483639
            var bytesRead: Int
            var currentBuffer: ByteArray?
            while (totalRead < MAX_ARRAY_LEN) {
                val bytesToRead = minOf(bufferSize, MAX_ARRAY_LEN - totalRead)
                currentBuffer = ByteArray(bytesToRead)
                bufferQueue_.add(currentBuffer)

                bytesRead = 0
                while (bytesRead < bytesToRead) {
                    val result = stream.read(currentBuffer, bytesRead, bytesToRead - bytesRead)
                    if (result == -1) {return concatBuffers(bufferQueue_, totalRead)}
                    bytesRead += result
                    totalRead += result
                }

                // Buffers grow fourfold below 4096 and twofold after that, computed in Long: 128,
                // 512, 2048, 8192, 16384 and so on. The size is capped at Int.MAX_VALUE, and each
                // read is also capped by the room left below MAX_ARRAY_LEN.
                val newBufferSize = bufferSize.toLong() * (if (bufferSize < 4096) 4 else 2)

                if (newBufferSize <= Int.MAX_VALUE) {
                    if (newBufferSize < Int.MIN_VALUE) {
                        bufferSize = Int.MIN_VALUE
                        continue
                    } else {bufferSize = newBufferSize.toInt(); continue}
                } else {bufferSize = Int.MAX_VALUE; continue}
            }

            // Reaching MAX_ARRAY_LEN bytes ends the loop. One more read then decides whether input
            // remains; if it does, OutOfMemoryError is thrown instead of returning a truncated
            // array.
            if (stream.read() != -1) {
                throw OutOfMemoryError("input is too large to fit in a byte array")
            } else {return concatBuffers(bufferQueue_, MAX_ARRAY_LEN)}
        }

        // * Helper Method for [readAllBytes]
        fun concatBuffers(bufferQueue_: ArrayDeque<ByteArray>, totalLen: Int): ByteArray {
            // Joins the queued buffers into one array of totalLen bytes. If the first buffer
            // already has exactly that length, it is returned without copying.
            if (bufferQueue_.isEmpty()) return ByteArray(0)

            var result = bufferQueue_.remove()
            if (result.size == totalLen) return result

            var remaining = totalLen - result.size
            // copyOf keeps the first buffer's bytes and sets the result's length. For an empty
            // stream, total 0 with a 128-byte first buffer makes remaining -128, so the loop is
            // skipped and an empty array comes back.
            result = result.copyOf(totalLen)

            // Worked case for 700 bytes held in buffers of 128, 512 and 2048. The first 128 bytes
            // come from copyOf, and 512 bytes are copied at offset 128. Only 60 bytes come from
            // the third buffer, at offset 640, because bytesToCopy is capped by remaining.
            while (remaining > 0) {
                val buffer = bufferQueue_.remove()
                val bytesToCopy = minOf(remaining, buffer.size)
                val offset = totalLen - remaining
                System.arraycopy(buffer, 0, result, offset, bytesToCopy)
                remaining -= bytesToCopy
            }

            return result
        }

        /**
         * Converts a fractional amount between units. targetUnit_.A.convert(1, sourceUnit_.A) is
         * tried first; if it is positive, the input is multiplied by it, so a result of 1000 turns
         * 2.5 into 2500.0. A zero result falls through to dividing by sourceUnit_.A.convert(1,
         * targetUnit_.A); if that gives 1000, 2.5 becomes 0.0025.
         */
        fun convertDuration(this_: Double, sourceUnit_: l9.c_2, targetUnit_: l9.c_2): Double {
            val targetUnitNs = targetUnit_.A.convert(1L, sourceUnit_.A)
            if (targetUnitNs > 0) {
                return this_ * targetUnitNs
            }
            return this_ / sourceUnit_.A.convert(1L, targetUnit_.A)
        }

        /**
         * Hands the whole-number amount straight to targetUnit_.A.convert, so any rounding or
         * clamping is whatever that call does. convertDurationCopy below performs the identical
         * call.
         */
        fun convertDurationLong(this_: Long, sourceUnit_: l9.c_2, targetUnit_: l9.c_2): Long {
            return targetUnit_.A.convert(this_, sourceUnit_.A)
        }

        fun convertDurationCopy(duration: Long, fromUnit: l9.c_2, toUnit: l9.c_2): Long {
            return toUnit.A.convert(duration, fromUnit.A)
        }

        /**
         * Registers a back callback from composition. Bit 0 of defaults means enabled was not
         * supplied, which marks its slot with 6 and forces isEnabled to true. The d.e_2 callback
         * is created once, and the H.c_2 effect is rebuilt when enabled's slot reads 4. The U_2
         * object is rebuilt when the dispatcher or lifecycle owner differs, and a missing
         * dispatcher owner throws IllegalStateException.
         */
        fun BackHandler(enabled: Boolean, onBack: b9.a_2, composer: a0.o_2, changed: Int, defaults: Int) {
            var isEnabled = enabled
            composer.X(-361453782)
            val enabledDefault = defaults and 1
            var dirty: Int
            if (enabledDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                // Each parameter owns a slot: enabled uses mask 0xe and onBack uses 0x30. When the
                // caller has not already filled a slot, it gets the higher code (4 or 32) if
                // composer.i or composer.j returns true, and the lower code (2 or 16) otherwise.
                dirty = (if (composer.i(isEnabled)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.j(onBack)) 32 else 16)
            }
            // 0x13 keeps bit 0 plus the low bits of both slots, and 18 is 2 + 16, the lower code
            // in each. The body is skipped only when both arguments got the lower code, bit 0 is
            // clear and composer.y() is true.
            if ((dirty and 0x13) == 18 && composer.y()) {
                composer.O()
            } else {
                if (enabledDefault != 0) {
                    isEnabled = true
                }
                val currentOnBack = a0.b_2.z(onBack, composer)
                var rememberedCallback = composer.I()
                val empty = a0.k.a
                if (rememberedCallback == empty) {
                    rememberedCallback = d.e_2(isEnabled, currentOnBack)
                    composer.g0(rememberedCallback)
                }
                val backCallback = rememberedCallback as d.e_2
                // Only enabled's slot decides whether the effect is rebuilt; a new onBack alone
                // reuses both the old effect and the old callback object.
                val enabledChanged = (dirty and 0xe) == 4
                var rememberedEffect = composer.I()
                if (enabledChanged || rememberedEffect == empty) {
                    rememberedEffect = H.c_2(backCallback, isEnabled, 2)
                    composer.g0(rememberedEffect)
                }
                a0.b_2.i(rememberedEffect as b9.a_2, composer)
                val dispatcherOwner = d.h_2.a(composer)
                    ?: throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
                val dispatcher = dispatcherOwner.a()
                val lifecycleOwner =
                    composer.l(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()) as androidx.lifecycle.u_2
                val keysChanged = composer.j(dispatcher) or composer.j(lifecycleOwner)
                var rememberedDisposable = composer.I()
                if (keysChanged || rememberedDisposable == empty) {
                    rememberedDisposable = U_2(dispatcher, lifecycleOwner, backCallback, 11)
                    composer.g0(rememberedDisposable)
                }
                @Suppress("UNCHECKED_CAST")
                a0.b_2.c(lifecycleOwner, dispatcher, rememberedDisposable as Function1<Any?, Any?>, composer)
            }
            // The restart object captures isEnabled, which may already have been forced to true,
            // together with onBack, changed and defaults.
            val restartScope = composer.s()
            if (restartScope != null) {
                restartScope.d = d.d_2(isEnabled, onBack, changed, defaults)
            }
        }

        /**
         * Emits one entry. The dirty mask covers index (0xe), entry (0x70) and action (0x380), and
         * the body is skipped when all three got the lower code, 2 + 16 + 128 = 146. Otherwise it
         * calls u0_2.u with entry and a composable lambda built by J7.e_2 over all three
         * arguments.
         */
        fun EntryContent(index: Int, entry: F_2, action: E_2, composer: a0.o_2, changed: Int) {
            composer.X(1153707549)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.f(index)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.j(entry)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.j(action)) 256 else 128)
            }
            if ((dirty and 0x2db) == 146 && composer.y()) {
                composer.O()
            } else {
                // (dirty shr 3) and 0xe moves entry's slot down to the first slot, because entry
                // is u0_2.u's first argument; 0x180 is ORed in as fixed bits.
                u0_2.u(
                    entry, null, i0.e_2.e(-313067802, J7.e_2(index, entry, action), composer), composer,
                    ((dirty shr 3) and 0xe) or 0x180, 2
                )
            }
            val restartScope = composer.s()
            if (restartScope != null) {
                restartScope.d = m0_2(index, entry, action, changed, 1)
            }
        }

        /**
         * Uses the same dirty and skip scheme for two arguments, with mask 0x5b and expected value
         * 18. The body calls a3_2.c with a B6.h_2 built from 24 and state, the caller's modifier,
         * the shape from I.f_2.a(10), and a lambda from Y7.c_2 with variant 0.
         */
        fun GuideButton(modifier: n0.r_2, state: Y7.j, composer: a0.o_2, changed: Int) {
            composer.X(-2054041500)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.h(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.h(state)) 32 else 16)
            }
            if ((dirty and 0x5b) == 18 && composer.y()) {
                composer.O()
            } else {
                val shape = I.f_2.a(10)
                // ((dirty shl 3) and 0x70) shifts modifier's slot into the second slot, because
                // modifier is a3_2.c's second argument.
                a3_2.c(
                    B6.h_2(24, state), modifier, false, shape, null, null, null, null, null,
                    i0.e_2.e(-1481968012, Y7.c_2(state, 0), composer), composer,
                    ((dirty shl 3) and 0x70) or 0x30000000, 500
                )
            }
            val restartScope = composer.s()
            if (restartScope != null) {
                restartScope.d = Y7.b_2(modifier, state, changed, 1)
            }
        }

        /**
         * changed or 6 fills modifier's slot, so modifier never affects skipping. In the non-skip
         * branch the argument is ignored and the chain starts from n0.o_2.a, with end padding 8
         * and c_2.i applied with 48.
         */
        fun GuideActionButton(modifier: n0.r_2?, state: Y7.j, interactionSource: z.k, composer: a0.o_2, changed: Int) {
            composer.X(-773082379)
            var dirty = changed or 6
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.h(state)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.h(interactionSource)) 256 else 128)
            }
            val resultModifier: n0.r_2?
            if ((dirty and 0x2db) == 146 && composer.y()) {
                composer.O()
                resultModifier = modifier
            } else {
                resultModifier = n0.o_2.a
                val sizedModifier = androidx.compose.foundation.layout.c_2.i(
                    androidx.compose.foundation.layout.a_2.o(resultModifier, 0.0f, 0.0f, 8.0f, 0.0f, 11), 48.0f
                )
                val shape = I.f_2.a
                val clippedModifier = u4.e_2.k(E0.c_2.o0(sizedModifier, 8.0f, shape), shape)
                // (dirty shl 21) and 0x70000000 moves interactionSource's slot from 0x380 to bits
                // 28-30, the tenth argument's slot, where interactionSource is passed; 6 marks the
                // first slot.
                V3_2.c(
                    B_2(0), clippedModifier, false, null, 0L, 0L, 0.0f, 0.0f, null, interactionSource,
                    i0.e_2.e(-568809142, Y7.d_2(state, 0), composer), composer,
                    ((dirty shl 21) and 0x70000000) or 6, 508
                )
            }
            val restartScope = composer.s()
            if (restartScope != null) {
                restartScope.d = A7.t_2(resultModifier, state, interactionSource, changed, 13)
            }
        }

        /**
         * Shows a3_2.k, given a c_2.i(…, 200) modifier and six colors, followed by E4_2.b with
         * text, inside one layout node. That node's modifier is the caller's modifier combined
         * with c_2.c. When bit 0 of changed is set and composer.x() is false, composer.O() runs
         * before the node is emitted.
         */
        fun LoadingWithText(modifier: n0.r_2, text: String, composer: a0.o_2, changed: Int) {
            composer.X(1415770116)
            val modifierDirty: Int
            if ((changed and 0xe) == 0) {
                modifierDirty = (if (composer.h(modifier)) 4 else 2) or changed
            } else {
                modifierDirty = changed
            }
            val dirty = if ((changed and 0x70) == 0) modifierDirty or (if (composer.h(text)) 32 else 16) else modifierDirty
            if ((dirty and 0x5b) == 18 && composer.y()) {
                composer.O()
            } else {
                composer.Q()
                if ((changed and 1) != 0 && !composer.x()) {
                    composer.O()
                }
                composer.r()
                val filledModifier = modifier.e(androidx.compose.foundation.layout.c_2.c)
                val measurePolicy = x_2.a(m_2.e, n0.c_2.N, composer, 54)
                val compositeKeyHash = composer.P
                val localMap = composer.n()
                val materialized = n0.a_2.d(composer, filledModifier)
                val constructor = M0.j.b
                composer.Z()
                // composer.O chooses between creating the node with constructor M0.j.b and reusing
                // it through j0. The three a0.b_2.A calls then set the measure policy, locals and
                // modifier through M0.j.f, .e and .d. The key hash is written only for a new node
                // or when the stored value differs.
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.j0()
                }
                a0.b_2.A(composer, measurePolicy, M0.j.f)
                a0.b_2.A(composer, localMap, M0.j.e)
                val setCompositeKeyHash = M0.j.g
                if (composer.O || composer.I() != compositeKeyHash) {
                    V_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                a0.b_2.A(composer, materialized, M0.j.d)
                val indicatorModifier = androidx.compose.foundation.layout.c_2.i(n0.o_2.a, 200.0f)
                val palette = x1_2.a
                val colors = listOf(palette.g(), x0_2.d(), palette.e(), palette.f(), x0_2.h(), palette.c())
                a3_2.k(indicatorModifier, 0L, colors, composer, 518)
                // (dirty shr 3) and 0xe moves text's slot from 0x70 to the first slot, matching
                // text's position as E4_2.b's first argument.
                E4_2.b(
                    text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    (dirty shr 3) and 0xe, 0, 262142
                )
                composer.q(true)
            }
            val restartScope = composer.s()
            if (restartScope != null) {
                restartScope.d = D8.a_2(changed, 0, modifier, text)
            }
        }

        /**
         * Wraps one reorderable item. It remembers a state made by a0.b_2.v(t0.b_2(0L)) and an
         * Ha.s_2 callback over it, which is attached to modifier through a_2.d. It then builds a
         * q_2 scope from state, key and that state, invokes content, and runs the Ha.t_2 effect
         * keyed on state.r and enabled. Six slots track the six arguments, and 74898 is the lower
         * code in every slot.
         */
        fun ReorderableItem(
            state: Ha.K_2,
            key: Int?,
            modifier: n0.r_2,
            enabled: Boolean,
            dragging: Boolean,
            content: i0.d_2,
            composer: a0.o_2,
            changed: Int
        ) {
            composer.X(1129341741)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.h(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.j(key)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.i(enabled)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.i(dragging)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.j(content)) 131072 else 65536)
            }
            if ((0x12493 and dirty) == 74898 && composer.y()) {
                composer.O()
            } else {
                composer.V(-1931630163)
                var rememberedPosition = composer.I()
                val empty = a0.k.a
                if (rememberedPosition == empty) {
                    rememberedPosition = a0.b_2.v(t0.b_2(0L))
                    composer.g0(rememberedPosition)
                }
                val itemPosition = rememberedPosition as X_2
                composer.q(false)
                composer.V(-1931627297)
                var rememberedOnPositioned = composer.I()
                if (rememberedOnPositioned == empty) {
                    rememberedOnPositioned = Ha.s_2(itemPosition, 0)
                    composer.g0(rememberedOnPositioned)
                }
                @Suppress("UNCHECKED_CAST")
                val onPositioned = rememberedOnPositioned as Function1<Any?, Any?>
                composer.q(false)
                val positionedModifier = androidx.compose.ui.layout.a_2.d(modifier, onPositioned)
                val measurePolicy = B.t_2.d(n0.c_2.A, false)
                val compositeKeyHash = composer.P
                val localMap = composer.n()
                val materialized = n0.a_2.d(composer, positionedModifier)
                val constructor = M0.j.b
                composer.Z()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.j0()
                }
                a0.b_2.A(composer, measurePolicy, M0.j.f)
                a0.b_2.A(composer, localMap, M0.j.e)
                val setCompositeKeyHash = M0.j.g
                if (composer.O || composer.I() != compositeKeyHash) {
                    V_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                a0.b_2.A(composer, materialized, M0.j.d)
                composer.V(871986030)
                val stateDirty = dirty and 0xe
                // The scope is rebuilt when state's slot reads 4 or composer.h(key) is true;
                // otherwise content receives the same q_2 on later passes.
                val scopeChanged = (stateDirty == 4) or composer.h(key)
                var rememberedScope = composer.I()
                if (scopeChanged || rememberedScope == empty) {
                    rememberedScope = q_2(state, key, D.m_2(itemPosition, 3))
                    composer.g0(rememberedScope)
                }
                val itemScope = rememberedScope as q_2
                composer.q(false)
                // (dirty shr 9) and 0x3f0 carries dragging's slot (0x6000) into the second slot
                // and content's slot (0x30000) into the third. enabled's bits fall below 0x10 and
                // are dropped.
                content.invoke(itemScope, dragging, composer, (dirty shr 9) and 0x3f0)
                composer.q(true)
                val stateKeys = state.r
                composer.V(-1931613769)
                // The effect is rebuilt when enabled's slot reads 2048, when state's slot reads 4,
                // or when composer.j(key) is true.
                val effectChanged = ((dirty and 0x1c00) == 2048) or (stateDirty == 4) or composer.j(key)
                var rememberedEffect = composer.I()
                if (effectChanged || rememberedEffect == empty) {
                    rememberedEffect = Ha.t_2(enabled, state, key, null)
                    composer.g0(rememberedEffect)
                }
                @Suppress("UNCHECKED_CAST")
                val effect = rememberedEffect as Function2<Any?, Any?, Any?>
                composer.q(false)
                a0.b_2.g(stateKeys, enabled, effect, composer)
            }
            val restartScope = composer.s()
            if (restartScope != null) {
                restartScope.d = Ha.u_2(state, key, modifier, enabled, dragging, content, changed)
            }
        }

        /**
         * Emits one box-like node over the fill modifier c_2.c. Content is invoked first. The
         * bubble follows, padded by contentPadding and aligned by a value remembered once from
         * n0.c_2.C, and its visibility animation is driven by the Boolean in state.d.
         */
        fun GuideOverlay(
            modifier: n0.r_2?,
            state: Y7.j,
            contentPadding: B.X_2,
            content: i0.d_2,
            composer: a0.o_2,
            changed: Int
        ) {
            composer.X(-16681814)
            var dirty = changed or 6
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.h(state)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.h(contentPadding)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.j(content)) 2048 else 1024)
            }
            val resultModifier: n0.r_2?
            if ((dirty and 0x16db) == 1170 && composer.y()) {
                composer.O()
                resultModifier = modifier
            } else {
                val base = n0.o_2.a
                composer.V(652129610)
                var rememberedAlignment = composer.I()
                if (rememberedAlignment == a0.k.a) {
                    rememberedAlignment = a0.b_2.v(n0.c_2.C)
                    composer.g0(rememberedAlignment)
                }
                val alignment = rememberedAlignment as X_2
                composer.q(false)
                val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                val measurePolicy = B.t_2.d(n0.c_2.A, false)
                val compositeKeyHash = composer.P
                val localMap = composer.n()
                val materialized = n0.a_2.d(composer, fillMaxSize)
                val constructor = M0.j.b
                composer.Z()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.j0()
                }
                a0.b_2.A(composer, measurePolicy, M0.j.f)
                a0.b_2.A(composer, localMap, M0.j.e)
                val setCompositeKeyHash = M0.j.g
                if (composer.O || composer.I() != compositeKeyHash) {
                    V_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                a0.b_2.A(composer, materialized, M0.j.d)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // (dirty shr 9) and 0xe moves content's slot from 0x1c00 to the first slot for its
                // own invocation.
                content.invoke(composer, (dirty shr 9) and 0xe)
                val bubbleModifier = boxScope.a(
                    androidx.compose.foundation.layout.a_2.j(base, contentPadding),
                    alignment.getValue() as n0.e_2
                )
                // state.d is read on every pass, so a change there reaches the animated block.
                val visible = state.d.getValue() as Boolean
                androidx.compose.animation.b_2.c(
                    visible, bubbleModifier, G_2.j(null, H_2(6), 1), G_2.m(null, H_2(5), 1), null,
                    i0.e_2.e(174542092, Y7.c_2(state, 1), composer), composer, 196608, 16
                )
                composer.q(true)
                resultModifier = base
            }
            val restartScope = composer.s()
            if (restartScope != null) {
                restartScope.d = F6.m_2(resultModifier, state, contentPadding, content, changed)
            }
        }

        /**
         * Emits a draggable bubble. It remembers a coroutine scope, two interaction sources, an
         * alignment, a rounded shape with four 16 corners, and four float states named for width,
         * x and the x and y drag offsets. When the bubble lies more than half its width past
         * either screen edge, it counts as offScreen and animates toward 0.8 scale. A card and a
         * GuideActionButton follow in a column.
         */
        fun GuideBubble(modifier: n0.r_2?, state: Y7.j, composer: a0.o_2, changed: Int) {
            composer.X(1567213610)
            val baseDirty = changed or 6
            val dirty = if ((changed and 0x70) == 0) baseDirty or (if (composer.h(state)) 32 else 16) else baseDirty
            val resultModifier: n0.r_2?
            if ((dirty and 0x5b) == 18 && composer.y()) {
                composer.O()
                resultModifier = modifier
            } else {
                val base = n0.o_2.a
                var rememberedScope = composer.I()
                val empty = a0.k.a
                if (rememberedScope == empty) {
                    rememberedScope = a0.b_2.n(composer)
                    composer.g0(rememberedScope)
                }
                val coroutineScope = rememberedScope as CoroutineScope
                composer.V(-1537718404)
                val rememberedCardSource = composer.I()
                val cardInteractionSource =
                    (if (rememberedCardSource == empty) p_2.k(composer) else rememberedCardSource) as z.k
                composer.q(false)
                composer.V(-1537716100)
                val rememberedButtonSource = composer.I()
                val buttonInteractionSource =
                    (if (rememberedButtonSource == empty) p_2.k(composer) else rememberedButtonSource) as z.k
                composer.q(false)
                composer.V(-1537713832)
                var rememberedAlignment = composer.I()
                if (rememberedAlignment == empty) {
                    rememberedAlignment = a0.b_2.v(n0.c_2.L)
                    composer.g0(rememberedAlignment)
                }
                val alignment = rememberedAlignment as X_2
                composer.q(false)
                composer.V(-1537709926)
                var rememberedShape = composer.I()
                if (rememberedShape == empty) {
                    rememberedShape = I.e_2(I.b_2(16.0f), I.b_2(16.0f), I.b_2(16.0f), I.b_2(16.0f))
                    composer.g0(rememberedShape)
                }
                val shape = rememberedShape as u0.J_2
                composer.q(false)
                // direction is -1 in a right-to-left layout and 1 otherwise; it is passed to the
                // Y7.h_2 drag handler together with the scale and both drag offsets.
                val direction = if (composer.l(N0.u0_2.n) == j1.m_2.Rtl) -1 else 1
                val configuration = composer.l(AndroidCompositionLocals_androidKt.a) as Configuration
                // Converts configuration.screenWidthDp through B() of the j1.c_2 read from
                // N0.u0_2.h, so the edge test compares it against bubbleX.
                val screenWidth = (composer.l(N0.u0_2.h) as j1.c_2).B(configuration.screenWidthDp)
                composer.V(-1537696231)
                var rememberedWidth = composer.I()
                if (rememberedWidth == empty) {
                    rememberedWidth = a0.b0_2(0.0f)
                    composer.g0(rememberedWidth)
                }
                val bubbleWidth = rememberedWidth as a0.b0_2
                composer.q(false)
                composer.V(-1537694407)
                var rememberedX = composer.I()
                if (rememberedX == empty) {
                    rememberedX = a0.b0_2(0.0f)
                    composer.g0(rememberedX)
                }
                val bubbleX = rememberedX as a0.b0_2
                composer.q(false)
                composer.V(-1537690759)
                var rememberedDragX = composer.I()
                if (rememberedDragX == empty) {
                    rememberedDragX = a0.b0_2(0.0f)
                    composer.g0(rememberedDragX)
                }
                val dragOffsetX = rememberedDragX as a0.b0_2
                composer.q(false)
                composer.V(-1537688967)
                var rememberedDragY = composer.I()
                if (rememberedDragY == empty) {
                    rememberedDragY = a0.b0_2(0.0f)
                    composer.g0(rememberedDragY)
                }
                val dragOffsetY = rememberedDragY as a0.b0_2
                composer.q(false)
                val halfWidth = bubbleWidth.i() / 2
                val offScreen: Boolean
                // offScreen requires a width above 0, so it stays false until the bubble has
                // reported a width. Example: width 200 and screen width 1080 give halfWidth 100,
                // so an x below -100 or above 980 counts as off screen.
                if (bubbleWidth.i() > 0.0f && bubbleX.i() < -halfWidth || bubbleWidth.i() > 0.0f && bubbleX.i() > screenWidth - halfWidth) {
                    offScreen = true
                } else {
                    offScreen = false
                }
                val scale = u.h_2.b(if (offScreen) 0.8f else 1.0f, null, composer, 30)
                val haptics = composer.l(N0.u0_2.l) as C0.a_2
                // Two keyed effects run here. The first restarts when offScreen flips and receives
                // the haptics local; the second restarts when state.g changes and receives the
                // coroutine scope.
                a0.b_2.f(composer, offScreen, Y7.e_2(offScreen, haptics, null))
                a0.b_2.f(composer, state.g, Y7.g_2(state, coroutineScope, null))
                val spacing = 8f
                val paddedModifier = androidx.compose.foundation.layout.a_2.l(base, 4.0f, spacing)
                val insetModifier = androidx.compose.foundation.layout.a_2.j(
                    paddedModifier,
                    androidx.compose.foundation.layout.a_2.c(20.0f, 0.0f, 0.0f, 13)
                )
                composer.V(-1537650930)
                var rememberedOffset = composer.I()
                if (rememberedOffset == empty) {
                    rememberedOffset = Y7.a_2(0, dragOffsetX, dragOffsetY)
                    composer.g0(rememberedOffset)
                }
                @Suppress("UNCHECKED_CAST")
                val offsetBlock = rememberedOffset as Function1<Any?, Any?>
                composer.q(false)
                val offsetModifier = androidx.compose.foundation.layout.a_2.i(insetModifier, offsetBlock)
                composer.V(-1537647891)
                var rememberedOnPositioned = composer.I()
                if (rememberedOnPositioned == empty) {
                    rememberedOnPositioned = Y7.a_2(1, bubbleWidth, bubbleX)
                    composer.g0(rememberedOnPositioned)
                }
                @Suppress("UNCHECKED_CAST")
                val onPositioned = rememberedOnPositioned as Function1<Any?, Any?>
                composer.q(false)
                val dragGesture = Y7.h_2(offScreen, state, scale, direction, dragOffsetX, dragOffsetY)
                val draggableModifier = G0.H_2.a(
                    androidx.compose.ui.layout.a_2.d(offsetModifier, onPositioned), M8.A_2.a, dragGesture
                )
                val scaleValue = (scale.getValue() as Number).toFloat()
                // The scale layer is added only while the animated value differs from 1.0; at
                // rest, the draggable modifier is used unchanged.
                val scaledModifier = if (scaleValue != 1.0f || scaleValue != 1.0f)
                    androidx.compose.ui.graphics.a_2.b(draggableModifier, scaleValue, scaleValue, 0.0f, 0.0f, null, false, 131068)
                else draggableModifier
                val columnAlignment = alignment.getValue() as androidx.compose.ui.Alignment.Vertical
                val measurePolicy = c0_2.a(m_2.a, columnAlignment, composer, 0)
                val compositeKeyHash = composer.P
                val localMap = composer.n()
                val materialized = n0.a_2.d(composer, scaledModifier)
                val constructor = M0.j.b
                composer.Z()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.j0()
                }
                a0.b_2.A(composer, measurePolicy, M0.j.f)
                a0.b_2.A(composer, localMap, M0.j.e)
                val setCompositeKeyHash = M0.j.g
                if (composer.O || composer.I() != compositeKeyHash) {
                    V_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                a0.b_2.A(composer, materialized, M0.j.d)
                composer.V(961569258)
                composer.q(false)
                val cardModifier = androidx.compose.foundation.layout.c_2.n(
                    androidx.compose.foundation.layout.c_2.d(
                        u4.e_2.k(
                            E0.c_2.o0(
                                androidx.compose.foundation.layout.a_2.o(base, 0.0f, 0.0f, spacing, 0.0f, 11),
                                8.0f, shape
                            ), shape
                        ), 60.0f, 300.0f
                    ), 0.0f, 220.0f, 1
                )
                val colorScheme = V.g0_2.a
                val borderColor = (composer.l(colorScheme) as f0_2).A
                val borderBrush = L_2(borderColor)
                // The border has width 2 and uses field A of the f0_2 read from V.g0_2.a for its
                // color, while the background uses field p. Both reuse the remembered rounded
                // shape.
                val backgroundModifier = androidx.compose.foundation.a_2.a(
                    cardModifier.e(BorderModifierNodeElement(2.0f, borderBrush, shape)),
                    (composer.l(colorScheme) as f0_2).p, u0.G_2.a_3
                )
                V3_2.c(
                    B_2(0), backgroundModifier, false, null, 0L, 0L, 0.0f, 0.0f, null, cardInteractionSource,
                    i0.e_2.e(710466779, Y7.d_2(state, 1), composer), composer, 805306374, 508
                )
                composer.V(961626694)
                // state's slot is forwarded unchanged through dirty and 0x70, because state is the
                // second argument in both functions.
                GuideActionButton(null, state, buttonInteractionSource, composer, 0x1c0 or (dirty and 0x70))
                composer.q(false)
                composer.q(true)
                resultModifier = base
            }
            val restartScope = composer.s()
            if (restartScope != null) {
                restartScope.d = Y7.b_2(resultModifier, state, changed, 0)
            }
        }

        /**
         * Passes two composable lambdas to h3_2.a: one built by E2.m_2 over modifier and
         * navigator, the other by F6.V_2 over modifier, uiState and both actions. It computes no
         * dirty mask and never skips, and changed is only forwarded to the restart object.
         */
        fun FeatureScreenContent(
            uiState: g8.i_2,
            modifier: n0.r_2?,
            navigator: A7.q_2,
            onPrimaryAction: g8.g_2,
            onSecondaryAction: g8.g_2,
            composer: a0.o_2,
            changed: Int
        ) {
            composer.X(2040202886)
            h3_2.a(
                null, i0.e_2.e(790042946, E2.m_2(modifier, 23, navigator), composer), null, null, null, 0, 0L, 0L, null,
                i0.e_2.e(-286056169, F6.V_2(modifier, uiState, onPrimaryAction, onSecondaryAction, 3), composer),
                composer, 805306416, 509
            )
            val restartScope = composer.s()
            if (restartScope != null) {
                restartScope.d = C6.e0_2(uiState, modifier, navigator, onPrimaryAction, onSecondaryAction, changed, 6)
            }
        }

        /**
         * Entry screen for one item. It resolves a g8.r_2 view model with parameters built from
         * itemIndex and turns its G field into uiState through t9.b_2.a. It also fetches an S6.l_2
         * from the injection scope and registers a launcher through s4.a_2.p. Finally it renders
         * FeatureScreenContent with two g8.g_2 actions bound to the view model.
         */
        fun FeatureScreen(modifier: n0.r_2?, itemIndex: Int, navigator: A7.q_2, composer: a0.o_2, changed: Int) {
            composer.X(794460950)
            var baseDirty = changed or 6
            if ((changed and 0x70) == 0) {
                baseDirty = baseDirty or (if (composer.f(itemIndex)) 32 else 16)
            }
            val dirty = if ((changed and 0x380) == 0) baseDirty or (if (composer.j(navigator)) 256 else 128) else baseDirty
            val resultModifier: n0.r_2?
            if ((dirty and 0x2db) == 146 && composer.y()) {
                composer.O()
                resultModifier = modifier
            } else {
                resultModifier = n0.o_2.a
                val context = composer.l(AndroidCompositionLocals_androidKt.b) as Context
                composer.V(1720047514)
                val indexDirty = dirty and 0x70
                val indexChanged = indexDirty == 32
                var rememberedParameters = composer.I()
                val empty = a0.k.a
                // indexDirty == 32 means itemIndex's slot got the higher code, so the V6.s_2
                // parameters are rebuilt for the new index; otherwise the remembered ones are
                // reused.
                if (indexChanged || rememberedParameters == empty) {
                    rememberedParameters = V6.s_2(itemIndex, 1)
                    composer.g0(rememberedParameters)
                }
                val parameters = rememberedParameters as b9.a_2
                composer.q(false)
                composer.W(-1614864554)
                // A missing ViewModelStoreOwner throws IllegalStateException. Otherwise its store,
                // the extras from k5.b_2.s and the scope from ma.a_2.a feed resolveViewModel.
                val storeOwner = z2.a_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = k5.b_2.s(storeOwner)
                val koinScope = ma.a_2.a(composer)
                val viewModel = resolveViewModel(
                    g8.r_2::class, storeOwner.h(), extras, koinScope, parameters
                )
                composer.q(false)
                val screenViewModel = viewModel as g8.r_2
                val uiState = t9.b_2.a(screenViewModel.G, composer)
                composer.W(414512006)
                val injectScope = ma.a_2.a(composer)
                val currentParameters = a0.b_2.z(null, composer)
                composer.W(855641119)
                val injectChanged = composer.h(null) or composer.h(injectScope)
                var rememberedService = composer.I()
                if (injectChanged || rememberedService == empty) {
                    val serviceClass = S6.l_2::class
                    val parametersFactory = currentParameters.getValue() as b9.a_2?
                    val parameterHolder = (parametersFactory?.invoke() as wa.a_2?) ?: v.y.b()
                    rememberedService = injectScope.c(serviceClass, parameterHolder, null)
                    composer.g0(rememberedService)
                }
                composer.q(false)
                composer.q(false)
                val service = rememberedService as S6.l_2
                val launcher = k5.b_2.V(d2.E_2(1), A7.x_2(screenViewModel, 23, context), composer)
                // The injected service must also be a Q6.a_2, or this cast throws
                // ClassCastException; after the cast only Q6.a_2.c is passed on.
                service as Q6.a_2
                s4.a_2.p(Q6.a_2.c, itemIndex, null, A7.A_2(launcher, 3), composer, indexDirty or 8)
                // ((dirty shl 3) and 0x70) moves modifier's slot into second place, navigator's
                // 0x380 slot stays in third place, and 8 is set in the first slot for uiState.
                FeatureScreenContent(
                    uiState.getValue() as g8.i_2, resultModifier, navigator,
                    g8.g_2(screenViewModel, 0), g8.g_2(screenViewModel, 1), composer,
                    ((dirty shl 3) and 0x70) or 8 or (dirty and 0x380)
                )
            }
            val restartScope = composer.s()
            if (restartScope != null) {
                restartScope.d = m0_2(resultModifier, itemIndex, navigator, changed)
            }
        }
    }

    /**
     * Kind 4 hashes the string from toString, so instances with equal names get equal hashes, and
     * a null name throws as described on toString. Every other kind keeps Object's identity hash.
     */
    override fun hashCode(): Int {
        return when (kind) {
            4 -> toString().hashCode()
            else -> super.hashCode()
        }
    }

    /**
     * Accepts the k4 callback types and casts both to q_2 before delegating to the overload below;
     * an argument that is not a q_2 throws ClassCastException.
     */
    open fun buildClient(
        context: Context,
        looper: Looper,
        settings: T9.g_2,
        options: Any?,
        connectionCallbacks: k4.h_2,
        failedListener: k4.i_2
    ): k4.c_2 {
        return buildClient(
            context, looper, settings, options,
            connectionCallbacks as com.google.android.gms.common.api.internal.q_2,
            failedListener as com.google.android.gms.common.api.internal.q_2
        )
    }

    /**
     * Always throws UnsupportedOperationException, so a subclass that needs a client must override
     * one of the two overloads.
     */
    open fun buildClient(
        context: Context,
        looper: Looper,
        settings: T9.g_2,
        options: Any?,
        connectionCallbacks: com.google.android.gms.common.api.internal.q_2,
        failedListener: com.google.android.gms.common.api.internal.q_2
    ): k4.c_2 {
        throw UnsupportedOperationException("buildClient must be implemented")
    }

    /**
     * For kind 4 the name comes from javaClass.kotlin.f(). A null name fails
     * with NullPointerException at the !!.
     */
    override fun toString(): String {
        when (kind) {
            4 -> {
                val name = javaClass.kotlin.f()
                return name!!
            }
            else -> return super.toString()
        }
    }

    @Throws(C_2::class)
    open fun decodeUtf8(bytes: ByteArray, index: Int, size: Int): String = utf8Decode(bytes, index, size)

    /**
     * Delegates to utf8Encode with the same arguments and returns its Int result unchanged.
     */
    open fun encodeUtf8(input: String, out: ByteArray, offset: Int, length: Int): Int = utf8Encode(input, out, offset, length)
}
