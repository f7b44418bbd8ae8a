package emoji.loader

import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

/** Loads the emoji metadata and reports to [callback]. */
interface EmojiLoader {
    fun load(callback: ExecutorLoaderCallback)
}

/** The loader's state: [executor] (set under [lock]) runs the font loading. */
open class EmojiCompatState {
    @JvmField
    val lock = Any()

    @JvmField
    var executor: Executor? = null
}

/** Loads the emoji font of [config] through EmojiCompat.init, on the state's executor when one is set. */
class FontConfigLoader(private val config: FontRequestEmojiCompatConfig) : EmojiCompatState(), EmojiLoader {
    override fun load(callback: ExecutorLoaderCallback) {
        synchronized(lock) { executor?.let { config.setLoadingExecutor(it) } }
        config.registerInitCallback(object : EmojiCompat.InitCallback() {
            override fun onInitialized() = callback.onLoaded()
            override fun onFailed(throwable: Throwable?) = callback.onFailed(throwable ?: RuntimeException("EmojiCompat failed to load"))
        })
        EmojiCompat.init(config)
    }
}

/** Forwards a failed load to [callback] (a load that ends well has no repo to hand over) and shuts the loading [executor] down either way. */
class ExecutorLoaderCallback(private val callback: MetadataRepoLoaderCallback, private val executor: ThreadPoolExecutor) {
    fun onLoaded() {
        executor.shutdown()
    }

    fun onFailed(throwable: Throwable) {
        try {
            callback.onFailed(throwable)
        } finally {
            executor.shutdown()
        }
    }
}
