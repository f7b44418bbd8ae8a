/*
 * Stands in for the contact API server that app.contact.MailClient posts to (POST /api/contact,
 * form fields "email" and "message", as ContactFormSubmitAction / SendMessageAction send them).
 * Plain com.sun.net.httpserver on 127.0.0.1, a free port; received messages are kept in memory.
 * Point the app at it with the system property app.contact.MailClient.PROPERTY = baseUrl.
 */
package stubs.contact

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList

class ContactApiStub : AutoCloseable {

    data class Message(val email: String, val message: String)

    val received = CopyOnWriteArrayList<Message>()

    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/api/contact") { ex ->
            try {
                val (status, reply) = if (ex.requestMethod != "POST") {
                    405 to "{\"message\":\"Method not allowed\"}"
                } else {
                    val form = parseForm(ex.requestBody.readBytes().toString(Charsets.UTF_8))
                    val text = form["message"]
                    if (text.isNullOrBlank()) {
                        422 to "{\"message\":\"The message field is required.\"}"
                    } else {
                        received.add(Message(form["email"].orEmpty(), text))
                        200 to "{\"message\":\"Message received\"}"
                    }
                }
                val bytes = reply.toByteArray(Charsets.UTF_8)
                ex.responseHeaders.add("Content-Type", "application/json")
                ex.sendResponseHeaders(status, bytes.size.toLong())
                ex.responseBody.use { it.write(bytes) }
            } finally {
                ex.close()
            }
        }
    }

    fun start(): ContactApiStub = apply { server.start() }

    override fun close() = server.stop(0)

    private fun parseForm(body: String): Map<String, String> =
        body.split('&').filter { it.isNotEmpty() }.associate { pair ->
            val key = pair.substringBefore('=')
            val value = pair.substringAfter('=', "")
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }

    companion object {
        /** Runs the stub alone and prints its base URL. */
        @JvmStatic
        fun main(args: Array<String>) {
            println(ContactApiStub().start().baseUrl)
        }
    }
}
