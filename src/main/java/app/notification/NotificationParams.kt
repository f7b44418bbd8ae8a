/*
 * Wraps one untyped held object and casts it, method by method, to whatever type that method
 * expects, so the constructor used decides which calls can work. Holding a Bundle, it reads a
 * notification payload: getString maps short "gcm.n." keys to their long "gcm.notification."
 * spelling, and the typed, JSON, light, vibration and localized getters all build on that lookup.
 * With other held objects it serves as a callback for the interfaces it implements: writing to a
 * text sink, encoding into a Parcel, counting down a latch, delivering permission results,
 * chaining Task work and adjusting Compose animation state. A companion object caches a single
 * process-wide instance built around the result of b_2.a.
 */
package app.notification

import D.v_2
import D.w_2

import F.b0_2
import F.c0_2
import F.d0_2

import G4.D_2
import G4.E_2
import G4.H1_2
import G4.N0_2
import G4.Q1_2
import G4.X_2

import Ha.J_2
import Ha.L_2

import I9.G_2
import I9.n_2

import L1.t_2

import S3.q_2

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.copy
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import app.notification.b_2

import java.io.IOException
import java.io.StringWriter
import java.util.Arrays
import java.util.MissingFormatArgumentException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import n.W_2
import n.g0_2

import n6.F_2

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import a0.h

open class NotificationParams : SuccessContinuation<M5.c_2, Void>, Q1_2, X_2, n_2, U1.c_2, l4.e_2, f.b_2, g0_2,
    OnCompleteListener<Any?>, W_2 {

    /**
     * Every method casts this field to its own expected type, so calling a method whose type
     * differs from what was stored throws ClassCastException.
     */
    @JvmField
    var value: Any? = null

    constructor()

    constructor(value: Any?) {
        this.value = value
    }

    /**
     * Stores the lambda itself; c later casts the field back to this function type and invokes it.
     */
    constructor(function: (U1.b_2) -> Any?) {
        value = function
    }

    /**
     * Code 10 gives the empty concurrent map that get reads, and 21 depends on whether the SDK
     * level is at least 28. Every other code, including 0, gives a Float AnimationState starting
     * at 0, which consumeDelta later replaces.
     */
    constructor(kind: Int) {
        value = when (kind) {
            10 -> ConcurrentHashMap<E9.g_2, Map<I9.v_2, Any?>>(16)
            17 -> a0.b_2.v(false)
            21 -> if (Build.VERSION.SDK_INT >= 28) E_2(24) else D_2(25)
            else -> AnimationState(
                Float.VectorConverter,
                0.0f,
                AnimationVector1D(0.0f),
                Long.MIN_VALUE,
                Long.MIN_VALUE,
                false
            )
        }
    }

    /**
     * A null bundle throws NullPointerException naming data; otherwise a copy is kept, so later
     * puts or removes on the caller's bundle do not reach the getters.
     */
    constructor(bundle: Bundle?) {
        if (bundle == null) {
            throw NullPointerException("data")
        }
        value = Bundle(bundle)
    }

    companion object {
        private const val TAG = "NotificationParams"

        @JvmField
        var instance: NotificationParams? = null

        /**
         * True only when the key holds exactly "1" under either its short or its long spelling;
         * "true" counts as unset here, unlike in getBoolean.
         */
        @JvmStatic
        fun isFlagSet(bundle: Bundle): Boolean {
            return "1" == bundle.getString("gcm.n.e") || "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }

        /**
         * Used only for log text; for example "gcm.n.title" becomes "title", and any other key
         * passes through unchanged.
         */
        @JvmStatic
        fun stripPrefix(key: String): String {
            return if (key.startsWith("gcm.n.")) key.substring(6) else key
        }

        /**
         * Builds the shared instance once, under the class lock, around the object from b_2.a for
         * the application context, and calls b then c on it before publishing. Later calls return
         * that same instance whatever context they pass.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): NotificationParams {
            val applicationContext = context.applicationContext
            synchronized(NotificationParams::class.java) {
                var current = instance
                if (current == null) {
                    current = NotificationParams()
                    val storage = b_2.a(applicationContext)
                    current.value = storage
                    storage.b()
                    storage.c()
                    instance = current
                }
                return current
            }
        }
    }

    /**
     * Returns a copy that keeps only "from" and keys starting with "google.c.a.". Walking the
     * original key set while removing from the copy means the set being iterated is never changed.
     */
    val bundle: Bundle
        get() {
            val bundle = Bundle(value as Bundle)
            for (key in (value as Bundle).keySet()) {
                if (!key.startsWith("google.c.a.") && key != "from") bundle.remove(key)
            }
            return bundle
        }

    /**
     * An exact key always wins. Only when it is absent and starts with "gcm.n." is the long form
     * tried: a missing "gcm.n.title" falls back to "gcm.notification.title" if that exists,
     * otherwise the short key is read and yields null.
     */
    fun getString(key: String): String? {
        val bundle = value as Bundle
        var resolvedKey = key
        // Fall back to the long "gcm.notification." form of a short key
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            // The inner prefix check always passes here, because the enclosing condition already
            // required the prefix.
            val legacyKey = if (!key.startsWith("gcm.n.")) {
                key
            } else {
                key.replace("gcm.n.", "gcm.notification.")
            }
            if (bundle.containsKey(legacyKey)) {
                resolvedKey = legacyKey
            }
        }
        return bundle.getString(resolvedKey)
    }


    /**
     * Accepts "1" or "true" in any letter case; a missing value or any other text gives false,
     * since parseBoolean returns false for null.
     */
    fun getBoolean(key: String): Boolean {
        val string = getString(key)
        return "1" == string || java.lang.Boolean.parseBoolean(string)
    }

    /**
     * Tries the literal value first, then the string resource named by key + "_loc_key", formatted
     * with key + "_loc_args". For example, with no title but title_loc_key "greet" and args ["x"],
     * it returns getString(R.string.greet, "x"). It returns null when neither source resolves.
     */
    fun getLocalizedString(resources: Resources, packageName: String, key: String): String? {
        val string = getString(key)
        if (!TextUtils.isEmpty(string)) {
            return string
        }
        val locKey = getLocKey(key)
        if (TextUtils.isEmpty(locKey)) {
            return null
        }
        // getIdentifier returns 0 when the package has no string resource with that name.
        val identifier = resources.getIdentifier(locKey, "string", packageName)
        if (identifier == 0) {
            Log.w("NotificationParams", stripPrefix(key + "_loc_key") + " resource not found: " + key + " Default value will be used.")
            return null
        }
        val locArgs = getLocArgs(key)
        // Without args the resource text is returned unformatted, so any placeholders stay as
        // literal text.
        if (locArgs == null) {
            return resources.getString(identifier)
        }
        try {
            // Surplus arguments are ignored by the formatter; too few raise
            // MissingFormatArgumentException, which is caught below.
            return resources.getString(identifier, *locArgs)
        } catch (e: MissingFormatArgumentException) {
            Log.w(
                "NotificationParams",
                "Missing format argument for ${stripPrefix(key)}: ${Arrays.toString(locArgs)} Default value will be used.",
                e
            )
            return null
        }
    }

    fun getLocKey(key: String): String? {
        return getString(key + "_loc_key")
    }

    /**
     * Each element is read with optString, so numbers and booleans become their text form rather
     * than failing.
     */
    fun getLocArgs(key: String): Array<String?>? {
        val jsonArray = getJsonArray(key + "_loc_args") ?: return null
        val args = kotlin.arrayOfNulls<String>(jsonArray.length())
        for (i in args.indices) {
            args[i] = jsonArray.optString(i)
        }
        return args
    }

    /**
     * Expects exactly [color string, int, int]. For example, ["#FF0000", 100, 200] gives the
     * parsed color, then 100 and 200. A missing or malformed array, a wrong length, an unparseable
     * color or the rejected color value each log and return null.
     */
    fun getLightSettings(): IntArray? {
        val jsonArray = getJsonArray("gcm.n.light_settings")
        if (jsonArray == null) {
            return null
        }
        val settings = IntArray(3)
        try {
            if (jsonArray.length() != 3) {
                throw JSONException("lightSettings don't have all three fields")
            }
            val parseColor = Color.parseColor(jsonArray.optString(0))
            // Thrown as IllegalArgumentException so that it shares the handler used for colors
            // that parseColor cannot read.
            if (parseColor == -16777216) {
                throw IllegalArgumentException("Transparent color is invalid")
            }
            settings[0] = parseColor
            settings[1] = jsonArray.optInt(1)
            settings[2] = jsonArray.optInt(2)
            return settings
        } catch (e: JSONException) {
            Log.w(TAG, "LightSettings is invalid: $jsonArray. Skipping setting LightSettings")
            return null
        } catch (e: IllegalArgumentException) {
            Log.w(TAG, "LightSettings is invalid: $jsonArray. ${e.message}. Skipping setting LightSettings")
            return null
        }
    }

    /**
     * Needs at least two entries: [0, 200, 100] gives a LongArray of 0, 200 and 100, while [300]
     * or [] logs and returns null. Non-numeric entries become 0 through optLong instead of
     * failing.
     */
    fun getVibrateTimings(): LongArray? {
        val jsonArray = getJsonArray("gcm.n.vibrate_timings") ?: return null
        return try {
            if (jsonArray.length() <= 1) {
                throw JSONException("vibrateTimings have invalid length")
            }
            val length = jsonArray.length()
            val timings = LongArray(length)
            for (i in 0 until length) {
                timings[i] = jsonArray.optLong(i)
            }
            timings
        } catch (e: JSONException) {
            Log.w(TAG, "User defined vibrateTimings is invalid: $jsonArray. Skipping setting vibrateTimings.")
            null
        } catch (e: NumberFormatException) {
            Log.w(TAG, "User defined vibrateTimings is invalid: $jsonArray. Skipping setting vibrateTimings.")
            null
        }
    }

    /**
     * A missing or empty value returns null without logging; non-numeric text logs a warning and
     * also returns null.
     */
    fun getEventTime(): Long? {
        val string = getString("gcm.n.event_time")
        if (!TextUtils.isEmpty(string)) {
            try {
                return java.lang.Long.parseLong(string)
            } catch (e: NumberFormatException) {
                Log.w("NotificationParams", "Couldn't parse value of ${stripPrefix("gcm.n.event_time")}($string) into a long")
            }
        }
        return null
    }

    /**
     * "12" gives 12, while "12.5" or a number beyond the Int range logs a warning and gives null.
     */
    fun getInteger(key: String): Int? {
        val string = getString(key)
        if (!TextUtils.isEmpty(string)) {
            try {
                return Integer.parseInt(string)
            } catch (e: NumberFormatException) {
                Log.w(TAG, "Couldn't parse value of ${stripPrefix(key)}($string) into an int")
            }
        }
        return null
    }

    /**
     * Shared parser for the array-valued getters; a missing, empty or malformed value gives null,
     * and only the malformed case logs.
     */
    fun getJsonArray(key: String): JSONArray? {
        val string = getString(key)
        if (!TextUtils.isEmpty(string)) {
            try {
                return JSONArray(string)
            } catch (e: JSONException) {
                Log.w(TAG, "Malformed JSON for key " + stripPrefix(key) + ": $string, falling back to default")
            }
        }
        return null
    }

    /**
     * getTaskList and getPaddingOffset both take their orientation from this field p.
     */
    open fun getStatus(): Orientation {
        return (value as v_2).p
    }

    /**
     * Does nothing when no view is stored; otherwise it asks the input method service to hide the
     * soft keyboard for that view's window.
     */
    open fun hideKeyboard() {
        val view = value as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Fetches the factory from the stored provider on every call, then requests a transport named
     * "FIREBASE_APPQUALITY_SESSION" with JSON encoding and a transformer built around this object.
     * The event is wrapped with DEFAULT and passed to s.
     */
    fun logEvent(event: F_2) {
        val transportFactory = (value as Y5.b_2<*>).get() as P3.f_2
        val encoding = P3.c_2("json")
        val transformer = A5.c_2(25, this)
        (transportFactory as q_2).a("FIREBASE_APPQUALITY_SESSION", encoding, transformer)
            .s(P3.a_2(event, P3.d_2.DEFAULT, null), A5.d_2(22))
    }

    /**
     * A text editor, or a view in edit mode, takes focus itself; otherwise the currently focused
     * view in its hierarchy is used, falling back to the root's content view. The t_2 task is
     * posted only when that target's window has focus.
     */
    open fun focusView() {
        val view = value as View? ?: return
        var target: View?
        if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
            target = view.rootView.findFocus()
        } else {
            view.requestFocus()
            target = view
        }
        if (target == null) {
            target = view.rootView.findViewById(android.R.id.content)
        }
        if (target != null && target.hasWindowFocus()) {
            target.post(t_2(target, 0))
        }
    }

    /**
     * Deltas not above d0_2.a in pixels are ignored. A running state is copied with its value
     * lowered by delta, so 10 with delta 4 becomes 6; an idle state is replaced by one starting at
     * -delta. A coroutine is then launched for the new state.
     */
    @Suppress("UNCHECKED_CAST")
    fun consumeDelta(delta: Float, density: Density, scope: CoroutineScope) {
        if (delta <= with(density) { d0_2.a.toPx() }) {
            return
        }
        // Keeps the current snapshot observer from recording these state reads, so callers are not
        // subscribed to changes in the animation value.
        Snapshot.withoutReadObservation {
            val currentValue = (value as AnimationState<Float, AnimationVector1D>).value
            val state = value as AnimationState<Float, AnimationVector1D>
            if (state.isRunning) {
                value = state.copy(value = currentValue - delta)
                scope.launch(block = b0_2(this@NotificationParams, null))
            } else {
                value = AnimationState(Float.VectorConverter, -delta)
                scope.launch(block = c0_2(this@NotificationParams, null))
            }
        }
    }

    /**
     * Pairs each item of field k with the getStatus orientation, keeping their order. The list is
     * presized to the collection size, or to 10 when the items are not a Collection.
     */
    @Suppress("UNCHECKED_CAST")
    open fun getTaskList(): ArrayList<J_2> {
        val items = (value as v_2).k as Iterable<w_2>
        val list = ArrayList<J_2>(if (items is Collection<*>) items.size else 10)
        for (item in items) {
            val orientation = getStatus()
            list.add(J_2(item, orientation))
        }
        return list
    }

    /**
     * Only settings_version 3 selects E_2(6); any other version logs an error and uses D_2(6). A
     * missing or non-integer settings_version throws JSONException from getInt.
     */
    @Throws(JSONException::class)
    open fun parseSettings(json: JSONObject): M5.c_2 {
        val settingsVersion = json.getInt("settings_version")
        val transform: M5.e_2
        if (settingsVersion != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version $settingsVersion. Using default settings values.",
                null
            )
            transform = D_2(6)
        } else {
            transform = E_2(6)
        }
        return transform.k(value as W5.f_2, json)
    }

    /**
     * Only a null or empty source is accepted: the bundle is passed to E with "auto", "_err" and
     * the current time. Any non-empty source throws IllegalStateException.
     */
    override fun b(
        source: String?,
        bundle: Bundle?,
        extra: String?
    ) {
        val empty = TextUtils.isEmpty(source)
        val logger = value as N0_2
        if (!empty) {
            throw IllegalStateException("Unexpected call on client side")
        }
        logger.E("auto", "_err", bundle, true, true, System.currentTimeMillis())
    }

    /**
     * Clears everything in b while holding lock a, and the finally block releases the lock even if
     * editing throws.
     */
    @Synchronized
    open fun clearStore() {
        val storage = value as b_2
        val lock = storage.a
        lock.lock()
        try {
            storage.b.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    /**
     * Writes the character's UTF-16 code unit to the stored sink through q.
     */
    override fun a(character: Char) {
        z9.l_2.q(value as z9.a_2, character.code)
    }

    /**
     * Works only when this object was built from a function; any other stored value throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun c(argument: U1.b_2): Any? {
        return (value as (U1.b_2) -> Any?).invoke(argument)
    }

    /**
     * Turns a map of permission to granted into the arrays that onRequestPermissionsResult takes,
     * with 0 for granted and -1 for denied; {CAMERA=true, MIC=false} gives [0, -1]. Keys and
     * values come from the same map, so their orders match. The oldest pending request is taken;
     * if there is none, or its fragment is unknown, only a warning is logged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun d(result: Any?) {
        val map = result as Map<String, Boolean>
        val permissions = map.keys.toTypedArray()
        val results = ArrayList(map.values)
        val grantResults = IntArray(results.size)
        for (i in results.indices) {
            grantResults[i] = if (results[i]) 0 else -1
        }
        val fragmentManager = value as d2.J_2
        val request = fragmentManager.E.pollFirst() as d2.F_2?
        if (request == null) {
            Log.w("FragmentManager", "No permissions were requested for $this")
        } else {
            val who = request.A
            val fragment = fragmentManager.c.h(who)
            if (fragment == null) {
                Log.w("FragmentManager", "Permission request result delivered for unknown Fragment $who")
            } else {
                fragment.onRequestPermissionsResult(request.B, permissions, grantResults)
            }
        }
    }

    override fun e(state: Int) {}

    /**
     * Forwards all five arguments unchanged to J on the stored object.
     */
    override fun f(
        name: String?,
        status: Int,
        error: IOException?,
        response: ByteArray?,
        headers: Map<*, *>?
    ) {
        (value as H1_2).J(
            name,
            status,
            error,
            response,
            headers
        )
    }

    /**
     * Writes a double quote (code 34), then copies the text in slices, replacing each character
     * that has an entry in G_2.a with that entry, then writes the closing quote. For a"b with the
     * quote mapped, it writes the quote, a, the replacement, b and the quote. Characters whose
     * codes lie past the end of the table are copied as they are.
     */
    override fun g(text: String) {
        val sink = value as z9.a_2
        z9.l_2.q(sink, 34)
        val length = text.length
        var last = 0
        for (i in 0 until length) {
            val ch = text[i]
            val escapes = G_2.a
            if (ch.code < escapes.size && escapes[ch.code] != null) {
                z9.l_2.r(sink, text, last, i)
                val replacement = escapes[ch.code]!!
                z9.l_2.r(sink, replacement, 0, replacement.length)
                last = i + 1
            }
        }
        z9.l_2.r(sink, text, last, text.length)
        z9.l_2.q(sink, 34)
    }

    override fun h(position: Int) {}

    /**
     * Writes the decimal text through j, so -42 becomes "-42".
     */
    override fun i(number: Long) {
        j(number.toString())
    }

    override fun j(text: String) {
        val length = text.length
        z9.l_2.r(value as z9.a_2, text, 0, length)
    }

    override fun k(position: Int, offset: Float) {}

    /**
     * Builds an encoder over a StringWriter from the four stored config values, then runs h, j and
     * a flush of b. An IOException stops encoding, and whatever text was written so far is
     * returned.
     */
    fun toJson(obj: Any?): String {
        val writer = StringWriter()
        try {
            val config = value as T5.d_2
            val encoder = T5.e_2(writer, config.a, config.b, config.c, config.d)
            encoder.h(obj)
            encoder.j()
            encoder.b.flush()
        } catch (e: IOException) {
        }
        return writer.toString()
    }

    /**
     * Each encode overload appends to the stored Parcel, so a reader must read the same types in
     * the same order.
     */
    fun encode(byte: Byte) {
        (value as Parcel).writeByte(byte)
    }

    fun encode(float: Float) {
        (value as Parcel).writeFloat(float)
    }

    /**
     * Writes the tag byte, then the float only when the unit is specified: 14.sp becomes tag 1
     * followed by 14.0f, while Unspecified is the single byte 0. A reader must therefore check the
     * tag before it reads a float.
     */
    fun encode(textUnit: TextUnit) {
        val type = textUnit.type
        // 0 = unspecified, 1 = sp, 2 = em
        var code = 0
        if (type != TextUnitType.Unspecified) {
            if (type == TextUnitType.Sp) {
                code = 1
            } else if (type == TextUnitType.Em) {
                code = 2
            }
        }
        encode(code.toByte())
        if (textUnit.type != TextUnitType.Unspecified) {
            encode(textUnit.value)
        }
    }

    /**
     * Counts down whether the task succeeded, failed or was cancelled, so a thread waiting on the
     * latch is released in every case.
     */
    override fun onComplete(task: Task<Any?>) {
        (value as CountDownLatch).countDown()
    }

    /**
     * Looks up the inner map for the descriptor, then the key; a missing descriptor or a missing
     * key gives null.
     */
    fun get(descriptor: E9.g_2, key: I9.v_2): Any? {
        val map = (value as ConcurrentHashMap<*, *>)[descriptor] as Map<*, *>?
        val fallback: Any? = null
        val cached = map?.get(key)
        return cached ?: fallback
    }

    /**
     * Null settings log a warning and return an already completed task. Otherwise the result
     * completes when both tasks finish, and it fails if either of them fails.
     */
    override fun then(settings: M5.c_2?): Task<Void> {
        val task: Task<Void>
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            task = Tasks.forResult(null)
        } else {
            val controller = value as E5.n_2
            val first: Task<*> = E5.p_2.a(controller.e)
            val crashlyticsController = controller.e
            val second: Task<*> = crashlyticsController.m.q(null, crashlyticsController.e.a)
            task = Tasks.whenAll(first, second)
        }
        return task
    }

    /**
     * Uses the low 32 bits of e() for Vertical and the high 32 bits for Horizontal, then subtracts
     * padding.b. For e() = 0x0000006400000032, Vertical gives 50 and Horizontal gives 100; with b
     * = 10, the offsets are 40 and 90.
     */
    open fun getPaddingOffset(padding: Ha.b_2): L_2 {
        val orientation = getStatus()
        val result = value as v_2
        val size: Long = when (orientation) {
            Orientation.Vertical -> result.e() and 0xffffffffL
            Orientation.Horizontal -> result.e() shr 32
        }
        val offset = size.toInt() - padding.b
        return L_2(
            padding.a,
            offset
        )
    }
}
