/*
 * Implements a one-argument function whose behaviour is chosen by kind, with captured holding the
 * single object each behaviour works on, so one class serves many unrelated callbacks. invoke
 * casts the incoming value and captured to the types that kind expects. It then either performs a
 * side effect and returns Unit, or returns a computed value such as a Boolean, a String, a
 * navigation entry or an IntOffset. The branches cover Compose layout and drawing,
 * kotlinx.serialization descriptor builders, navigation, auth input forwarding and Koin startup. A
 * value of another type ends in a ClassCastException.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.ui

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import app.auth.AuthInputCallback
import app.di.adsModule
import app.di.appModule
import app.di.authModule
import app.di.databaseModule
import app.di.eventsModule
import app.di.expandModule
import app.di.homeModule
import app.di.itemsModule
import app.di.networkModule
import app.di.notificationModule
import app.di.offersModule
import app.di.plansModule
import app.di.preferencesModule
import app.di.profileModule
import app.di.repositoryModule
import app.di.settingsModule
import app.di.useCaseModule
import app.di.viewModelModule
import app.io.defaults.TokenExpireEvent
import app.brilerix.Plan
import app.activation.TrackerViewModel
import com.renrinor.notibyte.v2.MyApplication
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import a0.i
import M0.a
import D2.b

/**
 * Single-argument callback shared by several call sites; [kind] selects the
 * behaviour and [captured] holds the object it works on.
 */
class UnaryLambda : (Any?) -> Any? {
    /**
     * Branch selector for invoke. Values 0 to 28 are matched explicitly, and any other value takes
     * the else branch, which expects a Plan.
     */
    val kind: Int
    /**
     * Object the chosen branch reads or mutates; its expected type is fixed by kind and checked
     * only by the cast inside invoke.
     */
    val captured: Any?

    constructor(kind: Int, captured: Any?) {
        this.kind = kind
        this.captured = captured
    }

    /**
     * Always sets kind 5, so the navigator ends up in captured, where branch 5 uses it to map back
     * stack entries.
     */
    constructor(navigator: D2.M_2<*>, options: D2.E_2?) {
        this.kind = 5
        this.captured = navigator
    }

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // Chains to another UnaryLambda, so the outcome depends on that inner instance's
                // kind; its return value is discarded and Unit is returned.
                val enabled = value as Boolean
                (captured as UnaryLambda).invoke(enabled)
                return Unit
            }
            1 -> {
                // Wraps the Boolean in a ToggleEvent before handing it to the view model's
                // onEvent.
                val enabled = value as Boolean
                (captured as EventViewModel).onEvent(ToggleEvent(enabled))
                return Unit
            }
            2 -> {
                // The width is written into Compose snapshot state, so readers are notified. A
                // size of 240 by 80 px sets the state to 240, and the height is ignored.
                val size = value as IntSize
                val contextMenuWidth = captured as MutableIntState
                contextMenuWidth.intValue = size.width
                return Unit
            }
            3 -> {
                // Builds a String element named type and a contextual element named value whose
                // serial name embeds the base class's simple name. A base class Shape gives
                // kotlinx.serialization.Polymorphic<Shape>, and a class without a simple name
                // gives Polymorphic<null>.
                val builder = value as ClassSerialDescriptorBuilder
                builder.element("type", String.serializer().descriptor)
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<"
                            + (captured as PolymorphicSerializer<*>).baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL
                    )
                )
                // Annotations are reset to an empty list rather than left as built.
                builder.annotations = emptyList()
                return Unit
            }
            4 -> {
                val key = value as String
                // The ObjectRef is read at call time, so a bundle assigned after this lambda was
                // created is still seen. A null bundle counts as missing and gives true.
                val bundle = (captured as Ref.ObjectRef<*>).element
                // true when the arguments bundle lacks the key
                return if (bundle != null && (bundle as Bundle).containsKey(key)) false else true
            }
            5 -> {
                // Maps the entry through the captured navigator's c. A null result returns null. A
                // different destination yields a new entry from b().b, with that destination's
                // default arguments merged into the entry's arguments. The same destination
                // returns the original entry.
                val backStackEntry = value as NavBackStackEntry
                val destination: NavDestination? = backStackEntry.destination
                var result: NavBackStackEntry? = null
                if (destination != null) {
                    val navigator = captured as D2.M_2<*>
                    val navigatedTo: NavDestination? = navigator.c(destination)
                    result = if (navigatedTo == null) {
                        null
                    } else if (navigatedTo != destination) {
                        navigator.b().b(navigatedTo, navigatedTo.addInDefaultArgs(backStackEntry.arguments))
                    } else {
                        backStackEntry
                    }
                }
                return result
            }
            6 -> {
                // Formats element index as name: serialName, taking the name from f and the
                // element from g; an index outside either array throws.
                val index = value as Int
                val descriptor = captured as E9.h_2
                return descriptor.f[index] + ": " + descriptor.g[index].serialName
            }
            7 -> {
                // Lazy.value creates the TrackerViewModel on first access and returns the same
                // instance on the second read, so the event and the isTokenExpired flag are set on
                // one object.
                val event = value as TokenExpireEvent
                Log.d("TokenExpire", "Token Expire Event")
                val viewModel = (captured as Lazy<TrackerViewModel>).value
                viewModel.tokenExpireEvent.value = event
                val sameViewModel = (captured as Lazy<TrackerViewModel>).value
                sameViewModel.isTokenExpired.value = true
                return Unit
            }
            8 -> {
                val builder = value as ClassSerialDescriptorBuilder
                // Copies the annotations held in b of the captured object into the descriptor
                // being built.
                val annotations = (captured as G9.Z_2).b
                builder.annotations = annotations
                return Unit
            }
            9 -> {
                // Same name: serialName format as kind 6, but the element descriptor comes from
                // getElementDescriptor.
                val index = value as Int
                val descriptor = captured as G9.d0_2
                return descriptor.e[index] + ": " + descriptor.getElementDescriptor(index).serialName
            }
            10 -> {
                val builder = value as ClassSerialDescriptorBuilder
                // Declares three elements named first, second and third, taking the descriptors of
                // serializers a, b and c in that order; declaration order fixes their indices 0, 1
                // and 2.
                val serializer = captured as G9.q0_2
                builder.element("first", serializer.a.descriptor)
                builder.element("second", serializer.b.descriptor)
                builder.element("third", serializer.c.descriptor)
                return Unit
            }
            11 -> {
                // Kinds 11 to 15 forward the String unchanged to the captured AuthInputCallback;
                // only the local name differs, so the callback decides which field it feeds.
                val email = value as String
                (captured as AuthInputCallback).invoke(email)
                return Unit
            }
            12 -> {
                val password = value as String
                (captured as AuthInputCallback).invoke(password)
                return Unit
            }
            13 -> {
                val name = value as String
                (captured as AuthInputCallback).invoke(name)
                return Unit
            }
            14 -> {
                val email = value as String
                (captured as AuthInputCallback).invoke(email)
                return Unit
            }
            15 -> {
                val password = value as String
                (captured as AuthInputCallback).invoke(password)
                return Unit
            }
            16 -> {
                val coordinates = value as LayoutCoordinates
                // Replaces the autofill node's bounding box with the element's bounds in window
                // coordinates on each call.
                val autofillNode = captured as AutofillNode
                autofillNode.boundingBox = coordinates.boundsInWindow()
                return Unit
            }
            // Element formatter for a collection's string form. An element that is the collection
            // itself prints as (this Collection), so a self-containing collection does not recurse
            // forever; a null element prints as null.
            17 -> return if (value === captured as AbstractCollection<*>) "(this Collection)" else value.toString()
            18 -> {
                // Entry formatter for a map's string form: key a with value 1 gives a=1, and a key
                // or value that is the map itself prints as (this Map) to avoid endless recursion.
                val entry = value as Map.Entry<*, *>
                val map = captured as AbstractMap<*, *>
                val builder = StringBuilder()
                val key = entry.key
                val keyPart = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val entryValue = entry.value
                return keyPart.append(if (entryValue !== map) entryValue.toString() else "(this Map)").toString()
            }
            19 -> {
                // Loads every listed Koin module, then registers the application as the Android
                // context for definitions that need one.
                val koinApplication = value as KoinApplication
                val application = captured as MyApplication
                koinApplication.modules(
                    listOf(
                        appModule, authModule, networkModule, databaseModule, preferencesModule, repositoryModule,
                        useCaseModule, viewModelModule, offersModule, plansModule, profileModule, settingsModule,
                        adsModule, eventsModule, homeModule, itemsModule, expandModule, notificationModule
                    )
                )
                koinApplication.androidContext(application)
                return Unit
            }
            20 -> {
                // Stores the received value in field g of the captured object.
                val db = value as b3.a_2
                (captured as Q2.x_2).g = db
                return Unit
            }
            21 -> {
                // Returns whatever g of the captured object yields for the config.
                val config = value as Q2.a_2
                return (captured as Q2.C_2).g(config)
            }
            22 -> {
                // Sets a to the negated difference of the height and c.i(): a height of 300 px
                // with c.i() at 100 stores -200.
                val height = (value as IntSize).height.toFloat()
                val state = captured as V.O4_2
                state.a = -(height - state.c.i())
                return Unit
            }
            23 -> {
                val drawScope = value as DrawScope
                // Fills the whole draw area with the colour from state, painting nothing when it
                // is Color.Unspecified; the state is read on each draw.
                val color = (captured as State<Color>).value
                if (color != Color.Unspecified) {
                    drawScope.drawRect(color)
                }
                return Unit
            }
            24 -> {
                // Converts the node's shape into a path by outline type, intersects it with a
                // bottom strip, and hands the result with the node to a CapturingLambda of kind 12
                // through the scope's a.
                val cacheScope = value as r0.d_2
                val node = captured as V.l1_2
                val barHeight = (node.a0.d() as Dp).value
                // The bar height taken from node.a0 is multiplied by the scope's b() to give
                // barHeightPx.
                val barHeightPx = cacheScope.b() * barHeight
                val shapePath = Path()
                val shape = node.Z
                // When node.Z is null, a fallback shape from V.r3_2.a is used instead.
                val outline = (shape ?: V.r3_2.a(M0.f_2.i(node, V.r3_2.a) as V.q3_2, Z.D_2.d))
                    .createOutline(cacheScope.A.e(), cacheScope.A.layoutDirection, cacheScope)
                when (outline) {
                    is Outline.Rectangle -> shapePath.addRect(outline.rect)
                    is Outline.Rounded -> shapePath.addRoundRect(outline.roundRect)
                    is Outline.Generic -> shapePath.addPath(outline.path)
                }
                // strip of the bar height at the bottom of the drawing area
                val barPath = Path()
                // For an area of 100 by 50 with barHeightPx 8, the strip runs from (0, 42) to
                // (100, 50).
                barPath.addRect(
                    Rect(
                        0.0F,
                        cacheScope.A.e().height - barHeightPx,
                        cacheScope.A.e().width,
                        cacheScope.A.e().height
                    )
                )
                val clipPath = Path()
                // Intersect keeps only the overlap, so the shape's rounded corners also shape the
                // strip.
                clipPath.op(barPath, shapePath, PathOperation.Intersect)
                return cacheScope.a(CapturingLambda(clipPath, 12, node))
            }
            25 -> {
                val dialog: Dialog = captured as V.L1_2
                // Shows the dialog as soon as this runs and returns an F.G_2 holding 5 and the
                // same dialog.
                dialog.show()
                return F.G_2(5, dialog)
            }
            26 -> {
                val density = value as Density
                // A known offset is rounded, so -123.6 becomes -124. While it is NaN, the current
                // value decides: 0 for Open, otherwise minus V.E0_2.b in pixels. The vertical
                // offset is always 0.
                val anchoredState = (captured as DrawerState).b
                val offset = anchoredState.j.i()
                val x = if (!offset.isNaN()) {
                    offset.roundToInt()
                } else if (anchoredState.g.value as DrawerValue == DrawerValue.Open) {
                    0
                } else {
                    -density.roundToPx(V.E0_2.b)
                }
                return IntOffset(x, 0)
            }
            // Returns true when a of the value equals captured, which may be null.
            27 -> return (value as V.K0_2).a == captured as V.F3_2?
            28 -> {
                var range = value as X0.e_2
                // Fills in linkStyles only where b is null. A v_2 item returns its copied range at
                // once, a u_2 item replaces range, and any other item, or one with b already set,
                // comes back unchanged.
                val item = range.a as X0.b_2
                val isUrl = item is X0.v_2
                val linkStyles = captured as X0.U_2
                if (isUrl) {
                    val link = item as X0.v_2
                    if (link.b == null) {
                        return X0.copyRange(range, X0.v_2(link.a, linkStyles), 0, 14)
                    }
                }
                if (item is X0.u_2) {
                    if (item.b == null) {
                        range = X0.copyRange(range, X0.u_2(item.a, linkStyles), 0, 14)
                    }
                }
                return range
            }
            else -> {
                // Reached for every unmatched kind: passes the Plan to the captured
                // CapturingLambda and returns Unit.
                val plan = value as Plan
                val callback = captured as CapturingLambda
                callback.invoke(plan)
                return Unit
            }
        }
    }
}
