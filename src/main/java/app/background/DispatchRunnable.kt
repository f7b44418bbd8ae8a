/*
 * Runs one of five deferred jobs chosen by kind, casting owner, arg1 and arg2 to the types that
 * job needs. The jobs are setting a crash-report custom attribute, starting emoji metadata loading
 * on a supplied executor, ending a view transition, handling an intent and completing a task, or
 * logging an experiment assignment to analytics. Kinds 0 to 3 match exactly, and every other value
 * takes the experiment branch. All four fields are fixed at construction, so a kind paired with
 * arguments of the wrong types only fails at a cast when run is called.
 */
package app.background

import analytics.AnalyticsConnector
import analytics.AnalyticsEventLogger
import analytics.inject.AnalyticsProviderRef
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.tasks.TaskCompletionSource
import crash.CustomAttributeStore
import androidx.emoji2.text.EmojiCompat
import emoji.loader.EmojiCompatState
import emoji.loader.EmojiLoader
import emoji.loader.ExecutorLoaderCallback
import emoji.provider.FontProviderLookup
import emoji.setup.EmojiInitTask
import intents.IntentHandler
import remoteconfig.ExperimentHandler
import remoteconfig.model.ExperimentConfig
import transition.ContentTransition
import transition.TransitionFinisher
import java.util.concurrent.ThreadPoolExecutor

/**
 * Runs one of several deferred tasks; [kind] selects which one and how
 * [owner], [arg1] and [arg2] are read.
 */
class DispatchRunnable(
    @JvmField val owner: Any?,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val key = arg1 as String
                val value = arg2 as String
                val controller = (owner as DispatcherKey).viewModel
                try {
                    (controller.attributes.store as CustomAttributeStore).setCustomAttribute(key, value)
                } catch (illegalArgumentException: IllegalArgumentException) {
                    val context = controller.context
                    // Debuggable builds surface the error; other builds only log it.
                    if (context != null && (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                        throw illegalArgumentException
                    }
                    // Builds that are not debuggable, or that have no context, end here: the
                    // attribute is dropped and run returns normally.
                    Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", null)
                }
            }
            1 -> {
                val task = owner as EmojiInitTask
                val callback = arg1 as EmojiCompat.MetadataRepoLoaderCallback
                val executor = arg2 as ThreadPoolExecutor
                try {
                    // A missing provider becomes an exception, so it takes the same failure path
                    // as any error thrown while loading.
                    val holder = FontProviderLookup.findProvider(task.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val state = holder.metadataLoader as EmojiCompatState
                    // The executor is stored under the state's own lock and is in place before
                    // load is called.
                    synchronized(state.lock) {
                        state.executor = executor
                    }
                    (holder.metadataLoader as EmojiLoader).load(ExecutorLoaderCallback(callback, executor))
                } catch (throwable: Throwable) {
                    // Any Throwable is reported to the callback, and the executor is shut down so
                    // it takes no further tasks.
                    callback.onFailure(throwable)
                    executor.shutdown()
                }
            }
            2 -> {
                val viewGroup = owner as ViewGroup
                val transition = arg2 as ContentTransition
                // The view is released from the group's pending transition before the finisher
                // completes the transition.
                viewGroup.endViewTransition(arg1 as View)
                (transition.holder.finisher as TransitionFinisher).finish(transition)
            }
            3 -> {
                val intent = arg1 as Intent
                @Suppress("UNCHECKED_CAST")
                val source = arg2 as TaskCompletionSource<Any?>
                val handler = owner as IntentHandler
                // The finally block completes source with null whether or not handle throws, so
                // anything waiting on its task is released; an exception from handle still leaves
                // run.
                try {
                    handler.handle(intent)
                } finally {
                    source.setResult(null)
                }
            }
            else -> {
                // Every kind other than 0 to 3 lands here: arg1 is an experiment key and arg2 is
                // its config.
                val handler = owner as ExperimentHandler
                val key = arg1 as String
                val config = arg2 as ExperimentConfig
                val tracker = handler.tracker
                val connector = (tracker.analyticsProvider as AnalyticsProviderRef<*>).get() as AnalyticsConnector?
                if (connector != null) {
                    val choices = config.choices
                    if (choices.length() >= 1) {
                        val values = config.values
                        if (values.length() >= 1) {
                            val choice = choices.optJSONObject(key)
                            if (choice != null) {
                                val choiceId = choice.optString("choiceId")
                                if (!choiceId.isEmpty()) {
                                    @Suppress("UNCHECKED_CAST")
                                    val map = tracker.loggedChoices as MutableMap<Any?, Any?>
                                    // Each choice is logged only once per key.
                                    synchronized(map) {
                                        if (choiceId == map[key]) {
                                            return
                                        }
                                        // The check and the write share one lock, so of two runs
                                        // with the same key and choiceId only one logs; a new
                                        // choiceId for a known key replaces the old one and is
                                        // logged.
                                        map[key] = choiceId
                                    }
                                    val bundle = Bundle()
                                    bundle.putString("arm_key", key)
                                    bundle.putString("arm_value", values.optString(key))
                                    bundle.putString("personalization_id", choice.optString("personalizationId"))
                                    bundle.putInt("arm_index", choice.optInt("armIndex", -1))
                                    bundle.putString("group", choice.optString("group"))
                                    val logger = connector as AnalyticsEventLogger
                                    logger.logEvent("fp", bundle, "personalization_assignment")
                                    // A second event carries only the choiceId.
                                    val bundle1 = Bundle()
                                    bundle1.putString("_fpid", choiceId)
                                    logger.logEvent("fp", bundle1, "_fpc")
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
