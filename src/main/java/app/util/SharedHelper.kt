/*
 * Gathers unrelated platform and library callbacks into one class, plus a set of static helpers.
 * The companion keeps a timeout queue ordered by due time: scheduleTimeout creates the shared head
 * and a daemon watchdog thread on first use and inserts nodes, while awaitTimeout waits for the
 * first due node and unlinks it; both work through AsyncTimeout.head and AsyncTimeout.condition.
 * Other helpers build ALPN name lists, view model providers, typefaces and paths, and delete text
 * around the cursor without splitting emoji spans. Instance methods log profile-installer results,
 * build a scheduler configuration, trim repeated stack frames and parse settings JSON.
 */
package app.util

import android.content.Context
import android.graphics.Typeface
import android.os.SystemClock
import android.text.Editable
import android.text.Selection
import android.util.Log
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import bounds.BoundsListener
import callback.OpenCallback
import clock.TimeSource
import com.google.android.gms.internal.measurement.B3_2
import com.google.android.gms.internal.measurement.Q3_2
import com.google.android.gms.internal.measurement.S3_2
import com.google.android.gms.internal.measurement.V2_2
import com.google.android.gms.internal.measurement.X2_2
import com.google.android.gms.internal.measurement.j4_2
import com.google.android.gms.internal.measurement.l4_2
import com.google.android.gms.internal.measurement.z3_2
import config.HelperConfiguration
import emoji.EmojiSpan
import factory.DefaultViewModelFactory
import font.NamedFontFamily
import font.TextSlant
import font.TextWeight
import font.TypefaceFactory
import framework.FrameworkOpenHelper
import http.Protocol
import input.BatchEditor
import io.buffer.AsyncTimeout
import io.buffer.Buffer
import io.buffer.Path
import io.buffer.Watchdog
import java.io.File
import java.io.Serializable
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.TimeUnit
import listener.ChangeListener
import org.json.JSONException
import org.json.JSONObject
import pathutil.PathCodec
import profile.InstallerDiagnostics
import provider.ValueProvider
import scheduling.ConfigValue
import scheduling.Flag
import scheduling.SchedulerConfig
import service.Shutdownable
import session.SessionConfig
import settings.FeatureFlags
import settings.SettingsData
import settings.SettingsJsonParser
import spannable.SpannedEditor
import sqlite.OpenHelper
import sqlite.OpenHelperFactory
import stacktrace.StackTraceTrimmer
import time.Clock
import transport.Priority
import viewmodel.AvailabilityCheck
import viewmodel.CreationExtras
import viewmodel.EmptyCreationExtras

/**
 * kind is read only by flagValue, where 0, 1 and 2 each pick one source and any other value takes
 * the last one.
 */
class SharedHelper(@JvmField val kind: Int) : FlagSupplier, Shutdownable, ChangeListener, SettingsJsonParser,
    StackTraceTrimmer, InstallerDiagnostics, BoundsListener, ValueProvider, AvailabilityCheck, TypefaceFactory,
    Clock, OpenHelperFactory {

    companion object {

        /**
         * Sets node.timeoutAt to an absolute System.nanoTime value and links the node into the
         * sorted queue. Example: a 5 s timeout with a deadline 3 s away gives now + 3 s, the
         * earlier of the two. A zero timeout needs a deadline; with neither, the method throws
         * AssertionError.
         */
        @JvmStatic
        fun scheduleTimeout(node: AsyncTimeout, timeoutNanos: Long, hasDeadline: Boolean) {
            if (AsyncTimeout.head == null) {
                AsyncTimeout.head = AsyncTimeout()
                val thread: Thread = Watchdog("Okio Watchdog")
                thread.isDaemon = true
                thread.start()
            }
            val now = System.nanoTime()
            if (timeoutNanos != 0L && hasDeadline) {
                node.timeoutAt = Math.min(timeoutNanos, node.deadlineNanoTime() - now) + now
            } else if (timeoutNanos != 0L) {
                node.timeoutAt = timeoutNanos + now
            } else {
                if (!hasDeadline) {
                    throw AssertionError()
                }
                node.timeoutAt = node.deadlineNanoTime()
            }
            val remainingNanos = node.timeoutAt - now
            // Keep the queue sorted by time left until the timeout fires.
            var prev: AsyncTimeout = AsyncTimeout.head!!
            var next: AsyncTimeout?
            while (true) {
                next = prev.next
                // Strict less-than places a node after any node with an equal time left, so equal
                // timeouts fire in insertion order.
                if (next == null || remainingNanos < next.timeoutAt - now) {
                    break
                }
                prev = next
            }
            node.next = next
            prev.next = node
            // Only a new first node shortens the watchdog's current wait, so only then is the
            // waiting thread woken.
            if (prev === AsyncTimeout.head) {
                AsyncTimeout.condition.signal()
            }
        }

        /**
         * Keeps list order and drops only HTTP_1_0 before mapping each protocol to its protocol
         * string.
         */
        @JvmStatic
        fun alpnProtocolNames(protocols: List<Protocol>): ArrayList<String> {
            val filtered = protocols.filter { it != Protocol.HTTP_1_0 }
            return filtered.mapTo(ArrayList(filtered.size)) { it.protocol }
        }

        /**
         * Returns the first due node after unlinking it, null when the caller should loop and call
         * again, or the head itself when the queue stayed empty for the whole idle period.
         * scheduleTimeout must have created head first.
         */
        @JvmStatic
        @Throws(InterruptedException::class)
        fun awaitTimeout(): AsyncTimeout? {
            val first = AsyncTimeout.head!!.next
            if (first == null) {
                val startNanos = System.nanoTime()
                AsyncTimeout.condition.await(AsyncTimeout.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                // The wait can end early on a signal, so both emptiness and elapsed time are
                // rechecked before reporting idle.
                return if (AsyncTimeout.head!!.next == null && System.nanoTime() - startNanos >= AsyncTimeout.IDLE_TIMEOUT_NANOS) {
                    AsyncTimeout.head
                } else {
                    null
                }
            }
            val now = System.nanoTime()
            val waitNanos = first.timeoutAt - now
            // A first node that is not yet due means waiting until its due time or a signal, then
            // returning null, because a newly inserted node may now be first.
            if (waitNanos > 0L) {
                AsyncTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS)
                return null
            }
            AsyncTimeout.head!!.next = first.next
            first.next = null
            first.state = 2
            return first
        }

        /**
         * Writes each name behind one length byte: the names "h2" and "http/1.1" become 2, 'h',
         * '2', 8 and then the eight characters, twelve bytes in all. The length byte counts
         * characters, which equal UTF-8 bytes only for ASCII names.
         */
        @JvmStatic
        fun concatLengthPrefixed(protocols: List<Protocol>): ByteArray {
            val result = Buffer()
            for (protocol in alpnProtocolNames(protocols)) {
                result.writeByte(protocol.length)
                result.writeUtf8(protocol)
            }
            return result.readByteArray(result.size)
        }

        /**
         * Bit 2 of defaults replaces the passed factory with the owner's default factory, or with
         * DefaultViewModelFactory when the owner has none; without that bit, factory must be
         * non-null. Creation extras come from the owner whenever it provides defaults, whether or
         * not the bit is set.
         */
        @JvmStatic
        fun createViewModelProvider(
            owner: ViewModelStoreOwner,
            factory: ViewModelProvider.Factory?,
            defaults: Int
        ): ViewModelProvider {
            var providerFactory = factory
            if (defaults and 2 != 0) {
                providerFactory = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelProviderFactory
                } else {
                    DefaultViewModelFactory
                }
            }
            val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                EmptyCreationExtras
            }
            return ViewModelProvider(owner.viewModelStore, providerFactory!!, extras)
        }

        /**
         * Returns the shared Typeface.DEFAULT when the style matches 0, the weight is NORMAL and
         * no family name is given. Otherwise it starts from the named family, or from the default
         * when the name is null, applies the numeric weight and sets italic when the style matches
         * 1.
         */
        @JvmStatic
        fun createAndroidTypeface(familyName: String?, fontWeight: TextWeight, fontStyle: Int): Typeface {
            if (TextSlant.matches(fontStyle, 0) && fontWeight == TextWeight.NORMAL && (familyName == null || familyName.length == 0)) {
                return Typeface.DEFAULT
            }
            return Typeface.create(
                if (familyName == null) Typeface.DEFAULT else Typeface.create(familyName, 0),
                fontWeight.weight,
                TextSlant.matches(fontStyle, 1)
            )
        }

        /**
         * Writes the string into a Buffer so PathCodec parses it as bytes; normalize is passed
         * through unchanged.
         */
        @JvmStatic
        fun stringToPath(path: String, normalize: Boolean): Path {
            val buffer = Buffer()
            buffer.writeUtf8(path)
            return PathCodec.toPath(buffer, normalize)
        }

        /**
         * Uses File.toString and never asks for normalization.
         */
        @JvmStatic
        fun fileToPath(file: File): Path {
            val pathString = file.toString()
            return stringToPath(pathString, false)
        }

        /**
         * Acts on an input method's delete-around-cursor request only when the affected range
         * touches an EmojiSpan, widening the range to cover each such span whole. It returns true
         * only then; false leaves the text untouched for the caller's own handling. Needs a
         * non-null editable, non-negative lengths and a collapsed cursor.
         */
        @JvmStatic
        fun handleDeleteSurroundingText(
            inputConnection: BatchEditor,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean
        ): Boolean {
            var deleted = false
            if (editable != null && beforeLength >= 0 && afterLength >= 0) {
                val selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    var start: Int
                    var end: Int
                    if (inCodePoints) {
                        // Step back over whole code points; -1 marks a broken surrogate pair or a bad index.
                        var remainingBefore = Math.max(beforeLength, 0)
                        val startLength = editable.length
                        start = -1
                        if (selectionStart >= 0 && startLength >= selectionStart && remainingBefore >= 0) {
                            var index = selectionStart
                            var pendingLowSurrogate = false
                            backward@ while (true) {
                                if (remainingBefore == 0) {
                                    start = index
                                    break@backward
                                }
                                index--
                                if (index < 0) {
                                    // Running off the start in the middle of a pair leaves start
                                    // at -1; otherwise start is clamped to 0.
                                    if (!pendingLowSurrogate) {
                                        start = 0
                                    }
                                    break@backward
                                }
                                // Example: for text "a" followed by one surrogate pair, with the
                                // cursor at 3 and one code point before, index 2 is a low
                                // surrogate and index 1 the matching high one, so start becomes 1.
                                val ch = editable[index]
                                if (pendingLowSurrogate) {
                                    if (!Character.isHighSurrogate(ch)) {
                                        break@backward
                                    }
                                    remainingBefore--
                                    pendingLowSurrogate = false
                                } else if (!Character.isSurrogate(ch)) {
                                    remainingBefore--
                                } else if (Character.isHighSurrogate(ch)) {
                                    // A high surrogate with no low surrogate after it is a broken
                                    // pair, so the walk stops and start stays -1.
                                    break@backward
                                } else {
                                    pendingLowSurrogate = true
                                }
                            }
                        }
                        // Step forward over whole code points in the same way.
                        var remainingAfter = Math.max(afterLength, 0)
                        val textLength = editable.length
                        end = -1
                        if (selectionEnd >= 0 && textLength >= selectionEnd && remainingAfter >= 0) {
                            var index = selectionEnd
                            var pendingLowSurrogate = false
                            forward@ while (true) {
                                if (remainingAfter == 0) {
                                    end = index
                                    break@forward
                                }
                                if (index >= textLength) {
                                    // Reaching the end in the middle of a pair leaves end at -1;
                                    // otherwise end is clamped to the text length.
                                    if (!pendingLowSurrogate) {
                                        end = textLength
                                    }
                                    break@forward
                                }
                                val ch = editable[index]
                                if (pendingLowSurrogate) {
                                    if (!Character.isLowSurrogate(ch)) {
                                        break@forward
                                    }
                                    remainingAfter--
                                    index++
                                    pendingLowSurrogate = false
                                } else if (!Character.isSurrogate(ch)) {
                                    remainingAfter--
                                    index++
                                } else if (Character.isLowSurrogate(ch)) {
                                    break@forward
                                } else {
                                    index++
                                    pendingLowSurrogate = true
                                }
                            }
                        }
                        // An invalid bound on either side means no deletion and a false result.
                        if (start == -1 || end == -1) {
                            return deleted
                        }
                    } else {
                        // Example: cursor 5, before 2 and after 3 in a 6-character text give start
                        // 3 and end 6 after clamping.
                        start = Math.max(selectionStart - beforeLength, 0)
                        end = Math.min(selectionEnd + afterLength, editable.length)
                    }
                    // Without at least one EmojiSpan in the range nothing is deleted, even when
                    // start and end are valid.
                    val spans = editable.getSpans(start, end, EmojiSpan::class.java)
                    if (spans != null && spans.size > 0) {
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            // Widening to the span bounds keeps any emoji from being partly
                            // deleted.
                            start = Math.min(spanStart, start)
                            end = Math.max(spanEnd, end)
                        }
                        // Clamped again because span bounds, not the earlier checks, now set start
                        // and end.
                        val deleteStart = Math.max(start, 0)
                        val deleteEnd = Math.min(end, editable.length)
                        inputConnection.beginBatchEdit()
                        editable.delete(deleteStart, deleteEnd)
                        inputConnection.endBatchEdit()
                        deleted = true
                    }
                }
            }
            return deleted
        }

        @JvmStatic
        fun isDalvik(): Boolean {
            return "Dalvik" == System.getProperty("java.vm.name")
        }
    }

    /**
     * Copies the configuration's name, callback, context and backup-directory flag into a
     * FrameworkOpenHelper; the nullable casts let name, callback and context be null.
     */
    override fun create(configuration: HelperConfiguration): OpenHelper {
        val name = configuration.name as String?
        val callback = configuration.callback as OpenCallback?
        val context = configuration.context as Context?
        val useNoBackupDirectory = configuration.useNoBackupDirectory
        return FrameworkOpenHelper(context, name, callback, useNoBackupDirectory)
    }

    override fun onChanged(first: Int, second: Int, third: Int, flag: Boolean) {
    }

    override fun isAvailable(): Boolean {
        return true
    }

    /**
     * Codes 6, 7 and 8 are logged as errors with data cast to the attached Throwable, so data for
     * them must be a Throwable or null. Every other code logs at debug level, and unmapped codes
     * such as 9 log an empty message.
     */
    override fun onResultReceived(code: Int, data: Serializable?) {
        val message: String
        when (code) {
            1 -> message = "RESULT_INSTALL_SUCCESS"
            2 -> message = "RESULT_ALREADY_INSTALLED"
            3 -> message = "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> message = "RESULT_NOT_WRITABLE"
            5 -> message = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> message = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> message = "RESULT_IO_EXCEPTION"
            8 -> message = "RESULT_PARSE_EXCEPTION"
            10 -> message = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> message = "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> message = ""
        }
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
    }

    override fun createNamed(fontFamily: NamedFontFamily, fontWeight: TextWeight, fontStyle: Int): Typeface {
        return createAndroidTypeface(fontFamily.name, fontWeight, fontStyle)
    }

    override fun createDefault(fontWeight: TextWeight, fontStyle: Int): Typeface {
        return createAndroidTypeface(null, fontWeight, fontStyle)
    }

    /**
     * Milliseconds since boot, counting deep sleep and unaffected by wall-clock changes.
     */
    override fun getTime(): Long {
        return SystemClock.elapsedRealtime()
    }

    /**
     * Builds a SchedulerConfig with one ConfigValue each for DEFAULT, HIGHEST and VERY_LOW. All
     * three share 86400000 ms (one day) as their second value, and only VERY_LOW requires
     * DEVICE_IDLE.
     */
    override fun get(): Any {
        val clock = ClockSource(26)
        val configs = HashMap<Priority, ConfigValue>()
        val defaultPriority = Priority.DEFAULT
        val defaultFlags: Set<Flag>? = Collections.emptySet()
        if (defaultFlags == null) {
            throw NullPointerException("Null flags")
        }
        configs[defaultPriority] = ConfigValue(30000L, 86400000L, defaultFlags)
        val highestPriority = Priority.HIGHEST
        val highestFlags: Set<Flag>? = Collections.emptySet()
        if (highestFlags == null) {
            throw NullPointerException("Null flags")
        }
        configs[highestPriority] = ConfigValue(1000L, 86400000L, highestFlags)
        val veryLowPriority = Priority.VERY_LOW
        val veryLowDefaultFlags: Set<Flag>? = Collections.emptySet()
        if (veryLowDefaultFlags == null) {
            throw NullPointerException("Null flags")
        }
        val idleFlags = arrayOf(Flag.DEVICE_IDLE)
        val veryLowFlags: Set<Flag>? = Collections.unmodifiableSet(HashSet(Arrays.asList(*idleFlags)))
        if (veryLowFlags == null) {
            throw NullPointerException("Null flags")
        }
        configs[veryLowPriority] = ConfigValue(86400000L, 86400000L, veryLowFlags)
        // Fails with IllegalStateException if Priority has more values than the three configured
        // here, so a new priority needs its own entry above.
        if (configs.keys.size < Priority.values().size) {
            throw IllegalStateException("Not all priorities have been configured")
        }
        HashMap<Any, Any>()
        return SchedulerConfig(clock, configs)
    }

    override fun onBoundsChanged(left: Int, top: Int, right: Int, bottom: Int) {
    }

    override fun onCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Replaces long runs of a repeating cycle of frames with at most ten occurrences, and returns
     * the original array when nothing was dropped. lastIndexes holds where each frame was last
     * seen; a frame seen before proposes a cycle whose length is the current index minus that
     * position, accepted only if the whole cycle repeats.
     */
    override fun getTrimmedStackTrace(stacktrace: Array<StackTraceElement>): Array<StackTraceElement> {
        val lastIndexes = HashMap<StackTraceElement, Int>()
        val trimmed = arrayOfNulls<StackTraceElement>(stacktrace.size)
        var repeatCount = 1
        var trimmedSize = 0
        var index = 0
        // Collapses repeating cycles of frames, such as deep recursion.
        while (index < stacktrace.size) {
            val element = stacktrace[index]
            val previousIndex = lastIndexes[element]
            var lastIndex = index
            var repeated = false
            if (previousIndex != null) {
                val cycleLength = index - previousIndex
                // The cycle is compared only when a full copy of it fits before the end of the
                // trace.
                if (index + cycleLength <= stacktrace.size) {
                    var offset = 0
                    while (offset < cycleLength && stacktrace[previousIndex + offset] == stacktrace[index + offset]) {
                        offset++
                    }
                    if (offset >= cycleLength) {
                        // repeatCount starts at 1 for the first occurrence, so nine copies are
                        // added; later repeats are skipped but still jumped over.
                        if (repeatCount < 10) {
                            System.arraycopy(stacktrace, index, trimmed, trimmedSize, cycleLength)
                            trimmedSize += cycleLength
                            repeatCount++
                        }
                        // Example: in A B A B A B C, A returns at 2 with cycle length 2, matches A
                        // B, is copied and the scan jumps to 4; the same happens at 4, then C is
                        // kept, so all seven frames survive.
                        lastIndex = cycleLength - 1 + index
                        repeated = true
                    }
                }
            }
            // Any frame that does not start a repeat is kept and resets the repeat count.
            if (!repeated) {
                trimmed[trimmedSize] = stacktrace[index]
                trimmedSize++
                repeatCount = 1
                lastIndex = index
            }
            // Only the first frame of a cycle is re-indexed here; the other frames of a skipped
            // cycle keep their older positions.
            lastIndexes[element] = index
            index = lastIndex + 1
        }
        val result = arrayOfNulls<StackTraceElement>(trimmedSize)
        System.arraycopy(trimmed, 0, result, 0, trimmedSize)
        if (trimmedSize < stacktrace.size) {
            @Suppress("UNCHECKED_CAST")
            return result as Array<StackTraceElement>
        }
        return stacktrace
    }

    /**
     * Missing keys take defaults: a 3600 s cache, an upload rate of 10.0 per minute, a backoff
     * base of 1.2, a 60 s backoff step and 8 custom exception events. Only "features" is required;
     * getJSONObject throws JSONException when it is absent.
     */
    @Throws(JSONException::class)
    override fun buildFromJson(timeSource: TimeSource, json: JSONObject): SettingsData {
        json.optInt("settings_version", 0)
        val cacheDurationSeconds = json.optInt("cache_duration", 3600)
        val onDemandUploadRatePerMinute = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val onDemandBackoffBase = json.optDouble("on_demand_backoff_base", 1.2)
        val onDemandBackoffStepDurationSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60)
        val sessionConfig = if (json.has("session")) {
            SessionConfig(json.getJSONObject("session").optInt("max_custom_exception_events", 8), 1)
        } else {
            SessionConfig(JSONObject().optInt("max_custom_exception_events", 8), 1)
        }
        val features = json.getJSONObject("features")
        val featureFlags = FeatureFlags(
            features.optBoolean("collect_reports", true),
            features.optBoolean("collect_anrs", false),
            features.optBoolean("collect_build_ids", false)
        )
        // An explicit expires_at is used as given; otherwise expiry is now plus the cache
        // duration, so 3600 s gives now + 3,600,000 ms, and the 1000L factor keeps the product in
        // Long.
        val expiresAt = if (json.has("expires_at")) {
            json.optLong("expires_at")
        } else {
            cacheDurationSeconds * 1000L + System.currentTimeMillis()
        }
        return SettingsData(
            expiresAt,
            sessionConfig,
            featureFlags,
            onDemandUploadRatePerMinute,
            onDemandBackoffBase,
            onDemandBackoffStepDurationSeconds
        )
    }

    override fun shutdown() {
    }

    fun isSpannedEditor(sequence: CharSequence?): Boolean {
        return sequence is SpannedEditor
    }

    /**
     * Kind 1 returns a Long narrowed to Int, which keeps only its low 32 bits; every other kind
     * returns a Boolean. Each branch calls get() on one object before reading its value, and a
     * value of any other type throws ClassCastException.
     */
    override fun flagValue(): Any {
        when (kind) {
            0 -> {
                j4_2.B.get()
                return l4_2.a.a() as Boolean
            }
            1 -> {
                V2_2.B.get()
                return (X2_2.Z.a() as Long).toInt()
            }
            2 -> {
                Q3_2.B.get()
                return S3_2.a.a() as Boolean
            }
            else -> {
                z3_2.B.get()
                return B3_2.a.a() as Boolean
            }
        }
    }
}
