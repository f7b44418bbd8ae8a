/*
 * Runs one of many zero-argument actions, picked by a kind code, after casting the single captured
 * p1 to the type that kind needs. Most kinds invoke an action object and return Unit. Others
 * return a computed value, such as an iterator, a float or a created object. A p1 of the wrong
 * type for its kind throws ClassCastException. Any code not listed, negatives included, falls to
 * the CIOHeaders branch.
 */
package app.ui2

import E9.k_2
import V.D
import androidx.lifecycle.Lifecycle
import app.guide.ScreenGuideState
import app.zaltarex.ZaltaRexActions
import app.zaltarex.SelectFileClickAction
import app.motion.LinkAction
import app.listener.Listener
import app.navigation.DispatchLambda
import app.ui.NavigationAction2
import app.pelrorel.ProfileActions
import app.registry.ListenerRegistry
import app.main.flow.UsageAndShareAction
import app.subscription.ListenerHandle
import app.ui.layout.FloatSupplier
import app.settings2.ViewModelAction
import com.google.android.gms.internal.measurement.K1_2
import io.ktor.http.content.OutgoingContent
import java.io.File
import kotlin.reflect.KClass
import kotlin.reflect.KType

@Suppress("UNCHECKED_CAST")
class DispatchThunk(val _what: Int, val p1: Any?) : () -> Any? {

    override fun invoke(): Any? = when (_what) {
        0 -> {
            (p1 as NavigationAction2)()
            Unit
        }

        1 -> {
            val resolver = p1 as C9.e_2<*>
            val poly = k5.b_2.l(
                "kotlinx.serialization.Polymorphic",
                E9.c_2.e,
                arrayOf<E9.g_2>(),
                DispatchLambda(3, resolver)
            )
            val context: KClass<*> = resolver.a_3
            E9.b_2(poly, context)
        }

        2 -> {val types = p1 as ArrayList<*>
            (types[0] as KType).c()
        }

        // Each check throws IllegalStateException with its message when its condition is false.
        // The factory lookup therefore runs only when it.i holds and the lifecycle state isn't
        // DESTROYED.
        3 -> {
            (p1 as D2.i_2).H.let {
                check(it.i) { "You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state)." }
                check(
                    it
                        .j
                        .g != Lifecycle.State.DESTROYED
                ) { "You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed." }
                val factory = it.m.value as androidx.lifecycle.d0_2
                val svm = G4.E_2.p(it.a_3, factory, 4).a(G2.b_2::class) as G2.b_2
                svm.B

            }

        }

        4 ->(p1 as E9.h_2).let { info -> G9.b0_2.e(info, info.k_2) }
        5 -> {
            val name = p1 as String
            D2.t_2(name)
        }

        6-> {
            (p1 as LinkAction)()
            Unit
        }

        7-> {
            (p1 as LinkAction)()
            Unit
        }

        8 -> {
            (p1 as UsageAndShareAction)()
            Unit
        }

        // The removal runs while holding the registry's monitor, so it is serialized with any
        // other block that locks the same registry. Removing a listener that is absent leaves the
        // set unchanged.
        9 -> {
            val handle = p1 as ListenerHandle
            val _lock = handle.registry as ListenerRegistry
            val listener = handle.listener as Listener
            synchronized(_lock) { (_lock.listeners as LinkedHashSet<Any?>).remove(listener) }
            Unit
        }
        // Returns an iterator over the captured array itself.
        10 -> (p1 as Array<*>).iterator()
        11 -> {
            (p1 as SelectFileClickAction)()
            Unit
        }

        12 -> {
            (p1 as NavigationAction2)()
            Unit
        }

        13 -> {
            (p1 as ZaltaRexActions)()
            Unit
        }

        14 -> {
            // The statement text is read first. The database then gets a() and b() before the
            // chained call receives that text.
            val statement = p1 as Q2.H_2
            val sql = statement.f()
            val database = statement.A as Q2.C_2
            database.a()
            database.b()
            database.i().h0().x(sql)
        }

        15 -> {
            (p1 as K1_2).c(":memory:")
        }

        16 -> {
            (p1 as V.L1_2).D
                .invoke()
            Unit
        }

        17 -> {
            (p1 as V.x3_2)
                .d
        }

        // Kinds 18 to 21 all run the captured ViewModelAction in the same way.
        18,19,20,21 -> {
            (p1 as ViewModelAction)()
            Unit
        }

        22 ->{
            val vm = p1 as X2.e_2
            vm.i().a(X2.b_2(vm))
            Unit
        }

        // A supplier result of 1.0 or more gives 1f. A result of 0.99, or NaN (every comparison
        // with NaN is false), gives 0.3f.
        23 -> (if((p1 as FloatSupplier)() >= 1f) 1f else 0.3f)

        24-> {
            // Hides the guide and clears its action and message, then returns Unit.
            val state = p1 as ScreenGuideState
            val viewModel = state

            val action = viewModel.action.value
            viewModel.visible.value = false
            viewModel.action.value = null
            viewModel.message.value = ""
            Unit
        }

        25 -> {
            val it = p1 as androidx.lifecycle.h0_2
            androidx.lifecycle.V_2.h(it)
        }

        26 -> {
            val configuration = p1 as c3.h_2
            val callback = configuration.C
            val path = configuration.B
            val context = configuration.A
            // Only a non-null path with flag D is resolved under the context's no-backup
            // directory. Otherwise the path goes through unchanged, including when it is null.
            if (path != null && configuration.D) {
                val file = File(context.noBackupFilesDir, path)
                c3.g_2(context, file.absolutePath, v3.f_2(14, 0.toByte()), callback)
            } else {
                c3.g_2(context, path, v3.f_2(14, 0.toByte()), callback)
            }.apply {

                // In both branches, write-ahead logging on the created object follows
                // configuration.F.
                setWriteAheadLoggingEnabled(configuration.F)
            }
        }

        27 -> {
            (p1 as ProfileActions)()
            Unit
        }
        28 -> OkHttpEngineKt.c(p1 as OutgoingContent)
        else -> CIOHeaders.b(p1 as CIOHeaders)

    }

}
