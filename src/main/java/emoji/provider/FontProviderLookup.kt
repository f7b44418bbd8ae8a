package emoji.provider

import android.content.Context
import androidx.emoji2.text.DefaultEmojiCompatConfig
import emoji.loader.FontConfigLoader

/** Finds the device's downloadable emoji font provider (emoji2's DefaultEmojiCompatConfig). */
object FontProviderLookup {
    /** The provider's config with its loader, or null when no emoji font provider is installed. */
    @JvmStatic
    fun findProvider(context: Context): EmojiProvider? =
        DefaultEmojiCompatConfig.create(context)?.let { EmojiProvider(FontConfigLoader(it)) }
}

/** A found emoji font provider; [metadataLoader] loads its font (an EmojiCompatState and an EmojiLoader). */
class EmojiProvider(val metadataLoader: Any)
