package app.net.ssl

import java.lang.reflect.Method
import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt

/** ALPN ids of the protocols to offer (each protocol's toString is its id); http/1.0 has none. */
internal fun alpnIds(protocols: List<*>): List<String> =
    protocols.map { it.toString() }.filter { it.isNotEmpty() && it != "http/1.0" }

/** TLS setup of a Conscrypt socket through Conscrypt's public API. */
class ConscryptSocketAdapter : SocketAdapter {
    override fun matchesSocket(socket: SSLSocket): Boolean = Conscrypt.isConscrypt(socket)

    override fun getSelectedProtocol(socket: SSLSocket): String? =
        if (matchesSocket(socket)) Conscrypt.getApplicationProtocol(socket) else null

    override fun configureSocket(socket: SSLSocket, hostName: String?, protocols: List<*>) {
        if (!matchesSocket(socket)) return
        Conscrypt.setUseSessionTickets(socket, true)
        if (hostName != null) Conscrypt.setHostname(socket, hostName)
        Conscrypt.setApplicationProtocols(socket, alpnIds(protocols).toTypedArray())
    }

    override fun isSupported(): Boolean = Conscrypt.isAvailable()
}

/**
 * TLS setup of sockets of [socketClass] (a Conscrypt OpenSSLSocketImpl, e.g. the one Play
 * services ships) through that class's own methods, looked up by name.
 */
open class ConscryptAdapter(private val socketClass: Class<*>) : SocketAdapter {
    private val setUseSessionTickets: Method? = method("setUseSessionTickets", Boolean::class.javaPrimitiveType!!)
    private val setHostname: Method? = method("setHostname", String::class.java)
    private val getAlpnSelectedProtocol: Method? = method("getAlpnSelectedProtocol")
    private val setAlpnProtocols: Method? = method("setAlpnProtocols", ByteArray::class.java)

    private fun method(name: String, vararg types: Class<*>): Method? =
        try { socketClass.getMethod(name, *types) } catch (_: NoSuchMethodException) { null }

    override fun matchesSocket(socket: SSLSocket): Boolean = socketClass.isInstance(socket)

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        if (!matchesSocket(socket)) return null
        val bytes = getAlpnSelectedProtocol?.invoke(socket) as? ByteArray ?: return null
        return String(bytes, Charsets.UTF_8)
    }

    override fun configureSocket(socket: SSLSocket, hostName: String?, protocols: List<*>) {
        if (!matchesSocket(socket)) return
        setUseSessionTickets?.invoke(socket, true)
        if (hostName != null) setHostname?.invoke(socket, hostName)
        // ALPN wire format: each id prefixed by its length
        val wire = alpnIds(protocols).flatMap { id -> listOf(id.length.toByte()) + id.toByteArray(Charsets.US_ASCII).toList() }
        setAlpnProtocols?.invoke(socket, wire.toByteArray())
    }

    override fun isSupported(): Boolean = setHostname != null && setUseSessionTickets != null
}

/** Plain JSSE setup: server name and ALPN through SSLParameters (Java 9+ / Android 10+). */
class FallbackAdapter : SocketAdapter {
    override fun matchesSocket(socket: SSLSocket): Boolean = true

    override fun getSelectedProtocol(socket: SSLSocket): String? =
        try { socket.applicationProtocol?.takeIf { it.isNotEmpty() } } catch (_: UnsupportedOperationException) { null }

    override fun configureSocket(socket: SSLSocket, hostName: String?, protocols: List<*>) {
        val parameters = socket.sslParameters
        if (hostName != null) parameters.serverNames = listOf(javax.net.ssl.SNIHostName(hostName))
        parameters.applicationProtocols = alpnIds(protocols).toTypedArray()
        socket.sslParameters = parameters
    }

    override fun isSupported(): Boolean = true
}
