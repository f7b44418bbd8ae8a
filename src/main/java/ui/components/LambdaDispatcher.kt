/*
 * Packs many unrelated one-argument bodies into a single Function1 type: a caller builds a
 * LambdaDispatcher with a kind number and a captured payload, then later passes the runtime
 * argument to invoke. invoke picks the body by kind, casts payload and argument to the types that
 * body expects, and returns the body's result. Both fields are fixed at construction and no state
 * is shared between calls.
 */
package ui.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo
import channels.PingHandle
import com.google.android.gms.ads.nativead.NativeAdView
import com.renrinor.notibyte.v2.auth.domain.model.User
import database.DatabaseConnection
import db.ColumnLookup
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.HttpClientKt
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttpEngine
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.observer.ResponseObserverConfig
import io.ktor.client.plugins.observer.ResponseObserverKt
import io.ktor.http.CodecsKt
import io.ktor.http.ContentType
import io.ktor.http.cio.MultipartEvent
import io.ktor.network.tls.CertificateAndKey
import io.ktor.network.tls.TLSClientHandshake
import io.ktor.network.tls.cipher.CBCCipher
import io.ktor.serialization.kotlinx.json.json
import io.ktor.websocket.PingPongKt
import java.security.Signature
import jobs.EngineJob
import kotlin.jvm.internal.D_2
import lists.IndexedItems
import packets.Packet
import packets.PacketBuilder
import packets.PacketSource
import types.TypeProjection
import types.Variance
import addIdea.AddIdeaScreenState
import ui.widgets.OnRetryBlock

/**
 * Single-argument function that runs one of several bodies chosen by [kind],
 * with [payload] as the value the body was created with.
 */
class LambdaDispatcher(
    val kind: Int,
    val payload: Any?,
) : Function1<Any?, Any?> {
    /**
     * The argument arrives as Any? and each branch casts it, so a kind paired with the wrong
     * payload or argument type throws ClassCastException. Kinds 17 to 19 and the forwarding kinds
     * return a value; the UI and client-setup kinds return Unit.
     */
    override fun invoke(scope: Any?): Any? = when (kind) {
        // Semantics: reports progress while it is above zero
        0 -> {
            val receiver = scope as SemanticsPropertyReceiver
            val progress = payload as OnRetryBlock
            // The block is called once for this test and again for the reported value. With 0 or
            // less the semantics are left untouched. With 0.4 the bar reports 0.4 within 0..1 with
            // zero steps, which marks a continuous range.
            if (progress.invoke() > 0f) {
                receiver.progressBarRangeInfo = ProgressBarRangeInfo(progress.invoke(), 0f..1f, 0)
            }
            Unit
        }
        // LazyListScope
        1 -> with(scope as LazyListScope) {
            // The same state supplies the list and is handed to every row. With index 2 and hash
            // 77, the key becomes "2:77".
            val state = payload as AddIdeaScreenState
            // Keys combine the list index with hashCode, so each key stays unique even when two
            // ideas are equal or their hashes collide.
            itemsIndexed(state.ideas, key = { index, idea -> "$index:${idea.hashCode()}" }) { _, idea ->
                IdeaListItem(value = idea, state = state)
            }
        }
        // NativeAdView: replaces its children with a compose view
        2 -> {
            val ad = scope as NativeAdView
            val content = payload as (@Composable (NativeAdView) -> Unit)
            val compose = ComposeView(ad.context)
            // Clearing first leaves the new compose view as the ad view's only child. Each invoke
            // builds a fresh ComposeView, so repeated calls replace the content rather than
            // stacking it.
            ad.removeAllViews()
            ad.addView(compose)
            compose.setContent { content(ad) }
            Unit
        }
        // Kinds 3 to 16 only cast payload and argument to a static helper's parameter types and
        // return whatever it returns; the helper is chosen purely by kind.
        3 -> HttpClient.b(payload as HttpClient, scope as Throwable)
        4 -> HttpClientConfig.b(payload as HttpClientPlugin<*, *>, scope as HttpClient)
        5 -> HttpClientKt.a(payload as HttpClientEngine, scope as Throwable)
        6 -> OkHttpEngine.l(payload as EngineJob, scope as Throwable)
        7 -> ResponseObserverKt.b(payload as Function2<*, *, *>, scope as ResponseObserverConfig)
        8 -> CodecsKt.d(payload as StringBuilder, scope as Byte)
        9 -> MultipartEvent.MultipartPart.a(payload as MultipartEvent.MultipartPart, scope as Throwable)
        10 -> TLSClientHandshake.g(payload as CertificateAndKey, scope as PacketBuilder)
        11 -> TLSClientHandshake.d(payload as PacketSource, scope as PacketBuilder)
        12 -> TLSClientHandshake.c(payload as Signature, scope as Packet)
        13 -> TLSClientHandshake.b(payload as TLSClientHandshake, scope as PacketBuilder)
        14 -> TLSClientHandshake.a(payload as Packet, scope as PacketBuilder)
        15 -> CBCCipher.a(payload as CBCCipher, scope as PacketBuilder)
        16 -> PingPongKt.a(payload as PingHandle, scope as Throwable)
        // The integer argument is passed straight to itemAt, so range handling is left to
        // IndexedItems.
        17 -> (payload as IndexedItems).itemAt(scope as Int)
        // Renders a type projection as "*", "T", "in T" or "out T"
        18 -> {
            val projection = scope as TypeProjection
            val variance = projection.variance
            // A null variance marks a star projection, which prints as "*" whatever the type is.
            if (variance == null) {
                "*"
            } else {
                val type: D_2? = projection.type
                val text = type?.d(true) ?: type.toString()
                // With variance IN and text "String" the result is "in String"; INVARIANT adds no
                // prefix.
                when (variance) {
                    Variance.INVARIANT -> text
                    Variance.IN -> "in $text"
                    Variance.OUT -> "out $text"
                }
            }
        }
        // Loads every row of the users table
        19 -> {
            val connection = scope as DatabaseConnection
            // The finally block closes this statement even when a column lookup or row read
            // throws.
            val statement = connection.prepare("SELECT * FROM users")
            try {
                // Column positions are resolved once by name before stepping, so every row read
                // uses plain indices. Each name must match a column of the result.
                val idIndex = ColumnLookup.indexOf(statement, "id")
                val usernameIndex = ColumnLookup.indexOf(statement, "username")
                val userNumberIndex = ColumnLookup.indexOf(statement, "userNumber")
                val accessTokenIndex = ColumnLookup.indexOf(statement, "accessToken")
                val refreshTokenIndex = ColumnLookup.indexOf(statement, "refreshToken")
                val balanceIndex = ColumnLookup.indexOf(statement, "balance")
                val connectionTypeIndex = ColumnLookup.indexOf(statement, "connectionType")
                val activationTimeIndex = ColumnLookup.indexOf(statement, "activationTime")
                val statusIndex = ColumnLookup.indexOf(statement, "status")
                val officialFirstNameIndex = ColumnLookup.indexOf(statement, "officialFirstName")
                val officialLastNameIndex = ColumnLookup.indexOf(statement, "officialLastName")
                val ratePlaneIndex = ColumnLookup.indexOf(statement, "ratePlane")
                val pukCodeIndex = ColumnLookup.indexOf(statement, "pukCode")
                val lastTimeActivatedIndex = ColumnLookup.indexOf(statement, "lastTimeActivated")
                val tokenUpdateTimeIndex = ColumnLookup.indexOf(statement, "tokenUpdateTime")
                val expireInIndex = ColumnLookup.indexOf(statement, "expireIn")
                val photoProfileIndex = ColumnLookup.indexOf(statement, "photoProfile")
                val orderIndex = ColumnLookup.indexOf(statement, "order")
                val users = ArrayList<User>()
                // The loop runs until step returns false. With no rows it never runs, and an empty
                // list is returned.
                while (statement.step()) {
                    // The id is read as a 64-bit value and narrowed with toInt, which keeps only
                    // the low 32 bits of larger values; expireIn is narrowed the same way.
                    val id = statement.getLong(idIndex).toInt()
                    val username = statement.getText(usernameIndex)
                    val userNumber = statement.getText(userNumberIndex)
                    val accessToken = statement.getText(accessTokenIndex)
                    val refreshToken = statement.getText(refreshTokenIndex)
                    val balance = statement.getText(balanceIndex)
                    val connectionType = statement.getText(connectionTypeIndex)
                    val activationTime = statement.getText(activationTimeIndex)
                    val status = statement.getText(statusIndex)
                    val officialFirstName = statement.getText(officialFirstNameIndex)
                    val officialLastName = statement.getText(officialLastNameIndex)
                    val ratePlane = statement.getText(ratePlaneIndex)
                    val pukCode = statement.getText(pukCodeIndex)
                    // isNull is checked first, so a NULL column reaches the helper as null rather
                    // than as a read number.
                    val lastTimeActivated = com.google.android.gms.common.api.internal.a_2.g(
                        if (statement.isNull(lastTimeActivatedIndex)) null else statement.getLong(lastTimeActivatedIndex)
                    )
                    // Unlike the columns guarded by isNull, tokenUpdateTime and expireIn are read
                    // directly, as if always present.
                    val tokenUpdateTime = statement.getLong(tokenUpdateTimeIndex)
                    val expireIn = statement.getLong(expireInIndex).toInt()
                    // photoProfile and order stay null when their column is NULL; order is
                    // narrowed to Int like id.
                    val photoProfile = if (statement.isNull(photoProfileIndex)) null else statement.getText(photoProfileIndex)
                    val order = if (statement.isNull(orderIndex)) null else statement.getLong(orderIndex).toInt()
                    users.add(
                        User(
                            id, username, userNumber, accessToken, refreshToken, balance, connectionType,
                            activationTime, status, officialFirstName, officialLastName, ratePlane, pukCode,
                            lastTimeActivated, tokenUpdateTime, expireIn, photoProfile, order,
                        )
                    )
                }
                users
            } finally {
                statement.close()
            }
        }
        // HttpClient setup: content negotiation unless form-encoded, plus timeouts
        else -> {
            // Every kind outside 0 to 19, negative ones included, lands here.
            val config = scope as HttpClientConfig<*>
            val type = payload as ContentType
            // Form-encoded requests skip JSON content negotiation; any other content type installs
            // it with the json serializer.
            if (type != ContentType.Application.FormUrlEncoded) {
                config.install(ContentNegotiation) { json() }
            }
            // HttpTimeout is installed for every content type with an empty block, so its defaults
            // apply.
            config.install(HttpTimeout) {}
            Unit
        }
    }
}
