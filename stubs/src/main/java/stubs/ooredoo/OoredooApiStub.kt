/*
 * Stands in for the Ooredoo API (Host apis.ooredoo.dz) that the app reaches through
 * app.util2.sendOoredooRequest (Jsoup) and the Ktor Ooredoo client: the token endpoint (OTP and
 * refresh_token grants), the daily gift info (GET) and activation (POST), and the user info
 * and balance (GET ?msisdn=). Written from the callers (DailyGiftSync, DailyGiftActivateTask,
 * OoredooUserInfoSync, fetchAccountBalance, AuthRepositoryImpl) and the wire keys of the serializers in headers/ and
 * app/auth/serialization. Plain com.sun.net.httpserver on 127.0.0.1, a free port, state in memory.
 * The paths are constructor parameters so they follow the URLs app.config.ApiConfig holds.
 */
package stubs.ooredoo

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class OoredooApiStub(
    val tokenPath: String = "/api/token",
    val dailyGiftPath: String = "/api/v1/daily-gift",
    val userInfoPath: String = "/api/v1/user/info",
    val balancePath: String = "/api/v1/user/balance",
) : AutoCloseable {

    /** One subscriber line, keyed by its msisdn (213...). */
    class Line(
        val msisdn: String,
        var firstName: String = "Amine",
        var lastName: String = "Benali",
        var ratePlan: String = "Dima+",
        var lastPlayedTime: String? = null,
        var played: Boolean = false,
        var balance: Int = 0,
    )

    val lines = ConcurrentHashMap<String, Line>()
    /** The code made for each msisdn on its code request (the password grant without an otp); only it is accepted. */
    val otps = ConcurrentHashMap<String, String>()
    private val tokens = ConcurrentHashMap<String, String>()
    private val refreshTokens = ConcurrentHashMap<String, String>()
    /** Every request seen: method, path, x-msisdn and Host headers. */
    val requests = CopyOnWriteArrayList<String>()

    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { ex ->
            try {
                route(ex)
            } catch (e: Exception) {
                send(ex, 500, buildJsonObject { put("error", "stub error: $e") })
            } finally {
                ex.close()
            }
        }
    }

    fun start(): OoredooApiStub = apply { server.start() }

    override fun close() = server.stop(0)

    /** Issues an access token for [msisdn] without the OTP step (tests of the signed-in calls). */
    fun issueToken(msisdn: String): String {
        line(msisdn)
        return UUID.randomUUID().toString().also { tokens[it] = msisdn }
    }

    fun line(msisdn: String): Line = lines.getOrPut(msisdn) { Line(msisdn) }

    private fun route(ex: HttpExchange) {
        val path = ex.requestURI.path
        val h = ex.requestHeaders
        requests.add("${ex.requestMethod} $path msisdn=${h.getFirst("x-msisdn")} host=${h.getFirst("Host")}")
        when {
            path == tokenPath && ex.requestMethod == "POST" -> token(ex)
            path == dailyGiftPath && ex.requestMethod == "GET" -> signedIn(ex) { dailyGiftInfo(ex, it) }
            path == dailyGiftPath && ex.requestMethod == "POST" -> signedIn(ex) { dailyGiftActivate(ex, it) }
            path == userInfoPath && ex.requestMethod == "GET" -> signedIn(ex) { userInfo(ex, it) }
            path == balancePath && ex.requestMethod == "GET" -> signedIn(ex) { send(ex, 200, buildJsonObject { put("balance", it.balance) }) }
            else -> send(ex, 404, buildJsonObject { put("error", "not found") })
        }
    }

    private fun token(ex: HttpExchange) {
        val form = parseForm(ex.requestBody.readBytes().toString(Charsets.UTF_8))
        val username = form["username"]
        if (form["grant_type"] == "password" && form["otp"] == null && username != null) {
            // The code request: a code is made for the number and "sent by SMS".
            otps[username] = (100000 + (Math.random() * 900000).toInt()).toString()
            send(ex, 200, buildJsonObject { put("message", "OTP sent") })
            return
        }
        val msisdn = when (form["grant_type"]) {
            "password" -> username?.takeIf { otps[it] != null && form["otp"] == otps[it] }?.also { otps.remove(it) }
            "refresh_token" -> refreshTokens.remove(form["refresh_token"].orEmpty())
            else -> null
        }
        if (msisdn == null) {
            send(ex, 400, buildJsonObject {
                put("error", "invalid_grant")
                put("error_description", "Invalid user credentials")
            })
            return
        }
        line(msisdn)
        val access = issueToken(msisdn)
        val refresh = UUID.randomUUID().toString().also { refreshTokens[it] = msisdn }
        send(ex, 200, buildJsonObject {
            put("access_token", access)
            put("expires_in", 300)
            put("refresh_expires_in", 1800)
            put("refresh_token", refresh)
            put("token_type", "Bearer")
            put("not-before-policy", 0)
            put("session_state", UUID.randomUUID().toString())
            put("scope", "profile email")
        })
    }

    /** Played, until a day has passed since the stored play time. */
    private fun playedToday(line: Line): Boolean = line.played &&
        line.lastPlayedTime?.let { LocalDateTime.parse(it).plusDays(1).isAfter(LocalDateTime.now()) } != false

    private fun dailyGiftInfo(ex: HttpExchange, line: Line) = send(ex, 200, buildJsonObject {
        put("lastPlayedTime", line.lastPlayedTime)
        put("played", playedToday(line))
        put("gameUIEnable", true)
    })

    private fun dailyGiftActivate(ex: HttpExchange, line: Line) {
        if (playedToday(line)) {
            send(ex, 409, buildJsonObject { put("error", "daily gift already played today") })
            return
        }
        val now = LocalDateTime.now().withNano(0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
        line.played = true
        line.lastPlayedTime = now
        send(ex, 200, buildJsonObject {
            put("giftName", "1 Go")
            put("playedTime", now)
            put("validityHour", 24)
        })
    }

    private fun userInfo(ex: HttpExchange, line: Line) = send(ex, 200, buildJsonObject {
        put("phoneNumber", "0" + line.msisdn.removePrefix("213"))
        put("ratePlan", line.ratePlan)
        put("firstName", line.firstName)
        put("lastName", line.lastName)
        put("pukCode", "12345678")
        put("startDate", "2024-01-01")
        put("planType", "prepaid")
        put("gender", JsonNull)
        put("customerType", "individual")
    })

    /** Bearer token required; the line is the token's owner (x-msisdn / ?msisdn= must agree). */
    private fun signedIn(ex: HttpExchange, block: (Line) -> Unit) {
        val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
        val owner = token?.let { tokens[it] }
        val asked = ex.requestHeaders.getFirst("x-msisdn")
            ?: parseForm(ex.requestURI.rawQuery.orEmpty())["msisdn"]
        if (owner == null || (asked != null && asked != owner)) {
            send(ex, 401, buildJsonObject { put("error", "unauthorized") })
            return
        }
        block(line(owner))
    }

    private fun parseForm(body: String): Map<String, String> =
        body.split('&').filter { it.isNotEmpty() }.associate { pair ->
            URLDecoder.decode(pair.substringBefore('='), "UTF-8") to
                URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
        }

    private fun send(ex: HttpExchange, status: Int, body: JsonElement) {
        val bytes = body.toString().toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    companion object {
        /** Runs the stub alone and prints its base URL. */
        @JvmStatic
        fun main(args: Array<String>) {
            println(OoredooApiStub().start().baseUrl)
        }
    }
}
