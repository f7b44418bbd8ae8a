package app.navigation

import io.ktor.util.Attributes
import io.ktor.util.date.GMTDate
import io.ktor.util.date.getTimeMillis
import okhttp3.OkHttpClient

// Ktor's own no-argument lambda bodies that R8 moved into ScreenProvider as statics of the Ktor classes
// they come from (real Ktor classes cannot take new members). Each object stands for
// the Ktor class of the same name and returns what that lambda returns.

/** HttpClientConfig.install's attributes factory: concurrent Attributes. */
object HttpClientConfig {
    @JvmStatic
    fun d(): Attributes = Attributes(true)
}

/** OkHttpEngine's okHttpClientPrototype lazy: a default OkHttpClient. */
object OkHttpEngine {
    @JvmStatic
    fun k(): OkHttpClient = OkHttpClient.Builder().build()
}

/** ClientPluginBuilder's default onClose: nothing. */
object ClientPluginBuilder {
    @JvmStatic
    fun a(): Any = Unit
}

/** ClientPluginInstance's default onClose: nothing. */
object ClientPluginInstance {
    @JvmStatic
    fun b(): Any = Unit
}

/** createClientPlugin(name, body)'s configuration factory: Unit. */
object CreatePluginUtilsKt {
    @JvmStatic
    fun a(): Any = Unit
}

/** HttpResponse.cacheExpires's fallback: now. */
object HttpCacheEntryKt {
    @JvmStatic
    fun a(): GMTDate = GMTDate()
}

/** AcceptAllCookiesStorage's default clock: the current time in milliseconds. */
object AcceptAllCookiesStorage {
    @JvmStatic
    fun g(): Long = getTimeMillis()
}

/** formData's dispose lambdas of String, Number, Boolean, ByteArray and channel parts: nothing to release. */
object FormDslKt {
    @JvmStatic
    fun b(): Any = Unit

    @JvmStatic
    fun c(): Any = Unit

    @JvmStatic
    fun d(): Any = Unit

    @JvmStatic
    fun e(): Any = Unit

    @JvmStatic
    fun f(): Any = Unit
}

/** CookieDateParser.parse's requirement messages (two of its five). */
object CookieDateParser {
    @JvmStatic
    fun a(): String = "day-of-month not in [1,31]"

    @JvmStatic
    fun g(): String = "seconds > 59"
}
