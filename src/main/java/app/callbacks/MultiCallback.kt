/*
 * One object stands in for many callback interfaces, and the kind fixed at construction picks the
 * behaviour inside apply, create and onFailure, while the other overrides ignore it. In apply,
 * kind 12 turns a crash report into UTF-8 JSON bytes, and any other kind reads transport contexts
 * from an SQLite database. create hands the component container to a registrar method chosen by
 * kind, and onFailure uses kind to pick the log tag and level. The remaining callbacks return
 * fixed values or only log, so an instance holds no state beyond kind.
 */
package app.callbacks

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import crashreportjson.ReportJsonTransform

import eventstore.StoreOperation
import eventstore.StoreQuery

import transportcontext.ContextFactory

import priorityencoding.PriorityCodec

import activityresult.ActivityOutcome
import activityresult.ResultCallback

import listeners.Listener

import conditions.Condition

import com.google.firebase.components.ComponentFactory

import com.google.firebase.components.ComponentContainer

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.util.Log

import pipeline.Pipeline
import pipeline.PipelineFactory
import pipeline.PipelineOptions

import pipelinesource.PipelineSource

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import app.callbacks.TransportFactories as TransportRegistrar
import app.callbacks.InstallationsFactory as FirebaseInstallationsRegistrar

import java.nio.charset.Charset
import java.util.ArrayList

class MultiCallback(val kind: Int) :
    OnFailureListener,
    ResultCallback,
    Listener,
    StoreOperation,
    Condition,
    StoreQuery,
    ComponentFactory<Any?>,
    PipelineFactory,
    Continuation<Any?, Any> {

    /**
     * Wraps the given source with the default options, whatever the kind.
     */
    override fun createPipeline(source: PipelineSource): Pipeline {
        return Pipeline(source, PipelineOptions.DEFAULT)
    }

    override fun apply(o: Any?): Any? {
        when (kind) {
            12 -> {
                val report = o as CrashlyticsReport
                return ReportJsonTransform.instance.toJson(report).toByteArray(Charset.forName("UTF-8"))
            }
            else -> {
                // Joining on context_id returns only contexts that have at least one stored event,
                // and distinct turns a context shared by several events into one row.
                val queryCursor: Cursor = (o as SQLiteDatabase).rawQuery(
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    arrayOf<String>()
                )
                // The finally block closes the cursor even when decoding or building a row throws.
                try {
                    val list = ArrayList<Any?>()
                    while (queryCursor.moveToNext()) {
                        val builder = ContextFactory.newBuilder()
                        // Columns are read by position (1 is backend_name, 2 is priority, 3 is
                        // extras), so the SELECT list must keep this order.
                        builder.setBackendName(queryCursor.getString(1))
                        builder.priority = PriorityCodec.fromValue(queryCursor.getInt(2))
                        val string = queryCursor.getString(3)
                        // A null extras column stays null; otherwise the stored text is
                        // Base64-decoded with the default flags.
                        builder.extras = if (string == null) null else Base64.decode(string, 0)
                        list.add(builder.build())
                    }
                    return list
                } finally {
                    queryCursor.close()
                }
            }
        }
    }

    override fun shouldCancel(): Boolean {
        return false
    }

    override fun onError(e: Exception) {
        // no-op
    }

    override fun onResult(o: Any?) {
        val outcome = o as ActivityOutcome
        val resultCode = outcome.resultCode
        // -1 is Activity.RESULT_OK, so only outcomes other than OK are logged.
        if (resultCode != -1) {
            Log.e("updater", "Update flow failed! Result code: $resultCode")
        }
    }

    override fun create(container: ComponentContainer): Any? {
        when (kind) {
            // Kinds 19 to 21 each call a different registrar method; every other kind goes to the
            // installations registrar.
            19 -> return TransportRegistrar.c(container)
            20 -> return TransportRegistrar.b(container)
            21 -> return TransportRegistrar.a(container)
            else -> return FirebaseInstallationsRegistrar.a(container)
        }
    }

    override fun onFailure(e: Exception) {
        when (kind) {
            // Kinds 0 and 9 log at error level, and kind 9 leaves the exception out; every other
            // kind logs at debug level with the exception attached.
            0 -> {
                Log.e("FirebaseCrashlytics", "Error fetching settings.", e)
            }
            9 -> {
                Log.e("HintIntentResultLauncher", "Phone Number Hint failed")
            }
            else -> {
                Log.d("update", "Error checking for updates", e)
            }
        }
    }

    override fun then(task: Task<Any?>): Any {
        // Ignores the task and always returns the constant 403.
        return 403
    }
}
