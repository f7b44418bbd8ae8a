/*
 * Gathers unrelated helpers under one abstract class whose companion holds static functions:
 * argument checks, a saveable state holder and a composition runner, serializer lookup, date and
 * number text, several composable screens and widgets, and conversion of widget element trees into
 * layout nodes. Most composables share one sequence: they build a dirty bitmask from the caller's
 * changed flags, call composer.O() instead of their body when every slot holds 2 and composer.y()
 * is true, and end by storing a restart object built from their own arguments. createLayoutNode
 * recurses through child elements and calls toDimensionType, toAlignment, toVerticalAlignment and
 * isDecorative for each node. The other helpers are standalone; the only shared state is the icon
 * cache fields, which callIcon fills lazily.
 */
package app.ui4

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.view.View
import android.view.ViewParent
import android.view.Window
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.auth.AuthCallback
import app.auth.AuthComposables
import app.auth.AuthErrorText
import app.auth.AuthFormRestart
import app.auth.AuthGameViewModel
import app.auth.AuthScreenContent
import app.auth.AuthScreenState
import app.auth.AuthSubmit
import app.auth.AuthTopBar
import app.avatar.AvatarTimerStyle
import app.buttons.IconClick
import app.controls.EmptyClick
import app.controls.ToggleChange
import app.home.HomeScaffoldContent
import app.homeui.HomeComposables
import app.homeui.HomeLaunchEffect
import app.homeui.HomeScreenRestart
import app.links.LinkTexts
import app.main.AppViewModel
import app.main.HomeActions
import app.main.MainViewModel
import app.main.SettingsViewModel
import app.resources.UiTextResolver
import app.screens.BackAction
import app.screens.ScreenRestart
import app.screens.ToggleRestart
import app.screens.ValueChangeAction
import app.toggles.PasswordToggleIcon
import app.widgets.FirstArgumentClassifier
import app.widgets.IconButtonRestart
import com.renrinor.notibyte.R
import com.renrinor.notibyte.v2.auth.domain.model.User
import org.koin.androidx.scope.ScopeActivity
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Arrays
import java.util.Collections
import java.util.Date
import kotlin.math.pow
import kotlin.reflect.KType

import B.U_2
import B.c0_2
import G0.H_2
import G9.b0_2
import J.e0_2
import N.N_2
import N.l_2
import N8.n_2
import N8.t_2
import V.E4_2
import V.P4_2
import V.Q4_2
import V.a1_2
import V.a3_2
import V.g1
import V.h3_2
import V.x4_2
import a0.X_2
import a0.o_2
import a0.u_2
import a0.w0_2
import c1.F_2
import c1.G_2
import d2.V_2
import d2.x_2
import compose.modifier.s_2
import h2.A0_2
import h2.D0_2
import h2.U0_2
import h2.q_2
import k0.m_2
import app.coroutine.B_2
import app.coroutine.f0_2
import app.coroutine.g0_2
import p2.D_2
import p2.E_2
import p2.I_2
import p2.L_2
import p2.M_2
import p2.z_2
import q9.W_2
import t.p_2
import a0.I
import a0.L
import a0.O
import a0.P
import a0.T
import a0.V
import a0.W
import a0.X
import a0.Z
import a0.a_3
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
import V.a
import V.b
import V.g
import V.p
import V.q
import V.r
import V.s
import h6.B
import h6.h
import h6.m
import h6.q
import h6.t
import h6.u
import h6.z

/**
 * Subclasses supply the three abstract members; enqueue is the only concrete instance method, and
 * it works only when the instance is also an m3.k, because it casts this to that type.
 */
abstract class UiHelpers {

    abstract fun onFailure(error: Throwable)

    abstract fun accept(value: f6.s_2)

    abstract fun write(bytes: ByteArray, offset: Int, length: Int)

    /**
     * Wraps the single request in a one-element immutable list, hands it with the cast receiver to
     * m3.e_2 and calls b0() on the result. A receiver that is not an m3.k makes the cast throw
     * ClassCastException before anything is handed on.
     */
    open fun enqueue(request: l3.r_2) {
        val requests = Collections.singletonList(request)
        val workManager = this as m3.k
        if (requests.isEmpty()) {
            throw IllegalArgumentException("enqueue needs at least one WorkRequest.")
        }
        m3.e_2(workManager, null, 2, requests).b0()
    }

    companion object {
        @JvmField
        var iconCache: A0.g_2? = null

        /**
         * Starts null and is filled by callIcon on its first call; later calls return this
         * instance, so the path is built once while the field stays set.
         */
        @JvmField
        var callIconCache: A0.g_2? = null

        @JvmField
        var otherIconCache: A0.g_2? = null

        /**
         * Throws ParameterException for null; any non-null value of any type passes.
         */
        @JvmStatic
        fun requireObject(value: Any?) {
            if (value == null) {
                throw ParameterException("Object must not be null")
            }
        }

        /**
         * Same null check as requireObject, but the message is built by p_2.h with name placed
         * between the two fixed fragments, so the failing parameter is named.
         */
        @JvmStatic
        fun requireParameter(name: String?, value: Any?) {
            if (value == null) {
                throw ParameterException(p_2.h("The parameter '", name, "' must not be null."))
            }
        }

        /**
         * Rejects null and the zero-length string only; a string of spaces such as " " has length
         * 1 and passes.
         */
        @JvmStatic
        fun requireNotEmpty(value: String?, name: String?) {
            if (value == null || value.length == 0) {
                throw ParameterException(p_2.h("The '", name, "' parameter must not be empty."))
            }
        }

        /**
         * Returns a value kept in a k0.b_2 holder that is stored through composer.g0 on the first
         * pass and read back through composer.I() afterwards. A k0.a_2 effect is built again
         * whenever the holder, saver, registry, key, value or inputs differ, and is then passed to
         * a0.b_2.i. The caller's inputs decide whether the stored value is kept or init runs
         * again.
         */
        @JvmStatic
        fun rememberSaveable(
            inputs: Array<Any?>,
            saver: x_2?,
            init: b9.a_2,
            composer: o_2,
            changedFlags: Int,
            defaults: Int,
        ): Any? {
            // Bit 2 of defaults selects m_2.a instead of the passed saver, so defaults 2 ignores
            // saver and defaults 0 uses it; with bit 2 clear the saver must be non-null, because
            // the cast to the non-null x_2 fails on null.
            val actualSaver = (if ((defaults and 2) != 0) m_2.a else saver) as x_2
            val compositeKey = composer.P
            E0.c_2.G(36)
            // The registry key is the composite key written in base 36, so 1295 becomes "zz" and
            // 36 becomes "10"; a negative key keeps its minus sign.
            val key = Integer.toString(compositeKey, 36)
            val registry = composer.l(k0.k.a) as k0.i_2?
            var remembered = composer.I()
            val empty = a0.k.a
            var value: Any? = null
            // composer.I() returns the a0.k.a marker only when nothing has been stored yet, so the
            // restore step and the holder creation happen once per slot; with a null registry the
            // lookup is skipped and init supplies the value.
            if (remembered === empty) {
                // Restore from the registry when a saved value exists, otherwise start from init.
                val restored = registry?.c(key)
                val fromSaver = if (restored != null) {
                    @Suppress("UNCHECKED_CAST")
                    (actualSaver.C as (Any?) -> Any?).invoke(restored)
                } else {
                    null
                }
                // A null from the saver's C function also falls back to init, so init can run here
                // and again further down on the same pass.
                val initial = fromSaver ?: init.invoke()
                remembered = k0.b_2(actualSaver, registry, key, initial, inputs)
                composer.g0(remembered)
            }
            val holder = remembered as k0.b_2
            // Inputs are compared element by element with Arrays.equals. When they differ from
            // those stored in holder.E, value stays null and init runs again: inputs [1] and then
            // [2] give a fresh init value. A stored null in holder.D is treated the same way, so
            // init then runs on every pass.
            if (Arrays.equals(inputs, holder.E)) {
                value = holder.D
            }
            if (value == null) {
                value = init.invoke()
            }
            // The plain or operator evaluates all six composer calls on every pass, so the number
            // of composer calls stays the same from pass to pass; || would stop after the first
            // true result and change that count.
            val changed = composer.j(holder) or composer.j(actualSaver) or composer.j(registry) or
                    composer.h(key) or composer.j(value) or composer.j(inputs)
            var effect = composer.I()
            if (changed || effect === empty) {
                effect = k0.a_2(holder, actualSaver, registry, key, value, inputs)
                composer.g0(effect)
            }
            // The effect, new or reused, goes to a0.b_2.i on every pass, after the holder has been
            // stored.
            a0.b_2.i(effect as b9.a_2, composer)
            return value
        }

        /**
         * Builds a composition over a D0_2 root with its own recomposer and applier, launches two
         * coroutines on scope, and waits in W_2.l on the ready value before calling session.d. The
         * first coroutine is launched with cancellation as its second argument and receives the
         * composition and recomposer. The second, a D_2, receives the recomposer, session, ready
         * value, root and listener, so it is the only shown code that can change ready.
         */
        @JvmStatic
        suspend fun runComposition(
            scope: M_2,
            context: Context,
            session: q_2,
            listener: L_2,
            jobFactory: b9.a_2,
        ) {
            val cancellation = p2.j(scope)
            val job = B_2.B(scope, null, null, I_2(2, null), 3)
            val root = D0_2(50)
            val ready = W_2.c(false)
            val exceptionHandler = z_2(scope, session, context)
            val frameJob = jobFactory.invoke() as g0_2
            val parentJob = scope.coroutineContext[f0_2.A] as g0_2?
            parentJob?.y(l3.k(4, frameJob))
            // Adding frameJob and the z_2 handler with plus replaces any elements of the same keys
            // already in the scope's context, so the recomposer runs under frameJob rather than
            // the scope's own job.
            val compositionContext = scope.coroutineContext.plus(frameJob).plus(exceptionHandler)
            val recomposer = w0_2(compositionContext)
            val applier = f2.b_2(root)
            val composition = u_2(recomposer, applier)
            // The launches and session.d sit inside try so that any exception or cancellation
            // still reaches the teardown below.
            try {
                B_2.B(scope, cancellation, null, p2.B_2(composition, session, context, recomposer, scope, null), 2)
                B_2.B(scope, null, null, D_2(recomposer, session, ready, context, root, scope, listener, null), 3)
                // runComposition does not reach session.d until W_2.l returns for the ready value
                // created with false.
                W_2.l(ready, E_2(2, null))
                session.d(context, U_2(scope, listener, cancellation, 16))
            } finally {
                composition.dispose()
                cancellation.a()
                job.g(null)
                recomposer.t()
            }
        }

        /**
         * Looks up a serializer for type in three stages: cache lookup chosen by nullability and
         * by whether the type has arguments, then direct construction when the cache misses, and
         * for nullable types a final wrap with s4.a_2.U. It returns null when no serializer can be
         * built, and also returns null at once when ea.b_2.U gives no argument serializers.
         */
        @JvmStatic
        fun serializerOrNull(module: L9.b_2, type: KType, failOnMissing: Boolean): C9.b_2? {
            val rootClass = b0_2.h(type)
            val isNullable = type.isMarkedNullable
            val arguments = type.arguments
            val typeArguments = ArrayList<KType>(n_2.y0(arguments, 10))
            for (projection in arguments) {
                // A star projection has a null type and throws IllegalArgumentException, so
                // List<*> is rejected while List<String> adds one argument type.
                val argumentType = projection.type
                if (argumentType == null) {
                    throw IllegalArgumentException(
                        "Star projections in type arguments are not allowed, but had $argumentType"
                    )
                }
                typeArguments.add(argumentType)
            }
            val failMode = t_2.A
            val cached: C9.b_2?
            if (typeArguments.isEmpty()) {
                if (b0_2.g(rootClass)) {
                    module.b(rootClass, failMode)
                }
                cached = if (!isNullable) C9.k.a.m(rootClass) else C9.k.b.m(rootClass)
            } else {
                module as L9.a_2
                val result = if (!isNullable) {
                    C9.k.c.n(rootClass, typeArguments)
                } else {
                    C9.k.d.n(rootClass, typeArguments)
                }
                // A result of type M8.m_2 from C9.k.c or C9.k.d counts as a cache miss and leads
                // to direct construction below.
                cached = (if (result is M8.m_2) null else result) as C9.b_2?
            }
            if (cached != null) {
                return cached
            }
            var serializer: C9.b_2?
            if (typeArguments.isEmpty()) {
                // Types without arguments try ea.b_2.T first; when it gives null, module.b is told
                // about rootClass, and C9.e_2 is built only when b0_2.g(rootClass) is true.
                serializer = ea.b_2.T(rootClass)
                if (serializer == null) {
                    module.b(rootClass, failMode)
                    serializer = if (b0_2.g(rootClass)) C9.e_2(rootClass) else null
                }
            } else {
                val argumentSerializers = ea.b_2.U(module, typeArguments, failOnMissing) ?: return null
                // FirstArgumentClassifier receives typeArguments; on a null result module.b gets
                // the argument serializers, and the same b0_2.g fallback applies.
                serializer = ea.b_2.N(rootClass, argumentSerializers, FirstArgumentClassifier(2, typeArguments))
                if (serializer == null) {
                    module.b(rootClass, argumentSerializers)
                    serializer = if (b0_2.g(rootClass)) C9.e_2(rootClass) else null
                }
            }
            return if (serializer != null) {
                // Only serializers built here reach the s4.a_2.U wrap; a cache hit returns earlier
                // and is not wrapped by this step.
                if (isNullable) s4.a_2.U(serializer) else serializer
            } else {
                null
            }
        }

        /**
         * Chooses by SDK level: 35 and above call D1.a_2.f, 30 to 34 call D1.a_2.e, and lower
         * levels edit decorView.systemUiVisibility directly.
         */
        @JvmStatic
        fun statusBarAppearance(window: Window, lightStatusBar: Boolean) {
            if (Build.VERSION.SDK_INT >= 35) {
                D1.a_2.f(window, lightStatusBar)
            } else if (Build.VERSION.SDK_INT >= 30) {
                D1.a_2.e(window, lightStatusBar)
            } else {
                val decorView = window.decorView
                @Suppress("DEPRECATION")
                val flags = decorView.systemUiVisibility
                // 0x700: layout stable, hide navigation and fullscreen layout flags.
                @Suppress("DEPRECATION")
                decorView.systemUiVisibility = if (lightStatusBar) {
                    // and with the inverted mask clears only those three bits and keeps the rest:
                    // flags 0x701 with lightStatusBar true become 0x001, and flags 0x001 with
                    // false become 0x701.
                    flags and 0x700.inv()
                } else {
                    flags or 0x700
                }
            }
        }

        /**
         * Returns a rounded count followed by a unit word for the span from base to target, using
         * days, hours, minutes or seconds, whichever is the largest unit the span reaches in full;
         * each unit has one word for a count of 1 or less and another for larger counts.
         */
        @JvmStatic
        fun relativeTimeText(
            now: LocalDateTime,
            target: LocalDateTime,
            base: LocalDateTime,
        ): String {
            // When base is at or after target, a fixed word with no number is returned, so zero
            // and negative spans never reach the arithmetic below.
            if (base.isAfter(target) or base.isEqual(target)) {
                return "\u062c\u0627\u0647\u0632"
            }
            val duration = Duration.between(base, target)
            // Duration.seconds drops the fraction, so a span of 0.9 seconds gives 0, which fails
            // the "> 1" test and takes the singular word.
            val seconds = Math.abs(duration.seconds)
            return if (seconds >= 86400L) {
                // Adding half a unit before integer division rounds to the nearest day: 129600 s
                // (1.5 days) gives (129600 + 43200) / 86400 = 2, and 90000 s gives 1.
                val days = (seconds + 43200) / 86400
                "$days ${if (days > 1L) "\u0623\u064a\u0627\u0645" else "\u064a\u0648\u0645"}"
            } else if (seconds >= 3600L) {
                // Hours round the same way: 5400 s gives (5400 + 1800) / 3600 = 2, and 86399 s
                // gives 24 hours because the day branch needs a full 86400.
                val hours = (seconds + 1800) / 3600
                "$hours ${if (hours > 1L) "\u0633\u0627\u0639\u0627\u062a" else "\u0633\u0627\u0639\u0629"}"
            } else if (seconds >= 60L) {
                // 89 s gives (89 + 30) / 60 = 1 and the singular word, 90 s gives 2; below 60 the
                // raw seconds are shown, and only counts above 1 take the plural.
                val minutes = (seconds + 30) / 60
                "$minutes ${if (minutes > 1L) "\u062f\u0642\u0627\u0626\u0642" else "\u062f\u0642\u064a\u0642\u0629"}"
            } else {
                "$seconds ${if (seconds > 1L) "\u062b\u0648\u0627\u0646\u064a" else "\u062b\u0627\u0646\u064a\u0629"}"
            }
        }

        /**
         * Parses ISO zoned text with ZonedDateTime.parse, moves the instant into the device's
         * default zone and drops the zone, so the result is device wall-clock time: input at 12:00
         * with offset +00:00 gives 14:00 on a device whose zone is at +02:00.
         */
        @JvmStatic
        fun toUtcDateTimeOrNull(raw: String): LocalDateTime? {
            return try {
                ZonedDateTime.parse(raw)
                    .withZoneSameInstant(ZoneId.systemDefault())
                    .toLocalDateTime()
            } catch (e: Exception) {
                // On any parse failure the exception goes to A5.e_2.a().b, A5.e_2.a().c() is
                // called, and null is returned, so callers must handle null rather than an
                // exception.
                A5.e_2.a().b(e)
                A5.e_2.a().c()
                null
            }
        }

        @JvmStatic
        fun Date.toSystemLocalDateTime(): LocalDateTime {
            return toInstant()
                .atZone(ZoneId.systemDefault())
                .toLocalDateTime()
        }

        @JvmStatic
        fun activationLeftTimeRemainingToText(
            timeRemaining: Duration,
            now: LocalDateTime,
        ): String {
            val localDateTime = now.plus(timeRemaining)
            // updatedNow is midnight at the start of the date after now and is used only for its
            // date: now at 23:30 plus 45 minutes lands on that date and takes the tomorrow branch.
            // A negative timeRemaining that crosses into an earlier date gets the weekday form.
            val updatedNow = now.truncatedTo(ChronoUnit.DAYS).plusDays(1)
            val updatedDate = localDateTime.toLocalDate()

            val hour = localDateTime.hour
            val minutes = localDateTime.minute
            // Minutes below 10 are padded to two digits, so 5 becomes "05" and 42 stays "42".
            val minText = if (minutes < 10) "0$minutes" else "$minutes"
            // Hours 0 to 11 take the first suffix and 12 to 23 the second.
            val ampm = if (hour < 12) "\u0635\u0628\u0627\u062d\u0627" else "\u0645\u0633\u0627\u0621\u0627"
            val hour12 = hour % 12
            // Hour 0 shows as 12 with the first suffix, hour 12 as 12 with the second, and hour 13
            // as 1.
            val displayHour = if (hour12 == 0) 12 else hour12

            val relativeDay = when {
                updatedDate == now.toLocalDate() ->
                    " \u0627\u0644\u064a\u0648\u0645 \u0627\u0644\u0633\u0627\u0639\u0629 \u0639\u062f $displayHour:$minText $ampm"
                // Matches only the next calendar date; two days ahead falls to the weekday form.
                updatedDate == updatedNow.toLocalDate() ->
                    " \u063a\u062f\u064b\u0627 \u0627\u0644\u0633\u0627\u0639\u0629 \u0639\u062f $displayHour:$minText $ampm"
                else -> {
                    // The when covers all seven DayOfWeek values. The weekday form prints month
                    // then day without padding, so month 3 day 7 appears as 3/7.
                    val dayName = when (localDateTime.dayOfWeek) {
                        DayOfWeek.MONDAY -> "\u0627\u0644\u0625\u062b\u0646\u064a\u0646"
                        DayOfWeek.TUESDAY -> "\u0627\u0644\u062b\u0644\u0627\u062b\u0627\u0621"
                        DayOfWeek.WEDNESDAY -> "\u0627\u0644\u0623\u0631\u0628\u0639\u0627\u0621"
                        DayOfWeek.THURSDAY -> "\u0627\u0644\u062e\u0645\u064a\u0633"
                        DayOfWeek.FRIDAY -> "\u0627\u0644\u062c\u0645\u0639\u0629"
                        DayOfWeek.SATURDAY -> "\u0627\u0644\u0633\u0628\u062a"
                        DayOfWeek.SUNDAY -> "\u0627\u0644\u0623\u062d\u062f"
                    }
                    "\u0639\u062f $dayName ${localDateTime.monthValue}/${localDateTime.dayOfMonth} \u0627\u0644\u0633\u0627\u0639\u0629 $displayHour:$minText $ampm"
                }
            }
            return relativeDay
        }

        @JvmStatic
        fun toDimensionType(dimension: s2.h_2, context: Context): k2.b_2 {
            if (Build.VERSION.SDK_INT >= 31) {
                return U0_2.a.a(dimension)
            }
            val resolved = h2.v0_2.e(dimension, context)
            return if (resolved is s2.c_2) {
                k2.b_2.EXACT
            } else if (resolved is s2.g_2) {
                k2.b_2.WRAP
            } else if (resolved is s2.e_2) {
                k2.b_2.FILL
            } else {
                if (resolved !is s2.d_2) {
                    throw IllegalStateException("After resolution, no other type should be present")
                }
                k2.b_2.EXPAND
            }
        }

        @JvmStatic
        fun toVerticalAlignment(alignment: Int): k2.k {
            return if (n2.b_2.b(alignment, 0)) {
                k2.k.TOP
            } else if (n2.b_2.b(alignment, 1)) {
                k2.k.CENTER_VERTICALLY
            } else {
                if (!n2.b_2.b(alignment, 2)) {
                    throw IllegalStateException("unknown vertical alignment " + n2.b_2.c(alignment))
                }
                k2.k.BOTTOM
            }
        }

        @JvmStatic
        fun toAlignment(currentCount: Int): k2.c_2 {
            return if (n2.a_2.b(currentCount, 0)) {
                k2.c_2.START
            } else if (n2.a_2.b(currentCount, 1)) {
                k2.c_2.CENTER_HORIZONTALLY
            } else {
                if (!n2.a_2.b(currentCount, 2)) {
                    throw IllegalStateException("unknown horizontal alignment " + n2.a_2.c(currentCount))
                }
                k2.c_2.END
            }
        }

        @JvmStatic
        fun formatFloat(value: Float): String {
            if (value.isNaN()) return "NaN"
            if (value.isInfinite()) return if (value < 0f) "-Infinity" else "Infinity"

            // coerceAtLeast(1) raises 0 to 1, so decimals is always 1, factor is 10 and the
            // integer branch at the end is never taken.
            val decimals = 0.coerceAtLeast(1)
            val factor = 10.0.pow(decimals).toFloat()
            val scaled = value * factor
            val truncated = scaled.toInt()
            // Positive halves round up and negative halves toward zero: 0.25 scales to 2.5 and
            // gives 3, so "0.3"; -0.25 scales to -2.5, the difference -0.5 is not below -0.5, so
            // -2 and "-0.2"; -0.26 gives -3 and "-0.3".
            val rounded = (
                if (scaled - truncated >= 0.5f) truncated + 1
                else if (scaled - truncated < -0.5f) truncated - 1
                else truncated
            ) / factor

            return if (decimals > 0) {
                rounded.toString()
            } else {
                rounded.toInt().toString()
            }
        }

        @JvmStatic
        fun toSystemZonedDateTime(time: LocalDateTime): ZonedDateTime {
            return time.atZone(ZoneId.systemDefault())
        }

        @JvmStatic
        fun unsignedToDouble(value: Long): Double {
            return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
        }

        @JvmStatic
        fun toUnsignedString(radix: Int, value: Long): String {
            if (value >= 0L) {
                E0.c_2.G(radix)
                return java.lang.Long.toString(value, radix)
            }
            val pow = radix.toLong()
            // Halving with ushr keeps the sign bit out, so the quotient estimate is low by at most
            // one, and the remainder check corrects it. With radix 10 and value -1:
            // 9223372036854775807 / 10 = 922337203685477580, shifted to 1844674407370955160; the
            // remainder is 15, so it becomes 5 and the quotient 1844674407370955161, giving
            // "18446744073709551615".
            var div2 = (value ushr 1) / pow shl 1
            var rem2 = value - div2 * pow
            if (rem2 >= pow) {
                rem2 -= pow
                div2 += 1L
            }
            E0.c_2.G(radix)
            val high = java.lang.Long.toString(div2, radix)
            E0.c_2.G(radix)
            // The corrected remainder is below radix, so it is one digit and plain concatenation
            // gives the full number.
            val low = java.lang.Long.toString(rem2, radix)
            return high + low
        }

        @JvmStatic
        fun homeScreen(changed: Int, navHostController: D2.B_2, appViewModel: AppViewModel, composer: o_2) {
            composer.X(1477885909)
            val context = composer.l(AndroidCompositionLocals_androidKt.b) as Context
            composer.W(-1614864554)
            val owner = z2.a_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = k5.b_2.s(owner)
            val koinScope = ma.a_2.a(composer)
            val viewModel = r5.b_2.G(MainViewModel::class, owner.h(), extras, koinScope, null) as MainViewModel
            composer.q(false)
            a0.b_2.f(composer, true, HomeLaunchEffect(viewModel, context, null))
            val actions = HomeActions(context)
            r5.b_2.a(false, BackAction(viewModel, 12, navHostController), composer, 0, 1)
            h3_2.a(
                null, null, null, null, null, 0, 0L, 0L, null,
                i0.e_2.e(
                    1786039332,
                    HomeScaffoldContent(viewModel, context, appViewModel, actions, navHostController, 1),
                    composer
                ),
                composer, 805306368, 511
            )
            // When composer.s() returns a scope, its d field receives HomeScreenRestart built from
            // the same arguments and changed; every composable here ends this way, so a restart
            // object's arguments must follow its function's parameters.
            val restartScope = composer.s()
            if (restartScope != null) {
                restartScope.d = HomeScreenRestart(navHostController, appViewModel, changed)
            }
        }

        @JvmStatic
        fun createDensity(context: Context): j1.e_2 {
            val fontScale = context.resources.configuration.fontScale
            return j1.e_2(
                context.resources.displayMetrics.density,
                fontScale,
                k1.b_2.a(fontScale) ?: j1.n_2(fontScale)
            )
        }

        @JvmStatic
        fun authForm(
            modifier: n0.r_2,
            state: AuthScreenState,
            onFirstInputChange: AuthCallback,
            onSecondInputChange: AuthCallback,
            onPasswordChange: AuthCallback,
            onTogglePassword: AuthCallback,
            onSubmit: AuthSubmit,
            composer: o_2,
            changed: Int,
        ) {
            composer.X(-1953980508)
            // With changed 0, composer.h(modifier) gives 4 when true and 2 when false in the first
            // slot; later slots use the same values shifted three bits each, such as 32/16 and
            // 256/128.
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.h(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.h(state)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.j(onFirstInputChange)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.j(onSecondInputChange)) 2048 else 1024)
            }
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composer.j(onPasswordChange)) 16384 else 8192)
            }
            if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composer.j(onTogglePassword)) 131072 else 65536)
            }
            val flags = if ((changed and 0x380000) == 0) {
                dirty or (if (composer.j(onSubmit)) 1048576 else 524288)
            } else {
                dirty
            }
            // 599186 is 2 in all seven slots (2 + 16 + 128 + 1024 + 8192 + 65536 + 524288),
            // compared under mask 0x2db6db; only that pattern together with composer.y() true
            // leads to O() instead of the body.
            if ((flags and 0x2db6db) == 599186 && composer.y()) {
                composer.O()
            } else {
                val screenHeightDp =
                    (composer.l(AndroidCompositionLocals_androidKt.a) as Configuration).screenHeightDp
                val columnModifier = t2.n_2.n(modifier, t2.n_2.j(composer))
                    .e(androidx.compose.foundation.layout.c_2.c)
                val horizontal = n0.c_2.N
                val columnPolicy = B.x_2.a(B.m_2.c, horizontal, composer, 48)
                val columnKey = composer.P
                val columnLocals = composer.n()
                val columnMaterialized = n0.a_2.d(composer, columnModifier)
                val constructor = M0.j.b
                // When composer.O is true a node is created with M0.j.b, otherwise j0() is called;
                // the measure policy, locals, composite key and materialized modifier are then set
                // through the M0.j setters, with the key set only when composer.O is true or the
                // stored value differs from columnKey.
                composer.Z()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.j0()
                }
                val setMeasurePolicy = M0.j.f
                a0.b_2.A(composer, columnPolicy, setMeasurePolicy)
                val setLocals = M0.j.e
                a0.b_2.A(composer, columnLocals, setLocals)
                val setCompositeKey = M0.j.g
                if (composer.O || composer.I() != columnKey) {
                    V_2.u(columnKey, composer, columnKey, setCompositeKey)
                }
                val setModifier = M0.j.d
                a0.b_2.A(composer, columnMaterialized, setModifier)
                composer.V(-248932742)
                val passwordErrorText = state.passwordError
                val passwordError = if (passwordErrorText == null) {
                    null
                } else {
                    UiTextResolver.resolve(passwordErrorText, composer)
                }
                composer.q(false)
                // An error counts only when the resolved text exists and k9.p_2.B0 is false for
                // it; the first input field is given no error flag.
                val hasPasswordError = passwordError != null && !k9.p_2.B0(passwordError)
                composer.V(-248930022)
                val secondErrorText = state.secondInputError
                val secondError = if (secondErrorText != null) {
                    UiTextResolver.resolve(secondErrorText, composer)
                } else {
                    null
                }
                composer.q(false)
                val hasSecondError = secondError != null && !k9.p_2.B0(secondError)
                val loading = state.isLoading
                // i9.y.g receives the loading flag that also disables the submit button.
                i9.y.g(loading, composer, 0)
                val base = n0.o_2.a
                val logoModifier = androidx.compose.foundation.layout.a_2.o(
                    base, 0.0f, (screenHeightDp / 15).toFloat(), 0.0f, 0.0f, 13
                )
                val logo = k5.b_2.Q(R.drawable.ic_launcher_foreground, composer, 0)
                val colorScheme = V.g0_2.a
                g1.b(logo, "app logo", logoModifier, (composer.l(colorScheme) as V.f0_2).a, composer, 56, 0)
                val small = 8f
                val greetingModifier = androidx.compose.foundation.layout.a_2.o(base, small, 0.0f, 0.0f, 0.0f, 14)
                val greeting = r5.b_2.K(R.string.hello_in_mynet_game, composer)
                val typography = Q4_2.a
                val greetingStyle = (composer.l(typography) as P4_2).g
                val bold = b1.z_2.H
                E4_2.b(
                    greeting, greetingModifier, (composer.l(colorScheme) as V.f0_2).q, 0L, null, bold, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, greetingStyle, composer, 1572912, 0, 131000
                )
                val subtitle = r5.b_2.K(R.string.login_to_start_winning, composer)
                val subtitleStyle = (composer.l(typography) as P4_2).k_2
                E4_2.b(
                    subtitle, null, (composer.l(colorScheme) as V.f0_2).s, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 131066
                )
                val fillWidth = androidx.compose.foundation.layout.c_2.a
                val padding = 16f
                val firstModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.a_2.m(fillWidth, padding, 0.0f, 2),
                    0.0f, 24f, 0.0f, padding, 5
                )
                val firstKeyboard = e0_2(0, 6, 119)
                composer.V(-248894966)
                // 256 is the value 4 in onFirstInputChange's slot; ValueChangeAction is rebuilt
                // only then or when the slot still holds a0.k.a, so an unchanged callback keeps
                // the same wrapper from pass to pass.
                val firstChanged = (flags and 0x380) == 256
                var firstCallback = composer.I()
                val empty = a0.k.a
                if (firstChanged || firstCallback === empty) {
                    firstCallback = ValueChangeAction(13, onFirstInputChange)
                    composer.g0(firstCallback)
                }
                @Suppress("UNCHECKED_CAST")
                val onFirst = firstCallback as (String) -> Unit
                composer.q(false)
                x4_2.a(
                    state.firstInput, onFirst, firstModifier, false, false, null, AuthComposables.firstLabel,
                    null, null, AuthComposables.firstIcon, null, null, null, false, null, firstKeyboard, null,
                    true, 0, 0, null, null, null, composer, 806879616, 12779520, 0, 8224184
                )
                val secondModifier = androidx.compose.foundation.layout.a_2.m(fillWidth, padding, 0.0f, 2)
                val secondKeyboard = e0_2(0, 6, 119)
                composer.V(-248874227)
                // Same rule for onSecondInputChange, whose slot 0x1c00 holds 4 as 2048.
                val secondChanged = (flags and 0x1c00) == 2048
                var secondCallback = composer.I()
                if (secondChanged || secondCallback === empty) {
                    secondCallback = ValueChangeAction(14, onSecondInputChange)
                    composer.g0(secondCallback)
                }
                @Suppress("UNCHECKED_CAST")
                val onSecond = secondCallback as (String) -> Unit
                composer.q(false)
                val secondSupporting = i0.e_2.e(1556142094, AuthErrorText(state, 2), composer)
                x4_2.a(
                    state.secondInput, onSecond, secondModifier, false, false, null, AuthComposables.secondLabel,
                    null, null, AuthComposables.secondIcon, null, null, secondSupporting, hasSecondError, null,
                    secondKeyboard, null, true, 0, 0, null, null, null, composer, 806879616, 12779904, 0, 8211896
                )
                val passwordModifier = androidx.compose.foundation.layout.a_2.m(fillWidth, padding, 0.0f, 2)
                val passwordKeyboard = e0_2(0, 7, 119)
                // A visible password uses F_2.A; otherwise a new c1.r_2() is created on every
                // pass.
                val transformation: G_2 = if (state.isPasswordVisible) F_2.A else c1.r_2()
                composer.V(-248839146)
                // Same rule for onPasswordChange, whose slot 0xe000 holds 4 as 16384.
                val passwordChanged = (flags and 0xe000) == 16384
                var passwordCallback = composer.I()
                if (passwordChanged || passwordCallback === empty) {
                    passwordCallback = ValueChangeAction(15, onPasswordChange)
                    composer.g0(passwordCallback)
                }
                @Suppress("UNCHECKED_CAST")
                val onPassword = passwordCallback as (String) -> Unit
                composer.q(false)
                // PasswordToggleIcon gets both onTogglePassword and state, so the trailing icon
                // and the transformation above read the same isPasswordVisible.
                val passwordTrailing = i0.e_2.e(-1632458915, PasswordToggleIcon(onTogglePassword, 11, state), composer)
                val passwordSupporting = i0.e_2.e(-1444406355, AuthErrorText(state, 3), composer)
                x4_2.a(
                    state.passwordInput, onPassword, passwordModifier, false, false, null,
                    AuthComposables.passwordLabel, null, null, passwordTrailing, null, null, passwordSupporting,
                    hasPasswordError, transformation, passwordKeyboard, null, true, 0, 0, null, null, null,
                    composer, 806879616, 12779904, 0, 8195512
                )
                B.e_2.a(composer, androidx.compose.foundation.layout.c_2.c(fillWidth, small))
                val centerVertically = n0.c_2.K
                val rowPolicy = c0_2.a(B.m_2.e, centerVertically, composer, 54)
                val rowKey = composer.P
                val rowLocals = composer.n()
                val rowMaterialized = n0.a_2.d(composer, fillWidth)
                composer.Z()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.j0()
                }
                a0.b_2.A(composer, rowPolicy, setMeasurePolicy)
                a0.b_2.A(composer, rowLocals, setLocals)
                if (composer.O || composer.I() != rowKey) {
                    V_2.u(rowKey, composer, rowKey, setCompositeKey)
                }
                a0.b_2.A(composer, rowMaterialized, setModifier)
                E4_2.b(
                    r5.b_2.K(R.string.by_continue_you_are_accept, composer), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142
                )
                LinkTexts.linkText(
                    r5.b_2.K(R.string.privacy_policy, composer), r5.b_2.K(R.string.privacy_policy_link, composer),
                    false, null, 0L, null, composer, 0
                )
                composer.q(true)
                B.e_2.a(composer, androidx.compose.foundation.layout.c_2.c(fillWidth, small))
                // Submit is enabled only when all three validity flags are true and loading is
                // false. ((flags shr 18) and 0xe) moves onSubmit's slot from bits 19–21 to bits
                // 1–3, so 1048576 becomes 4, before OR with 0x30000030.
                a3_2.c(
                    onSubmit,
                    androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.a_2.m(fillWidth, padding, 0.0f, 2),
                        0.0f, 0.0f, 0.0f, small, 7
                    ),
                    state.isSecondInputValid && state.isPasswordValid && state.isFirstInputValid && !loading,
                    null, null, null, null, null, null, AuthComposables.submitContent,
                    composer, ((flags shr 18) and 0xe) or 0x30000030, 504
                )
                B.e_2.a(composer, androidx.compose.foundation.layout.c_2.c(base, padding))
                composer.q(true)
            }
            // The restart object receives the original changed value, not the computed flags.
            val restartScope = composer.s()
            if (restartScope != null) {
                restartScope.d = AuthFormRestart(
                    modifier, state, onFirstInputChange, onSecondInputChange, onPasswordChange, onTogglePassword,
                    onSubmit, changed
                )
            }
        }

        @JvmStatic
        fun authScreen(changed: Int, navHostController: D2.B_2, composer: o_2, modifier: n0.r_2) {
            composer.X(-1780783470)
            val base = n0.o_2.a
            composer.W(-1614864554)
            val owner = z2.a_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = k5.b_2.s(owner)
            val koinScope = ma.a_2.a(composer)
            val viewModel =
                r5.b_2.G(AuthGameViewModel::class, owner.h(), extras, koinScope, null) as AuthGameViewModel
            composer.q(false)
            val uiState = a0.b_2.m(viewModel.uiState, composer, 8)
            h3_2.a(
                null, i0.e_2.e(-1686624434, AuthTopBar(navHostController, 1), composer), null, null, null, 0, 0L,
                0L, null,
                i0.e_2.e(-320211549, AuthScreenContent(base, uiState, viewModel, navHostController, 1), composer),
                composer, 805306416, 509
            )
            val restartScope = composer.s()
            if (restartScope != null) {
                restartScope.d = ScreenRestart(navHostController, base, changed, 2)
            }
        }

        @JvmStatic
        fun glanceImage(
            provider: f2.t_2,
            contentDescription: String?,
            modifier: f2.q_2,
            contentScaleValue: Int,
            colorFilterValue: f2.g_2?,
            composer: o_2,
            changed: Int,
            defaults: Int,
        ) {
            var contentScale = contentScaleValue
            var colorFilter = colorFilterValue
            composer.X(491792371)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.h(provider)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(contentDescription)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(modifier)) 256 else 128)
            }
            val scaleDefault = defaults and 8
            if (scaleDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(contentScale)) 2048 else 1024)
            }
            val filterDefault = defaults and 0x10
            if (filterDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(colorFilterValue)) 16384 else 8192)
            }
            // 9362 is 2 + 16 + 128 + 1024 + 8192, the value 2 in five slots; mask 0x2493 also
            // keeps bit 0, so O() replaces the body only when bit 0 is clear and composer.y() is
            // true.
            if ((dirty and 0x2493) == 9362 && composer.y()) {
                composer.O()
            } else {
                if (scaleDefault != 0) {
                    contentScale = 1
                }
                if (filterDefault != 0) {
                    colorFilter = null
                }
                composer.W(135631275)
                composer.W(135633130)
                // B3.e_2(contentDescription, 2) is rebuilt only when
                // composer.h(contentDescription) is true or the slot holds a0.k.a; a fresh o2.a_2
                // is made on every pass and the lambda is applied to it before it is wrapped with
                // o2.b_2.
                val descriptionChanged = composer.h(contentDescription)
                var semantics = composer.I()
                if (descriptionChanged || semantics === a0.k.a) {
                    semantics = B3.e_2(contentDescription, 2)
                    composer.g0(semantics)
                }
                @Suppress("UNCHECKED_CAST")
                val applySemantics = semantics as (o2.a_2) -> Unit
                composer.q(false)
                val configuration = o2.a_2()
                applySemantics.invoke(configuration)
                val finalModifier = modifier.d(o2.b_2(configuration))
                composer.q(false)
                val factory = f2.r_2.A
                composer.W(-1115894518)
                composer.W(1886828752)
                // When composer.a_3 is not an f2.b_2, a0.b_2.s() runs and a NullPointerException
                // is thrown, so this composable works only where that field is an f2.b_2.
                if (composer.a_3 !is f2.b_2) {
                    a0.b_2.s()
                    throw NullPointerException()
                }
                composer.T()
                if (composer.O) {
                    composer.m(V0.a_2(factory))
                } else {
                    composer.j0()
                }
                // The f2.h_2 setters C, D, E and F receive provider, the modifier with semantics,
                // contentScale wrapped in n2.i_2, and colorFilter.
                a0.b_2.A(composer, provider, f2.h_2.C)
                a0.b_2.A(composer, finalModifier, f2.h_2.D)
                a0.b_2.A(composer, n2.i_2(contentScale), f2.h_2.E)
                a0.b_2.A(composer, colorFilter, f2.h_2.F)
                composer.q(true)
                composer.q(false)
                composer.q(false)
            }
            val restartScope = composer.s()
            if (restartScope != null) {
                // The restart object gets contentScale and colorFilter after default substitution,
                // together with the original defaults mask.
                restartScope.d = s_2(provider, contentDescription, modifier, contentScale, colorFilter, changed, defaults)
            }
        }

        @JvmStatic
        fun actionIconButton(enabled: Boolean, onClick: b9.a_2, composer: o_2, changed: Int) {
            composer.X(-1522343790)
            val dirty = if ((changed and 0xe) == 0) {
                (if (composer.i(enabled)) 4 else 2) or changed
            } else {
                changed
            }
            val flags = if ((changed and 0x70) == 0) {
                dirty or (if (composer.j(onClick)) 32 else 16)
            } else {
                dirty
            }
            // 18 is 2 + 16, the value 2 in both slots.
            if ((flags and 0x5b) == 18 && composer.y()) {
                composer.O()
            } else {
                val context = composer.l(AndroidCompositionLocals_androidKt.b) as Context
                composer.W(-1614864554)
                val owner = z2.a_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = k5.b_2.s(owner)
                val koinScope = ma.a_2.a(composer)
                val viewModel = r5.b_2.G(MainViewModel::class, owner.h(), extras, koinScope, null)
                composer.q(false)
                // active is true only when MainViewModel.isBusy holds false and enabled is true.
                val active = !((viewModel as MainViewModel).isBusy.value as Boolean) && enabled
                composer.V(-244533332)
                val modifier: n0.r_2
                if (active) {
                    val padded = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.c_2.a, 0.0f, 10f, 0.0f, 0.0f, 13
                    )
                    composer.V(-244528023)
                    // The interaction source comes from p_2.k(composer) while the slot holds
                    // a0.k.a, and the stored one is reused after that.
                    val remembered = composer.I()
                    val interactionSource = (if (remembered === a0.k.a) p_2.k(composer) else remembered) as z.k
                    composer.q(false)
                    modifier = androidx.compose.foundation.a_2.c(
                        padded, interactionSource, null, false, null, EmptyClick(0), 28
                    )
                } else {
                    modifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.c_2.a, 0.0f, 10f, 0.0f, 0.0f, 13
                    )
                }
                composer.q(false)
                val rowPolicy = c0_2.a(B.m_2.b, n0.c_2.J, composer, 6)
                val rowKey = composer.P
                val rowLocals = composer.n()
                val rowMaterialized = n0.a_2.d(composer, modifier)
                val constructor = M0.j.b
                composer.Z()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.j0()
                }
                a0.b_2.A(composer, rowPolicy, M0.j.f)
                a0.b_2.A(composer, rowLocals, M0.j.e)
                val setCompositeKey = M0.j.g
                if (composer.O || composer.I() != rowKey) {
                    V_2.u(rowKey, composer, rowKey, setCompositeKey)
                }
                a0.b_2.A(composer, rowMaterialized, M0.j.d)
                composer.V(-1970304946)
                val containerColor = if (!active) u0.r_2.c else V.g0_2.e(Z.A_2.a, composer)
                composer.q(false)
                val shape = I.f_2.a
                a1_2.b(
                    IconClick(1, onClick, context, active), null, shape, containerColor, 0L, null, null,
                    HomeComposables.buttonContent, composer, 12582912, 114
                )
                composer.q(true)
            }
            val restartScope = composer.s()
            if (restartScope != null) {
                restartScope.d = IconButtonRestart(enabled, onClick, changed, 3)
            }
        }

        @JvmStatic
        fun settingsSwitchRow(name: String, key: String, onChanged: b9.a_2, composer: o_2, changed: Int) {
            composer.X(1008791420)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.h(name)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.h(key)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.j(onChanged)) 256 else 128)
            }
            // 146 is 2 + 16 + 128, the value 2 in all three slots.
            if ((dirty and 0x2db) == 146 && composer.y()) {
                composer.O()
            } else {
                val context = composer.l(AndroidCompositionLocals_androidKt.b) as Context
                val owner = z2.a_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // Extras come from owner.e() when the owner is an androidx.lifecycle.k, otherwise
                // from y2.a_2.b.
                val extras = if (owner is androidx.lifecycle.k) owner.e() else y2.a_2.b
                t9.b_2.c(SettingsViewModel::class, owner, null, extras, composer) as SettingsViewModel
                val sharedPreferences = context.getSharedPreferences("app", 0)
                composer.V(602842277)
                var remembered = composer.I()
                // The preference is read only while the slot holds a0.k.a, with false when the key
                // is absent, so writes to the key from outside ToggleChange do not reach a row
                // already composed.
                if (remembered === a0.k.a) {
                    remembered = a0.b_2.v(sharedPreferences.getBoolean(key, false))
                    composer.g0(remembered)
                }
                val checked = remembered as X_2
                composer.q(false)
                val fillWidth = androidx.compose.foundation.layout.c_2.a
                val padding = 8f
                val rowModifier = u4.e_2.k(
                    androidx.compose.foundation.layout.a_2.l(fillWidth, padding, 0f), I.f_2.a(padding)
                )
                val colorScheme = V.g0_2.a
                val background = androidx.compose.foundation.a_2.a(
                    rowModifier, (composer.l(colorScheme) as V.f0_2).p, u0.G_2.a_3
                )
                val inner = 10f
                val contentModifier = androidx.compose.foundation.layout.a_2.l(background, inner, inner)
                val rowPolicy = c0_2.a(B.m_2.g, n0.c_2.K, composer, 54)
                val rowKey = composer.P
                val rowLocals = composer.n()
                val rowMaterialized = n0.a_2.d(composer, contentModifier)
                val constructor = M0.j.b
                composer.Z()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.j0()
                }
                a0.b_2.A(composer, rowPolicy, M0.j.f)
                a0.b_2.A(composer, rowLocals, M0.j.e)
                val setCompositeKey = M0.j.g
                if (composer.O || composer.I() != rowKey) {
                    V_2.u(rowKey, composer, rowKey, setCompositeKey)
                }
                a0.b_2.A(composer, rowMaterialized, M0.j.d)
                // (dirty and 0xe) passes name's own slot on as the text's first slot.
                E4_2.b(
                    name, null, (composer.l(colorScheme) as V.f0_2).s, 0L, null, b1.z_2.H, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, (dirty and 0xe) or 0x180000, 0, 262074
                )
                // The switch shows checked.value; ToggleChange gets onChanged, context, the
                // preferences, key and the same state object, so one toggle handler can reach both
                // storage and displayed value.
                androidx.compose.material3.a_2.a(
                    checked.value as Boolean,
                    ToggleChange(onChanged, context, sharedPreferences, key, checked),
                    null, null, false, null, null, composer, 0, 124
                )
                composer.q(true)
            }
            val restartScope = composer.s()
            if (restartScope != null) {
                restartScope.d = ToggleRestart(name, key, onChanged, changed, 2)
            }
        }

        @JvmStatic
        fun glanceSpacer(modifier: f2.q_2, composer: o_2, changed: Int) {
            composer.X(1380468206)
            val dirty = if ((changed and 6) == 0) {
                (if (composer.h(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 3) == 2 && composer.y()) {
                composer.O()
            } else {
                val factory = n2.s_2.A
                composer.W(-1115894518)
                composer.W(1886828752)
                if (composer.a_3 !is f2.b_2) {
                    a0.b_2.s()
                    throw NullPointerException()
                }
                composer.T()
                if (composer.O) {
                    composer.m(V0.a_2(factory))
                } else {
                    composer.j0()
                }
                a0.b_2.A(composer, modifier, n2.e_2.J)
                composer.q(true)
                composer.q(false)
                composer.q(false)
            }
            val restartScope = composer.s()
            if (restartScope != null) {
                restartScope.d = B.q_2(modifier, changed, 6)
            }
        }

        @JvmStatic
        fun selectionHandle(isStartHandle: Boolean, direction: i1.j, manager: N.V_2, composer: o_2, changed: Int) {
            composer.X(-1344558920)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.i(isStartHandle)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(direction)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.j(manager)) 256 else 128)
            }
            // composer.L receives bit 0 of dirty and whether the masked slots differ from 146 (2 +
            // 16 + 128); when it returns false, O() runs instead of the body.
            if (composer.L(dirty and 1, (dirty and 0x93) != 146)) {
                val startFlag = dirty and 0xe
                // startFlag 4 means the isStartHandle slot held 4; the observer is then rebuilt,
                // as it is when composer.h(manager) is true or on the first pass.
                val observerChanged = (startFlag == 4) or composer.h(manager)
                var observer = composer.I()
                val empty = a0.k.a
                if (observerChanged || observer === empty) {
                    observer = N_2(manager, isStartHandle)
                    composer.g0(observer)
                }
                val dragObserver = observer as J.u0_2
                val providerChanged = (startFlag == 4) or composer.j(manager)
                var provider = composer.I()
                if (providerChanged || provider === empty) {
                    provider = N.W_2(manager, isStartHandle)
                    composer.g0(provider)
                }
                val offsetProvider = provider as l_2
                val collapsed = X0.V_2.f(manager.k().b)
                // The selection range packs start in the high 32 bits and end in the low 32 bits.
                val packedOffset = if (isStartHandle) {
                    manager.k().b shr 32
                } else {
                    manager.k().b and 0xffffffffL
                }
                val offset = packedOffset.toInt()
                val layoutResult = manager.d?.d()
                var lineHeight: Float
                if (layoutResult != null) {
                    val textLayout = layoutResult.a
                    // lineHeight stays 0 with no layout result, a negative offset, empty text, or
                    // an offset beyond multiParagraph.c(line, false).
                    if (offset >= 0 && textLayout.a.a.B.length != 0) {
                        val multiParagraph = textLayout.b
                        val line = Math.min(
                            multiParagraph.d(offset),
                            Math.min(multiParagraph.b - 1, multiParagraph.f - 1)
                        )
                        if (offset <= multiParagraph.c(line, false)) {
                            multiParagraph.m(line)
                            val paragraphs = multiParagraph.h
                            val info = paragraphs.get(X0.t_2.e(line, paragraphs)) as X0.A_2
                            val paragraph = info.a
                            val localLine = line - info.d
                            val paragraphLayout = paragraph.d
                            lineHeight = paragraphLayout.e(localLine) - paragraphLayout.g(localLine)
                        } else {
                            lineHeight = 0.0f
                        }
                    } else {
                        lineHeight = 0.0f
                    }
                } else {
                    lineHeight = 0.0f
                }
                val base = n0.o_2.a
                val handlerChanged = composer.j(dragObserver)
                var handler = composer.I()
                // K.b_2(1, dragObserver) is rebuilt only when composer.j(dragObserver) is true or
                // the slot holds a0.k.a.
                if (handlerChanged || handler === empty) {
                    handler = K.b_2(1, dragObserver)
                    composer.g0(handler)
                }
                // (dirty shl 3) and 0x3f0 moves isStartHandle's slot from bits 1–3 to 4–6 and
                // direction's from 4–6 to 7–9, which is where Fa.i_2.F takes its second and third
                // arguments.
                Fa.i_2.F(
                    offsetProvider, isStartHandle, direction, collapsed, 0L, lineHeight,
                    H_2.a(base, dragObserver, handler as PointerInputEventHandler), composer,
                    (dirty shl 3) and 0x3f0
                )
            } else {
                composer.O()
            }
            val restartScope = composer.s()
            if (restartScope != null) {
                restartScope.d = N.f_2(isStartHandle, direction, manager, changed)
            }
        }

        @JvmStatic
        fun createFontFamilyResolver(context: Context): b1.p_2 {
            val loader = S3.k(context, 2)
            val weightAdjustment = if (Build.VERSION.SDK_INT >= 31) b1.A_2.a.a(context) else 0
            val requestCache = b1.c_2(weightAdjustment)
            return b1.p_2(loader, requestCache)
        }

        @JvmStatic
        fun createLayoutNode(context: Context, element: f2.l_2): k2.i_2 {
            val builder = k2.i_2.y()
            val type: k2.j
            // The class checks run in this order, so an element matching several of these classes
            // takes the first matching branch, starting with BOX for n2.j.
            if (element is n2.j) {
                type = k2.j.BOX
            } else {
                val selectableGroup = A0_2.G
                if (element is n2.l_2) {
                    // Rows and columns become RADIO_ROW and RADIO_COLUMN when element.d.c(A0_2.G)
                    // is true, and ROW and COLUMN otherwise.
                    type = if (element.d.c(selectableGroup)) k2.j.RADIO_ROW else k2.j.ROW
                } else if (element is n2.k) {
                    type = if (element.d.c(selectableGroup)) k2.j.RADIO_COLUMN else k2.j.COLUMN
                } else if (element is r2.a_2) {
                    type = k2.j.TEXT
                } else if (element is n2.m_2) {
                    type = k2.j.SPACER
                } else if (element is f2.m_2) {
                    type = k2.j.IMAGE
                } else if (element is D0_2) {
                    type = k2.j.REMOTE_VIEWS_ROOT
                } else {
                    if (element !is h2.G_2) {
                        throw IllegalArgumentException("Unknown element type " + element.javaClass.canonicalName)
                    }
                    type = k2.j.SIZE_BOX
                }
            }
            // Each field write below follows a builder.c() call; new field writes follow the same
            // pairing.
            builder.c()
            k2.i_2.m(builder.B as k2.i_2, type)
            // A missing width or height modifier falls back to s2.g_2.a before conversion through
            // toDimensionType.
            val widthModifier = element.b().a(null, h2.u0_2.X) as n2.t_2?
            val wrap: s2.h_2 = s2.g_2.a
            val width = toDimensionType(if (widthModifier != null) widthModifier.a else wrap, context)
            builder.c()
            k2.i_2.n(builder.B as k2.i_2, width)
            val heightModifier = element.b().a(null, h2.u0_2.Y) as n2.n_2?
            val height = toDimensionType(if (heightModifier != null) heightModifier.a else wrap, context)
            builder.c()
            k2.i_2.o(builder.B as k2.i_2, height)
            // hasAction is true when the h2.u0_2.V lookup finds anything; a non-null h2.u0_2.W
            // lookup triggers k2.i_2.s, and without it that call is skipped.
            val hasAction = element.b().a(null, h2.u0_2.V) != null
            builder.c()
            k2.i_2.t(builder.B as k2.i_2, hasAction)
            if (element.b().a(null, h2.u0_2.W) != null) {
                builder.c()
                k2.i_2.s(builder.B as k2.i_2)
            }
            if (element is f2.m_2) {
                val scale = element.d
                val contentScale: k2.a_2
                // Content scale 1 gives FIT, 0 gives CROP and 2 gives FILL_BOUNDS, and other
                // values throw; glanceImage's default of 1 therefore ends up as FIT.
                if (n2.i_2.a(scale, 1)) {
                    contentScale = k2.a_2.FIT
                } else if (n2.i_2.a(scale, 0)) {
                    contentScale = k2.a_2.CROP
                } else {
                    if (!n2.i_2.a(scale, 2)) {
                        throw IllegalStateException("Unknown content scale " + n2.i_2.b(element.d))
                    }
                    contentScale = k2.a_2.FILL_BOUNDS
                }
                builder.c()
                k2.i_2.r(builder.B as k2.i_2, contentScale)
                // The description flag is the negation of isDecorative, and the colour filter flag
                // is true when element.c is non-null.
                val hasDescription = !isDecorative(element)
                builder.c()
                k2.i_2.v(builder.B as k2.i_2, hasDescription)
                val hasColorFilter = element.c != null
                builder.c()
                k2.i_2.w(builder.B as k2.i_2, hasColorFilter)
            } else if (element is n2.k) {
                val horizontal = toAlignment(element.f)
                builder.c()
                k2.i_2.p(builder.B as k2.i_2, horizontal)
            } else if (element is n2.l_2) {
                val vertical = toVerticalAlignment(element.f)
                builder.c()
                k2.i_2.q(builder.B as k2.i_2, vertical)
            } else if (element is n2.j) {
                // Boxes set both alignments, reading element.e.a horizontally and element.e.b
                // vertically; columns set only the horizontal one from element.f and rows only the
                // vertical one from element.f.
                val horizontal = toAlignment(element.e.a)
                builder.c()
                k2.i_2.p(builder.B as k2.i_2, horizontal)
                val vertical = toVerticalAlignment(element.e.b)
                builder.c()
                k2.i_2.q(builder.B as k2.i_2, vertical)
            }
            // Containers of type f2.n_2 recurse into each child in order; a child that is not an
            // f2.l_2 fails the cast with ClassCastException.
            if (element is f2.n_2) {
                val children = element.c
                val childNodes = ArrayList<k2.i_2>(n_2.y0(children, 10))
                for (child in children) {
                    childNodes.add(createLayoutNode(context, child as f2.l_2))
                }
                builder.c()
                k2.i_2.u(builder.B as k2.i_2, childNodes)
            }
            return builder.a() as k2.i_2
        }

        @JvmStatic
        fun avatarTimerStyle(composer: o_2): AvatarTimerStyle {
            composer.V(-782644709)
            val colorScheme = V.g0_2.a
            val titleColor = (composer.l(colorScheme) as V.f0_2).s
            val bold = b1.z_2.H
            val titleStyle = X0.W_2(titleColor, 0L, bold, 0L, 3, 0, 0L, 16744442)
            val subtitleColor = (composer.l(colorScheme) as V.f0_2).b
            val subtitleStyle = X0.W_2(subtitleColor, 0L, null, 0L, 0, 0, 0L, 16777214)
            val trackColor = (composer.l(colorScheme) as V.f0_2).r
            val progressColor = (composer.l(colorScheme) as V.f0_2).a
            val accentColor = (composer.l(colorScheme) as V.f0_2).a
            val stroke = 2f
            val style = AvatarTimerStyle(
                titleStyle, subtitleStyle, trackColor, progressColor, accentColor, 4, 6.0f, stroke, stroke, 1
            )
            composer.q(false)
            return style
        }

        @JvmStatic
        fun matchesIgnoringParentheses(current: String, expected: String?): Boolean {
            // A null expected never equals the non-null current, and for "(x)" the final
            // comparison with null also fails, so null expected always gives false.
            if (current == expected) {
                return true
            }
            if (current.length != 0) {
                var index = 0
                var depth = 0
                var position = 0
                while (index < current.length) {
                    val ch = current[index]
                    val next = position + 1
                    // position always equals index, so this check applies to the first character
                    // only.
                    if (position == 0 && ch != '(') {
                        return false
                    }
                    if (ch != '(') {
                        if (ch == ')') {
                            // "(a)(b)" brings depth to 0 at index 2, which is not the last
                            // character, and returns false; "((a))" reaches depth 0 only at index
                            // 4 and continues.
                            depth--
                            // The opening parenthesis must only close at the very end.
                            if (depth == 0 && position != current.length - 1) {
                                return false
                            }
                        }
                    } else {
                        depth++
                    }
                    index++
                    position = next
                }
                // Unbalanced text such as "((a)" ends with depth 1 and returns false.
                if (depth == 0) {
                    // The first and last characters are dropped, so "(ab)" gives "ab" and "()"
                    // gives "".
                    val inner = current.substring(1, current.length - 1)
                    return k9.p_2.b1(inner).toString() == expected
                }
                return false
            }
            return false
        }

        @JvmStatic
        fun formatCollection(collection: Collection<*>): String {
            return if (!collection.isEmpty()) {
                k9.q_2.X(N8.l_2.S0(collection, ",\n", "\n", "\n", null, 56), "    ") + "},"
            } else {
                " }"
            }
        }

        @JvmStatic
        fun unsupportedSaveableMessage(value: Any?): String {
            return value.toString() +
                    " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
        }

        @JvmStatic
        fun phoneNumberDeepLink(authState: User): String? {
            val normalized = authState.userNumber
                .replace(" ", "")
                .replace("\n", "")
            return if (normalized.startsWith("07", false) && normalized.length == 10) {
                "mynetdz://brilerix_tow_gb_screen/" + authState.id
            } else null
        }

        @JvmStatic
        fun callIcon(): A0.g_2 {
            val cached = callIconCache
            if (cached != null) {
                return cached
            }
            val builder = A0.f_2("Rounded.Call", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = u0.L_2(u0.r_2.b)
            val path = h6.c_2(1)
            path.u(19.23f, 15.26f)
            path.t(-2.54f, -0.29f)
            path.m(-0.61f, -0.07f, -1.21f, 0.14f, -1.64f, 0.57f)
            path.t(-1.84f, 1.84f)
            path.m(-2.83f, -1.44f, -5.15f, -3.75f, -6.59f, -6.59f)
            path.t(1.85f, -1.85f)
            path.m(0.43f, -0.43f, 0.64f, -1.03f, 0.57f, -1.64f)
            path.t(-0.29f, -2.52f)
            path.m(-0.12f, -1.01f, -0.97f, -1.77f, -1.99f, -1.77f)
            path.q(5.03f)
            path.m(-1.13f, 0.0f, -2.07f, 0.94f, -2.0f, 2.07f)
            path.m(0.53f, 8.54f, 7.36f, 15.36f, 15.89f, 15.89f)
            path.m(1.13f, 0.07f, 2.07f, -0.87f, 2.07f, -2.0f)
            path.z(-1.73f)
            path.m(0.01f, -1.01f, -0.75f, -1.86f, -1.76f, -1.98f)
            path.h()
            A0.f_2.a(builder, path.B as ArrayList<*>, fill)
            val icon = builder.b()
            callIconCache = icon
            return icon
        }

        @JvmStatic
        fun suppressInvertedScroll(view: View): ViewParent? {
            val viewParent = view.parent
            if (viewParent != null) {
                return viewParent
            }
            return view.getTag(R.id.view_tree_disjoint_parent) as? ViewParent
        }

        @JvmStatic
        fun buildActivityScopeName(activity: ScopeActivity): String {
            return Aa.a_2.a(activity::class) + "@" + activity.hashCode()
        }

        @JvmStatic
        fun selectedText(value: c1.x_2): X0.g_2 {
            val text = value.a
            val range = value.b
            return text.subSequence(X0.V_2.e(range), X0.V_2.d(range))
        }

        @JvmStatic
        fun textAfterSelection(value: c1.x_2, maxChars: Int): X0.g_2 {
            val text = value.a
            val range = value.b
            return text.subSequence(X0.V_2.d(range), Math.min(X0.V_2.d(range) + maxChars, value.a.B.length))
        }

        @JvmStatic
        fun textBeforeSelection(value: c1.x_2, maxChars: Int): X0.g_2 {
            val text = value.a
            val range = value.b
            return text.subSequence(Math.max(0, X0.V_2.e(range) - maxChars), X0.V_2.e(range))
        }

        @JvmStatic
        fun isDecorative(image: f2.m_2): Boolean {
            val semantics = image.a.a(null, f2.h_2.G) as o2.b_2?
            val configuration = semantics?.a
            var description: String? = null
            if (configuration != null) {
                val value = configuration.a.get(o2.c_2.a)
                val descriptions = value as List<*>?
                if (descriptions != null) {
                    description = descriptions.get(0) as String?
                }
            }
            return description == null || description.length == 0
        }

        @JvmStatic
        fun isHandleInBounds(manager: N.V_2, isStartHandle: Boolean): Boolean {
            val state = manager.d
            var visible = false
            if (state != null) {
                val coordinates = state.c()
                if (coordinates != null) {
                    val bounds = d9.a_2.P(coordinates)
                    val position = manager.j(isStartHandle)
                    val x = java.lang.Float.intBitsToFloat((position shr 32).toInt())
                    if (bounds.a <= x && x <= bounds.c) {
                        val y = java.lang.Float.intBitsToFloat((position and 0xffffffffL).toInt())
                        if (bounds.b <= y && y <= bounds.d) {
                            visible = true
                        }
                    }
                }
            }
            return visible
        }
    }
}
