/*
 * Stands in for the Brilerix API (https://apim.brilerix.dz) that the app calls: oauth2 OTP
 * registration and token (app.auth.network.SendConsentRequest / OauthTokenRequest /
 * OauthTokenRequestV2 via app.auth.data.AuthRepositoryImpl), subscribers with connected-products /
 * surprise-products / subscription-type-illegibility (app.activation.FetchUserInfoJob,
 * app.offers.SubscriberOffers, brilerix.serializers.ApiService), subscribe to a product, content
 * services RBT "Ranati" (app.activation.SubscribeRanatiCoroutine / UnsubscribeCoroutine /
 * SubscriptionFetcher) and invitations (headers.BrilerixInvitationResponse*).
 * Written from the callers and the wire keys of the hand-written serializers (brilerix/serializers,
 * headers/...). In-memory state, bound to 127.0.0.1 on a free port; point the app at it with
 * System.setProperty("brilerix.base.url", server.baseUrl).
 */
package stubs.brilerix

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class BrilerixStubServer : AutoCloseable {
    /** One request as the stub received it. */
    data class Received(val method: String, val path: String, val query: String?, val headers: Map<String, String>, val body: String)

    private data class Tokens(val msisdn: String, val access: String, val refresh: String)

    /** What the subscriber lookup tells of one number; first activation: when the stub first saw it. */
    class Line(var status: String = "ACTIVE", var connectionType: String = "4G",
        var activationTime: String = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString())

    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val otps = ConcurrentHashMap<String, String>()              // msisdn -> last OTP sent
    private val byAccess = ConcurrentHashMap<String, Tokens>()
    private val byRefresh = ConcurrentHashMap<String, Tokens>()
    val rbt: MutableSet<String> = ConcurrentHashMap.newKeySet()          // msisdns subscribed to Ranati
    val lines = ConcurrentHashMap<String, Line>()
    private val products = ConcurrentHashMap<String, MutableSet<String>>() // msisdn -> subscribed codes
    private val balances = ConcurrentHashMap<String, Double>()
    val invitations = CopyOnWriteArrayList<Pair<String, String>>()      // (inviter, invited)
    val received = CopyOnWriteArrayList<Received>()
    @Volatile var lastOtp: String? = null
        private set

    /** Surprise products offered to every subscriber: code to price (DA). */
    val surpriseProducts = linkedMapOf("IMTIYAZ_100" to 100, "IMTIYAZ_500" to 500)
    /** Products a subscriber may subscribe to (subscription-type-illegibility). */
    val eligibleProducts = linkedMapOf("MIX_1000" to 1000, "NET_2000" to 2000, "BINATNA_300" to 300, "GIFTWALKWIN2GO" to 0)
    /** Tab category of a product (its "type"), read by the offers and plans screen; others are "bundle". */
    val productCategories = linkedMapOf("MIX_1000" to "MIXTES", "NET_2000" to "INTERNET", "BINATNA_300" to "BINATNA",
        "IMTIYAZ_100" to "IMTIYAZ", "IMTIYAZ_500" to "IMTIYAZ")
    /** When each subscriber last took the weekly 2 GB gift (GIFTWALKWIN2GO), epoch millis. */
    val giftTakenAt = ConcurrentHashMap<String, Long>()
    /** When set, the next 2 GB gift subscriptions are answered with this status (a server fault, say). */
    @Volatile var giftAnswer: Int? = null
    /** Codes listed among the subscriber's supplementary service informations (the 2 GB gift). */
    val supplementaryCodes = CopyOnWriteArrayList(listOf("WALKWIN2GO"))

    init {
        server.createContext("/") { ex ->
            try {
                handle(ex)
            } catch (e: Exception) {
                send(ex, 500, """{"errors":[{"status":"500","title":"${e.javaClass.simpleName}"}]}""")
            }
        }
        server.start()
    }

    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port"

    /** The last OTP sent to [msisdn] (213... form), as a test reads it from the "SMS". */
    fun otpFor(msisdn: String): String? = otps[msisdn]

    fun setBalance(msisdn: String, balance: Double) { balances[msisdn] = balance }
    /** Signs [msisdn] in as the OTP flow would: its (access, refresh) tokens. */
    fun issueTokens(msisdn: String): Pair<String, String> = issue(msisdn).let { json ->
        Regex("\"access_token\":\"([^\"]+)\",\"refresh_token\":\"([^\"]+)\"").find(json)!!.destructured.let { (a, r) -> a to r }
    }
    fun isRbtSubscribed(msisdn: String) = msisdn in rbt
    fun line(msisdn: String): Line = lines.getOrPut(msisdn) { Line() }
    fun subscribedProducts(msisdn: String): Set<String> = products[msisdn] ?: emptySet()

    override fun close() = server.stop(0)

    private fun handle(ex: HttpExchange) {
        val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val path = ex.requestURI.path
        val query = ex.requestURI.rawQuery
        received += Received(ex.requestMethod, path, query,
            ex.requestHeaders.entries.associate { it.key.lowercase() to it.value.joinToString(",") }, body)
        val q = parse(query)
        val m = ex.requestMethod
        when {
            path == "/oauth2/registration" && m == "POST" -> registration(ex, q, body)
            path == "/oauth2/token" && m == "POST" -> token(ex, parse(body))
            path.startsWith("/brilerix-api/api/v1/subscribers/") -> subscribers(ex, path.removePrefix("/brilerix-api/api/v1/subscribers/"), q, body)
            path.startsWith("/brilerix-api/content/services/v1/subscribers/") -> contentServices(ex, path.removePrefix("/brilerix-api/content/services/v1/subscribers/"), body)
            else -> send(ex, 404, """{"errors":[{"status":"404","title":"Not Found"}]}""")
        }
    }

    // POST /oauth2/registration?msisdn=213...&scope=smsotp&client_id=...  body: consent JSON
    private fun registration(ex: HttpExchange, q: Map<String, String>, body: String) {
        val msisdn = q["msisdn"]
        if (msisdn.isNullOrBlank() || !msisdn.matches(Regex("213\\d{9}")) || q["scope"] != "smsotp") {
            return send(ex, 400, """{"error":"invalid_request","error_description":"msisdn and scope=smsotp are required"}""")
        }
        if (!body.contains("\"is-consent\":true")) {
            return send(ex, 400, """{"error":"consent_required","error_description":"is-consent must be true"}""")
        }
        // Unlike the SMS OTP registration it stands in for, nothing is texted here: the code is
        // only kept in otps and lastOtp, and a test reads it back with otpFor.
        val otp = (100000 + (Math.random() * 900000).toInt()).toString()
        otps[msisdn] = otp
        lastOtp = otp
        send(ex, 200, """{"message":"OTP sent","msisdn":"$msisdn"}""")
    }

    // POST /oauth2/token (form): grant_type=password (username=phone, password=otp) or refresh_token
    private fun token(ex: HttpExchange, f: Map<String, String>) {
        when (f["grant_type"]) {
            "password" -> {
                val msisdn = toMsisdn(f["username"].orEmpty())
                val expected = otps[msisdn]
                if (expected == null || expected != f["password"]) {
                    return send(ex, 401, """{"error":"invalid_grant","error_description":"Wrong phone number or verification code."}""")
                }
                otps.remove(msisdn)
                send(ex, 200, issue(msisdn))
            }
            "refresh_token" -> {
                val old = byRefresh.remove(f["refresh_token"].orEmpty())
                    ?: return send(ex, 400, """{"error":"invalid_grant","error_description":"Invalid refresh token"}""")
                byAccess.remove(old.access)
                send(ex, 200, issue(old.msisdn))
            }
            else -> send(ex, 400, """{"error":"unsupported_grant_type"}""")
        }
    }

    private fun issue(msisdn: String): String {
        val t = Tokens(msisdn, "at-" + UUID.randomUUID(), "rt-" + UUID.randomUUID())
        line(msisdn) // first sign-in: the line's first activation
        byAccess[t.access] = t
        byRefresh[t.refresh] = t
        // Two things differ from a real OAuth2 and OpenID Connect server here. The expires_in
        // field promises 3600 seconds, yet the stub never expires an access token: a token stays
        // in byAccess until its refresh token is redeemed at /oauth2/token. The id_token is a
        // plain "id-" plus the number, not a signed JWT, so it cannot be decoded as one.
        return """{"access_token":"${t.access}","refresh_token":"${t.refresh}","scope":"mobile","id_token":"id-${t.msisdn}","token_type":"Bearer","expires_in":3600}"""
    }

    /** The subscriber the bearer token belongs to, or null after a 401 was sent. */
    private fun authorize(ex: HttpExchange, msisdn: String): Boolean {
        val auth = ex.requestHeaders.getFirst("Authorization").orEmpty().removePrefix("Bearer ").trim()
        val t = byAccess[auth]
        if (t == null || t.msisdn != msisdn) {
            send(ex, 401, """{"errors":[{"status":"401","code":"unauthorized","title":"Invalid or expired token"}]}""")
            return false
        }
        return true
    }

    // GET  /brilerix-api/api/v1/subscribers/{msisdn}?include=connected-products,surprise-products,...
    // POST /brilerix-api/api/v1/subscribers/{msisdn}/products        {"data":{"type":"products","id":CODE}}
    // POST /brilerix-api/api/v1/subscribers/{msisdn}/invitations     {"data":{"type":"invitations","id":MSISDN}}
    private fun subscribers(ex: HttpExchange, rest: String, q: Map<String, String>, body: String) {
        val parts = rest.split('/')
        val msisdn = parts[0]
        if (!authorize(ex, msisdn)) return
        when {
            parts.size == 1 && ex.requestMethod == "GET" -> send(ex, 200, subscriber(msisdn, q["include"].orEmpty().split(',')))
            parts.getOrNull(1) == "products" && ex.requestMethod == "POST" -> {
                val code = Regex("\"id\"\\s*:\\s*\"([^\"]+)\"").find(body)?.groupValues?.get(1)
                val price = code?.let { eligibleProducts[it] ?: surpriseProducts[it] }
                    ?: return send(ex, 404, """{"errors":[{"status":"404","code":"product-not-found"}]}""")
                val balance = balances.getOrPut(msisdn) { 1500.0 }
                if (code == GIFT) {
                    // The weekly gift: once a week, and only for a line with credit.
                    giftAnswer?.let { return send(ex, it, """{"errors":[{"status":"$it","code":"gift-refused"}]}""") }
                    val last = giftTakenAt[msisdn]
                    if (last != null && System.currentTimeMillis() - last < WEEK_MILLIS) {
                        return send(ex, 409, """{"errors":[{"status":"409","code":"week-not-passed"}]}""")
                    }
                    if (balance <= 0.0) return send(ex, 402, """{"errors":[{"status":"402","code":"need-deposit"}]}""")
                    giftTakenAt[msisdn] = System.currentTimeMillis()
                }
                if (balance < price) return send(ex, 200, """{"data":{"type":"products","id":"$code","attributes":{"status":"READY_TO_CONFIRM"}}}""")
                balances[msisdn] = balance - price
                products.getOrPut(msisdn) { ConcurrentHashMap.newKeySet() } += code
                send(ex, 200, """{"data":{"type":"products","id":"$code","attributes":{"status":"CONFIRMED"}}}""")
            }
            parts.getOrNull(1) == "invitations" && ex.requestMethod == "POST" -> {
                val invited = Regex("\"id\"\\s*:\\s*\"([^\"]+)\"").find(body)?.groupValues?.get(1).orEmpty()
                if (invitations.any { it.second == invited }) {
                    return send(ex, 400, """{"headers":{},"body":{"code":"ALREADY_INVITED","message":"already invited"},"statusCode":"BAD_REQUEST","statusCodeValue":400}""")
                }
                invitations += msisdn to invited
                send(ex, 200, """{"headers":{},"body":{"code":"SUCCESS","message":"invitation sent"},"statusCode":"OK","statusCodeValue":200}""")
            }
            else -> send(ex, 405, """{"errors":[{"status":"405"}]}""")
        }
    }

    private fun subscriber(msisdn: String, include: List<String>): String {
        val balance = balances.getOrPut(msisdn) { 1500.0 }
        val line = line(msisdn)
        val data = """{"id":"$msisdn","type":"subscribers","attributes":{"payment-type":"PREPAID","is-company":false,""" +
            """"subscription-id":"S-$msisdn","segmentation-category":"B2C","language":"ar","customer-credit-limit":0,""" +
            """"is-fleet-manager":false,"balance":$balance,"customer-id":"C-$msisdn","is-flexy-eligible":true,""" +
            """"connection-type":"${line.connectionType}","is-loyalty-manager":false,"category":"mobile","credit-limit":0,"msisdn":"$msisdn",""" +
            """"activation-time":"${line.activationTime}","status":"${line.status}"}}"""
        val included = mutableListOf<String>()
        if ("connected-products" in include) included += group("connected-products", "CONNECTED_PRODUCTS", subscribedProducts(msisdn).associateWith { eligibleProducts[it] ?: surpriseProducts[it] ?: 0 }, connected = true)
        if ("surprise-products" in include) included += group("surprise-products", "SURPRISE_PRODUCTS", surpriseProducts)
        if ("subscription-type-illegibility" in include) included += group("subscription-type-illegibility", "SUBSCRIPTION_TYPE_ILLEGIBILITY", eligibleProducts)
        if ("supplementary-informations" in include) {
            val infos = supplementaryCodes.joinToString(",") { """{"code":"$it"}""" }
            included += """{"id":"SUPP-$msisdn","type":"supplementary-informations","attributes":{"is-eligible":true,""" +
                """"type":"gift","category":"service","informations":[$infos]}}"""
        }
        return """{"data":$data,"included":[${included.joinToString(",")}]}"""
    }

    /**
     * A product group. [connected]: the subscriber's own products, which carry what FetchUserInfoJob
     * reads: a short description, an expiry and their balances (amount left of the bundle).
     */
    private fun group(type: String, category: String, items: Map<String, Int>, connected: Boolean = false): String {
        val expiry = "2030-01-31T00:00:00Z"
        val list = items.entries.mapIndexed { i, (code, price) ->
            val shortDescription = if (connected) """{"text":{"ar":"$code","fr":"$code","en":"$code"}}""" else "null"
            val balances = if (!connected) "[]" else """[{"amount":${price * 2},"total-amount":${price * 2},"unit":"MB",""" +
                """"unlimited":false,"expiry-at":"$expiry","balance-name":{"text":{"ar":"$code","fr":"$code","en":"$code"}}}]"""
            """{"id":"$code","code":"$code","name":{"text":{"ar":"$code","fr":"$code","en":"$code"}},"show":true,""" +
                """"type":"${productCategories[code] ?: "bundle"}","price":"$price","illegible":true,"long-info-text":null,"short-description":$shortDescription,""" +
                """"medium-description":null,"long-description":null,"periodic-amount":30,"periodic-unit":"DAY",""" +
                """"charge-type":"ONE_TIME","display-order":$i,"bundles":[{"id":"B-$code","unlimited":false,""" +
                """"usage-unit":"MB","recurrence":"MONTHLY","commercial-name":{"text":{"ar":"$code","fr":"$code","en":"$code"}},""" +
                """"free-usage-amount":${price * 2},"usage-type":"data","traffic-type":"NATIONAL","is-shareable":false,"display-order":0}],""" +
                """"balances":$balances,"usages":[],"expiry-at":${if (connected) "\"$expiry\"" else "null"}}"""
        }
        return """{"id":"$category","type":"$type","attributes":{"name":{"text":{"ar":"$category","fr":"$category","en":"$category"}},""" +
            """"show":true,"category":"$category","products":[${list.joinToString(",")}]}}"""
    }

    // GET    .../content/services/v1/subscribers/{msisdn}?include=rbt-subscriptions,...
    // POST   .../content/services/v1/subscribers/{msisdn}  {"data":{"type":"rbt-subscriptions","id":MSISDN}}
    // DELETE .../content/services/v1/subscribers/{msisdn}
    // Answered as text/plain: SubscriptionFetcher asks without ignoreContentType, and Jsoup takes only text/* or xml.
    private fun contentServices(ex: HttpExchange, msisdn: String, body: String) {
        ex.responseHeaders.set("Content-Type", "text/plain; charset=utf-8")
        if (!authorize(ex, msisdn)) return
        when (ex.requestMethod) {
            "GET" -> {
                val subs = if (msisdn in rbt) """[{"type":"rbt-subscriptions","id":"$msisdn","attributes":{"status":"created"}}]""" else "[]"
                send(ex, 200, """{"data":{"type":"subscribers","id":"$msisdn","attributes":{"rbt-eligible":true}},"included":$subs}""")
            }
            "POST" -> {
                if (!body.contains("rbt-subscriptions")) return send(ex, 422, """{"errors":[{"status":"422"}]}""")
                if (!rbt.add(msisdn)) return send(ex, 400, """{"errors":[{"status":"400","code":"already-subscribed"}]}""")
                send(ex, 200, """{"data":{"type":"rbt-subscriptions","id":"$msisdn","attributes":{"status":"created"}}}""")
            }
            "DELETE" -> if (rbt.remove(msisdn)) send(ex, 200, "{}") else send(ex, 400, """{"errors":[{"status":"400","code":"not-subscribed"}]}""")
            else -> send(ex, 405, "{}")
        }
    }

    private fun send(ex: HttpExchange, status: Int, json: String) {
        val bytes = json.toByteArray(Charsets.UTF_8)
        if (!ex.responseHeaders.containsKey("Content-Type")) ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    companion object {
        /** The weekly 2 GB gift's product code. */
        const val GIFT = "GIFTWALKWIN2GO"
        private const val WEEK_MILLIS = 7L * 24 * 60 * 60 * 1000

        fun toMsisdn(phone: String): String {
            val p = phone.replace(" ", "")
            return when {
                p.startsWith("+213") -> p.removePrefix("+")
                p.startsWith("213") -> p
                p.startsWith("0") -> "213" + p.substring(1)
                else -> p
            }
        }

        private fun parse(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val k = it.substringBefore('='); val v = it.substringAfter('=', "")
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }

        /** Start command: runs the stub until the process is stopped. */
        @JvmStatic
        fun main(args: Array<String>) {
            val s = BrilerixStubServer()
            println("Brilerix stub on ${s.baseUrl}")
            Thread.currentThread().join()
        }
    }
}
