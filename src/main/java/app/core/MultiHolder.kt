/*
 * MultiHolder wraps one untyped value whose concrete type is fixed by the integer kind chosen at
 * construction, and each method casts value to the type it needs, so a method only works on a
 * holder built with the matching kind and otherwise fails at the cast. The secondary constructors
 * set the kind and build the value, for example a path-command list (1), a consent EnumMap (6), a
 * connection pool (15), a stream reader (11), a thread pool (17) or shared preferences (28). The
 * path methods append nodes to the list in call order, the consent methods write the map that
 * toString then encodes, and the remaining methods forward to the wrapped helper, service, cache
 * or pool.
 */
package app.core

import accessibility.NodeInfo
import accessibility.NodeProvider
import activityresult.ResultCallback
import activityresult.ResultData
import android.app.Service
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import cache.CacheEntry
import cache.CacheKey
import cache.CacheRequest
import cache.CacheSnapshot
import cache.CacheStore
import charset.CharsetDefaults
import com.google.android.gms.internal.measurement.K1_2
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import connection.PooledConnection
import crash.CrashReportController
import database.Database
import database.DatabaseOpener
import enums.EnumOrdinals
import fragments.FragmentHost
import fragments.LaunchRecord
import geometry.Offsets
import insets.InsetsControllerApi30
import layout.LayoutSource
import matrix.MatrixMath
import measurement.ConnectionPool
import measurement.ConsentSource
import measurement.ConsentType
import measurement.EventLogger
import measurement.LogEventTask
import measurement.LogLevelSwitch
import measurement.LogMonitor
import measurement.LogProvider
import measurement.MeasurementContext
import measurement.MeasurementCore
import measurement.MeasurementService
import naming.Named
import netutil.SocketUtils
import netutil.WorkerThreadFactory
import path.ArcNode
import path.CloseNode
import path.CurveNode
import path.HorizontalNode
import path.IndentNode
import path.LineNode
import path.QuadNode
import path.RelativeCurveNode
import path.RelativeLineNode
import path.SmoothQuadNode
import path.SpacerNode
import path.VerticalNode
import reader.CharSource
import reader.StreamReader
import scheduling.TaskQueue
import scheduling.TaskScheduler
import settings.AppSettings
import sqlite.DatabaseEvent
import sqlite.DatabaseEventHandler
import sqlite.OpenHelper
import storage.DatabaseWrapper
import textinput.EditTextHelper
import tracking.TrackedTarget
import transform.PointTransform
import viewcompat.ViewHandle
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.net.Socket
import java.util.EnumMap
import java.util.HashSet
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * The suppression covers the casts of value to generic collections; the implemented interfaces let
 * one class serve as callback for several APIs, but each override only works for its own kind.
 */
@Suppress("UNCHECKED_CAST")
class MultiHolder(val kind: Int, var value: Any?) : SuccessContinuation<Any?, Void?>, EventLogger, CharSource, PointTransform, DatabaseOpener, Named, DatabaseEventHandler, ResultCallback {

    companion object {
        /**
         * Volatile makes a write to this slot visible to other threads without locking.
         */
        @Volatile
        var instance: MultiHolder? = null
    }

    /**
     * Kind 19 holds the helper that openDatabase opens.
     */
    constructor(openHelper: OpenHelper) : this(19, openHelper)

    /**
     * The given map is copied into a fresh EnumMap, so later puts on this holder do not change the
     * caller's map.
     */
    constructor(map: EnumMap<ConsentType, ConsentSource>) : this(6, EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)) {
        (value as EnumMap<ConsentType, ConsentSource>).putAll(map)
    }

    /**
     * The primary constructor first stores null and the when then replaces it: kind 2 keeps null,
     * and any unlisted kind gets an empty HashSet, e.g. MultiHolder(3). Kind 14 hands this to
     * NodeProvider before construction has finished.
     */
    constructor(kind: Int) : this(kind, null) {
        value = when (kind) {
            1 -> ArrayList<Any?>(32)
            2 -> null
            6 -> EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
            14 -> NodeProvider(this)
            15 -> ConnectionPool(TaskScheduler.INSTANCE, TimeUnit.MINUTES)
            20 -> AtomicInteger(0)
            else -> HashSet<Any>()
        }
    }

    /**
     * Holding the target weakly lets it be collected while this holder still exists.
     */
    constructor(target: TrackedTarget) : this(5, WeakReference(target))
    /**
     * API 30 and later get the insets controller, older versions a plain ViewHandle.
     */
    constructor(view: View) : this(
        13, if (Build.VERSION.SDK_INT >= 30) InsetsControllerApi30(view).also { v ->
            v.view = view
        } else {
            ViewHandle(view)
        }
    )

    /**
     * The marker lives in the no-backup directory, which a restore does not bring back while the
     * preferences can be restored; an existing marker therefore means a normal start and returns
     * at once.
     */
    constructor(context: Context) : this(28, null) {
        this.value = context.getSharedPreferences("com.google.android.gms.appid", 0)
        val sp = this.value as SharedPreferences
        // A missing marker file in the no-backup dir means the preferences came from a restore
        val prefFile = File(context.noBackupFilesDir, "com.google.android.gms.appid-no-backup")
        if (prefFile.exists()) {
            return
        }
        try {
            // Only the call that actually creates the marker clears state; if the file already
            // appeared, createNewFile returns false and nothing is cleared.
            if (prefFile.createNewFile()) {
                var hadEntries: Boolean
                // Reads and the clear lock this holder, so they do not interleave with other code
                // synchronized on it.
                synchronized(this) { hadEntries = sp.all.isNotEmpty() }
                if (hadEntries) {
                    Log.i("FirebaseMessaging", "App restored, clearing state")
                    synchronized(this) {
                        // commit writes synchronously, so the cleared state is on disk before the
                        // constructor returns.
                        sp.edit().clear().commit()
                    }
                }
            }
        } catch (e: IOException) {
            // Level 3 is Log.DEBUG, so the failure is only logged when debug logging is enabled
            // for the tag.
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
            }
        }

    }

    constructor(text: EditText) : this(23, EditTextHelper(text))
    constructor(stream: InputStream) : this(11, StreamReader(stream, CharsetDefaults.DEFAULT))
    /**
     * With no core threads and a SynchronousQueue, each task submitted while every thread is busy
     * starts a new thread; idle threads end after 60 seconds.
     */
    constructor(threadFactory: WorkerThreadFactory) : this(17, ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue(), threadFactory))

    /**
     * Null settings yield a completed task and nothing is sent; otherwise the controller is
     * prepared, reports are sent, and only then is unsentReportsHandled completed so waiters
     * resume after sending.
     */
    override fun then(o: Any?): Task<Void?> {
        return if (o as AppSettings? == null) {
            Log.w(
                "FirebaseCrashlytics",
                "Received null app settings at app startup. Cannot send cached reports",
                null
            )
            Tasks.forResult(null)
        } else {
            val holder = value as K1_2
            CrashReportController.prepare(holder.C as CrashReportController)
            val controller = holder.C as CrashReportController
            controller.reportSender.sendReports(null, controller.metadata.identifier)
            controller.unsentReportsHandled.trySetResult(null)
            Tasks.forResult(null)
        }
    }

    override fun onActivityResult(o: Any?) {
        val result = o as ResultData?
        val host = value as FragmentHost
        // pollLast removes the most recently queued launch record, so the record is consumed even
        // when its fragment is no longer found.
        val popRequestedFragment = host.launchQueue.pollLast() as LaunchRecord?
        if (popRequestedFragment == null) {
            Log.w("FragmentManager", "No Activities were started for result for $this")
            return
        }

        val who = popRequestedFragment.who
        val fCurrent = host.store.findByWho(who)
        if (fCurrent == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment $who")
            return
        }
        // The request code comes from the stored record, and the result code and data from the
        // delivered result.
        fCurrent.dispatchResult(popRequestedFragment.requestCode, result!!.resultCode, result.data)
    }

    /**
     * The level is mapped through CASES by ordinal: 1 debug, 2 error family, 3 warning family, 4
     * verbose, others info. For case 2 with error false and alphabetic true, the plain error
     * logger is used.
     */
    fun logEvent(level: Int, string: String, params: List<Any?>, error: Boolean, alphabetic: Boolean) {
        val context: LogProvider = value as MeasurementContext
        val log = when (LogLevelSwitch.CASES[EnumOrdinals.ordinal(level)]) {
            1 -> context.monitor().debug
            2 -> if (error) context.monitor().errorFlagged else if (!alphabetic) context.monitor().errorUnmarked else context.monitor().error
            3 -> if (error) context.monitor().warningFlagged else if (!alphabetic) context.monitor().warningUnmarked else context.monitor().warning
            4 -> context.monitor().verbose
            else -> context.monitor().info
        }
        // Two params are passed before the string; zero or more than three params log the string
        // alone and drop the params.
        when (params.size) {
            1 -> log.logWithArg(string, params[0])
            2 -> log.logWithArgs(params[0], params[1], string)
            3 -> log.logWithThreeArgs(string, params[0], params[1], params[2])
            else -> log.logMessage(string)
        }
    }

    fun putConsentStatus(f0: ConsentType, h0: ConsentSource) {
        (this.value as java.util.EnumMap<ConsentType, ConsentSource>)[f0] = h0
    }

    /**
     * For example -30 gives TCF, 30 gives INITIALIZATION, and 10, not listed, gives UNSET.
     */
    fun setConsentStatus(f0: ConsentType, i: Int) {
        (this.value as java.util.EnumMap<ConsentType, ConsentSource>)[f0] = when (i) {
            -30 -> ConsentSource.TCF
            -20 -> ConsentSource.API
            -10 -> ConsentSource.MANIFEST
            0 -> ConsentSource.API
            30 -> ConsentSource.INITIALIZATION
            else -> ConsentSource.UNSET
        }
    }

    val logger: LogMonitor
        get() {
            // The core is looked up on every access and checked as initialized before its monitor
            // is returned.
            val logger = MeasurementCore.getInstance(value as Service, null, null).monitor
            MeasurementCore.checkInitialized(logger)
            return logger
        }

    override fun trackEvent(event: String?, params: Bundle?, origin: String?) {
        val service = value as MeasurementService
        when {
            // An empty or null event is only reported when the service has a core; with no core it
            // is dropped silently.
            TextUtils.isEmpty(event) -> {
                val core = service.core
                if (core != null) {
                    val logger = core.monitor
                    MeasurementCore.checkInitialized(logger)
                    logger.error.logWithArg("AppId not known when logging event", origin)
                    return
                }
            }

            else -> {
                // Non-empty events are wrapped in a LogEventTask and posted to the service's
                // scheduler instead of being logged here.
                service.scheduler().post(LogEventTask(this, event, origin, params))
            }
        }
    }

    override fun openDatabase(fileName: String): Database {
        // fileName is not used; the writable database of the held helper is always wrapped.
        return DatabaseWrapper((value as OpenHelper).openWritable())
    }

    override fun toString(): String {
        return when (kind) {
            6 -> {
                // The result is "1" followed by one code per ConsentType in declaration order,
                // with UNSET's code for types absent from the map, so its length is one plus the
                // number of types.
                val returnString = "1"
                val stringBuilder = StringBuilder(returnString)
                for (item in ConsentType.values()) {
                    stringBuilder.append((value as EnumMap<ConsentType, ConsentSource>)[item]?.code ?: ConsentSource.UNSET.code)
                }
                stringBuilder.toString()
            }

            else -> super.toString()
        }
    }

    /**
     * Only holders whose value is a String can answer this.
     */
    override fun getName(): String = value as String

    override fun handle(d: DatabaseEvent) {
    }


    override fun read(buffer: CharArray, off: Int, len: Int): Int {
        // Kind 11 forwards reads to the reader built over the stream with the default charset.
        return (value as StreamReader).read(buffer, off, len)
    }

    /**
     * Returns null for every id, as findDialog does; onNavigate ignores its input and
     * onPerformAction always reports false.
     */
    fun findFragment(id: Int): NodeInfo? {

        return null
    }

    fun findDialog(id: Int): NodeInfo? {

        return null
    }

    fun onNavigate(id: Int, event: NodeInfo, event2: String, event3: Bundle) {}
    fun onPerformAction(id: Int, event: Int, event2: Bundle?): Boolean {
        return false
    }
    fun getPath(): ViewHandle {
        // Each call takes a new snapshot from the layout source.
        return ViewHandle((value as LayoutSource).snapshot())
    }

    /**
     * Path methods require kind 1; nodes keep their call order in the list, which starts with
     * capacity 32.
     */
    fun close() {
        (value as ArrayList<Any?>).add(CloseNode.INSTANCE)
    }

    fun lineTo(x: Float, y: Float) {
        (value as ArrayList<Any?>).add(LineNode(x, y))
    }
    fun rLineTo(dx: Float, dy: Float) {
        (value as ArrayList<Any?>).add(RelativeLineNode(dx, dy))
    }

    fun arcTo(x: Float, y: Float, u: Float, v: Float) {
        (value as ArrayList<Any?>).add(ArcNode(x, y, u, v))
    }

    fun quadTo(x: Float, y: Float) {
        (value as ArrayList<Any?>).add(QuadNode(x, y))
    }

    fun verticalTo(y: Float) {
        (value as ArrayList<Any?>).add(VerticalNode(y))
    }
    fun horizontalTo(x: Float) {
        (value as ArrayList<Any?>).add(HorizontalNode(x))
    }

    fun addIndent(targetIndent: Float) {
        (value as ArrayList<Any?>).add(IndentNode(targetIndent))
    }


    fun addSpacer(amount: Float) {
        (value as ArrayList<Any?>).add(SpacerNode(amount))
    }

    fun cubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x: Float, y: Float) {
        (value as ArrayList<Any?>).add(CurveNode(x1, y1, x2, y2, x, y))
    }

    fun rCubicTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx: Float, dy: Float) {
        (value as ArrayList<Any?>).add(RelativeCurveNode(dx1, dy1, dx2, dy2, dx, dy))
    }

    /**
     * The second and fourth node arguments are fixed at 2.0f, so only x and y vary per call.
     */
    fun smoothQuadTo(x: Float, y: Float) {
        (value as ArrayList<Any?>).add(SmoothQuadNode(x, 2.0f, y, 2.0f))
    }



    fun fetchValue(): CacheSnapshot? {
        val request = value as CacheRequest
        val cache = request.store as CacheStore
        // Marking the request active and reading the entry happen under the store's lock, so they
        // are atomic with respect to other code locking the same store.
        val profile: CacheEntry? = synchronized(cache) {
            request.setActive(true)
            cache.get((request.key as CacheKey).id)
        }
        // A missing entry gives null rather than an empty snapshot.
        return if (profile != null) CacheSnapshot(profile) else null
    }

    override fun measure(ax: Float, ay: Float): Long {
        // Points are packed as two float bit patterns in one long: x high, y low
        val high = ax.toRawBits().toLong()
        // y is masked so a negative bit pattern does not sign-extend into x's half: y = -1.0f has
        // bits 0xBF800000, which toLong makes 0xFFFFFFFFBF800000; the mask leaves
        // 0x00000000BF800000. value is the matrix handed to mapPoint.
        val mapped = MatrixMath.mapPoint((ay.toRawBits().toLong() and 0xffffffffL) or (high shl 32), value as FloatArray)
        return Offsets.pack(
            Float.fromBits((mapped shr 32).toInt()),
            Float.fromBits((mapped and 0xffffffffL).toInt())
        )
    }

    /**
     * Connections with no calls are removed, marked retired and their sockets closed; connections
     * still carrying calls stay in the queue.
     */
    fun closeConnections() {
        val connections = value as ConnectionPool
        // The concurrent queue's iterator tolerates concurrent changes and supports remove, so
        // entries can be dropped while other threads add connections.
        val iterator = (connections.connectionQueue as ConcurrentLinkedQueue<*>).iterator()
        while (iterator.hasNext()) {
            val webSocket = iterator.next() as PooledConnection

            val toClose: Socket? = synchronized(webSocket) {
                if (webSocket.calls.isEmpty()) {
                    iterator.remove()
                    webSocket.retired = true
                    webSocket.socket!!
                } else {
                    null
                }
            }
            // The socket is closed outside the connection's lock, so a slow close does not block
            // threads waiting on that connection.
            if (toClose != null) {
                SocketUtils.closeQuietly(toClose)
            }
        }
        // Cleanup tasks are cancelled only once no pooled connections remain.
        if ((connections.connectionQueue as ConcurrentLinkedQueue<*>).isEmpty()) {
            (connections.cleanupQueue as TaskQueue).cancelAll()
        }
    }
}
