/*
 * Stands in for the game API server that app.api.GameApiClient talks to
 * (/api/login, /api/register, /api/game/{state,ranking,achievement,achievement/{id},progress,play,time}).
 * Written from the callers (the request classes of package app.api) and the wire keys of the hand-written serializers
 * (login/serializers, app/serialization/register, app/game/serializers, dorbelix, util/serializers).
 * Plain com.sun.net.httpserver on 127.0.0.1, a free port, all state in memory.
 * Point the app at it with the system property app.api.GameApiSettings.PROPERTY = baseUrl.
 */
package stubs.game

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Instant
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class GameApiStub : AutoCloseable {

    class Player(
        val id: Int,
        val name: String,
        val email: String,
        val password: String,
        var totalPoints: Int = 0,
        var adsWatched: Int = 0,
        var achievedAt: String? = null,
    )

    val players = CopyOnWriteArrayList<Player>()
    private val tokens = java.util.concurrent.ConcurrentHashMap<String, Player>()

    /** Points a completed mission (POST /api/game/play) adds. */
    var pointsPerAds = 10
    /** Minutes between two rewarded ads (GET /api/game/time). */
    var minutesBetweenAds = 5
    /** E-mail of the player the current cycle has crowned (progress is_winner); none by default. */
    var winnerEmail: String? = null
    /** End of the current challenge (game state endDate). */
    var endDate = "2099-12-31"

    private val created = Instant.now().toString()
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/api/") { ex ->
            try {
                route(ex)
            } catch (e: Exception) {
                send(ex, 500, message("stub error: $e"))
            } finally {
                ex.close()
            }
        }
    }

    fun start(): GameApiStub = apply { server.start() }

    override fun close() = server.stop(0)

    private fun route(ex: HttpExchange) {
        val path = ex.requestURI.path.trimEnd('/')
        val method = ex.requestMethod
        when {
            method == "POST" && path == "/api/login" -> login(ex)
            method == "POST" && path == "/api/register" -> register(ex)
            path.startsWith("/api/game/") -> {
                val player = bearer(ex)
                // /api/game/time carries no token (TimeRequest).
                if (player == null && path != "/api/game/time") {
                    send(ex, 401, message("Unauthenticated."))
                    return
                }
                game(ex, method, path.removePrefix("/api/game/"), player)
            }
            else -> send(ex, 404, message("Not found"))
        }
    }

    private fun login(ex: HttpExchange) {
        val body = readJson(ex)
        val email = body["email"]?.jsonPrimitive?.content
        val password = body["password"]?.jsonPrimitive?.content
        val player = players.firstOrNull { it.email == email || it.name == email }
        if (player == null || player.password != password) {
            send(ex, 401, message("Invalid credentials"))
            return
        }
        val token = newToken(player)
        send(ex, 200, buildJsonObject {
            put("id", player.id)
            put("name", player.name)
            put("email", player.email)
            put("email_verified_at", JsonNull)
            put("remember_token", token)
            put("last_login_at", Instant.now().toString())
            put("created_at", created)
            put("updated_at", created)
        })
    }

    private fun register(ex: HttpExchange) {
        val body = readJson(ex)
        val name = body["name"]?.jsonPrimitive?.content.orEmpty()
        val email = body["email"]?.jsonPrimitive?.content.orEmpty()
        val password = body["password"]?.jsonPrimitive?.content.orEmpty()
        when {
            name.isBlank() || email.isBlank() || password.length < 6 ->
                send(ex, 422, message("The given data was invalid."))
            players.any { it.email == email } ->
                send(ex, 422, message("The email has already been taken."))
            else -> {
                val player = Player(players.size + 1, name, email, password)
                players.add(player)
                send(ex, 201, buildJsonObject {
                    put("message", "User registered successfully")
                    put("access_token", newToken(player))
                })
            }
        }
    }

    private fun game(ex: HttpExchange, method: String, what: String, player: Player?) {
        when {
            method == "GET" && what == "state" -> send(ex, 200, state())
            method == "GET" && what == "ranking" -> send(ex, 200, buildJsonArray {
                players.sortedByDescending { it.totalPoints }.forEach {
                    add(buildJsonObject { put("name", it.name); put("totalPoints", it.totalPoints) })
                }
            })
            method == "GET" && what == "progress" -> send(ex, 200, progress(player!!))
            method == "GET" && what == "achievement" -> send(ex, 200, buildJsonArray {
                if (player!!.adsWatched > 0) add(achievement(player))
            })
            method == "GET" && what.startsWith("achievement/") -> {
                val id = what.removePrefix("achievement/").toIntOrNull()
                if (id != 1) send(ex, 404, message("Achievement not found"))
                else send(ex, 200, achievementInfo())
            }
            method == "POST" && what == "play" -> {
                player!!.totalPoints += pointsPerAds
                player.adsWatched += 1
                if (player.adsWatched == REQUIRED_PROGRESS) { // the achievement completes: its points are won
                    player.totalPoints += POINTS_REWARD
                    player.achievedAt = Instant.now().toString()
                }
                send(ex, 200, message("Mission completed: +$pointsPerAds points"))
            }
            method == "GET" && what == "time" -> send(ex, 200, buildJsonObject { put("minute", minutesBetweenAds) })
            else -> send(ex, 404, message("Not found"))
        }
    }

    private fun state() = buildJsonObject {
        put("id", 1)
        put("title", "Weekly challenge")
        put("description", "Watch ads to collect points")
        put("startDate", "2026-01-01")
        put("endDate", endDate)
        put("prizeDescription", "2 GB")
        put("prizeAmount", 2000)
        put("pointsPerAds", pointsPerAds)
        put("status", "active")
        put("createdAt", created)
        put("updatedAt", created)
        put("userCount", players.size)
    }

    private fun progress(p: Player) = buildJsonObject {
        put("id", p.id)
        put("user_id", p.id)
        put("cycle_id", 1)
        put("total_points", p.totalPoints)
        put("ads_watched", p.adsWatched)
        put("ranking", players.sortedByDescending { it.totalPoints }.indexOf(p) + 1)
        put("is_winner", p.email == winnerEmail)
        put("created_at", created)
        put("updated_at", created)
    }

    private fun achievement(p: Player) = buildJsonObject {
        put("id", p.id)
        put("user_id", p.id)
        put("achievement_id", 1)
        put("cycle_id", 1)
        put("completed_at", p.achievedAt)
        put("progress", p.adsWatched)
        put("status", if (p.adsWatched >= REQUIRED_PROGRESS) "completed" else "in_progress")
        put("created_at", created)
        put("updated_at", created)
    }

    private fun achievementInfo() = buildJsonObject {
        put("id", 1)
        put("name", "First steps")
        put("description", "Watch 10 ads")
        put("points_reward", POINTS_REWARD)
        put("frequency", "weekly")
        put("required_progress", REQUIRED_PROGRESS)
        put("is_active", true)
        put("created_at", created)
        put("updated_at", created)
    }

    private fun newToken(player: Player): String =
        UUID.randomUUID().toString().also { tokens[it] = player }

    private fun bearer(ex: HttpExchange): Player? {
        val header = ex.requestHeaders.getFirst("Authorization") ?: return null
        if (!header.startsWith("Bearer ")) return null
        return tokens[header.removePrefix("Bearer ").trim()]
    }

    private fun readJson(ex: HttpExchange): JsonObject {
        val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        return if (text.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(text).jsonObject
    }

    private fun message(text: String) = buildJsonObject { put("message", text) }

    private fun send(ex: HttpExchange, status: Int, body: JsonElement) {
        val bytes = body.toString().toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    companion object {
        /** The achievement's ads to watch and the points it gives. */
        const val REQUIRED_PROGRESS = 10
        const val POINTS_REWARD = 50

        /** Runs the stub alone and prints its base URL. */
        @JvmStatic
        fun main(args: Array<String>) {
            val stub = GameApiStub().start()
            println(stub.baseUrl)
        }
    }
}
