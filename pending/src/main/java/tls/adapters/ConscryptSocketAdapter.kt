/*
 * Handles ALPN for Conscrypt sockets through the Conscrypt static API. Both methods check the
 * socket first and do nothing, or return null, for other sockets. FACTORY hands a deferred adapter
 * a fresh stateless instance once Conscrypt is available and the socket is a Conscrypt socket.
 */
package tls.adapters

import http.Protocol
import javax.net.ssl.SSLSocket
import platform.ConscryptSupport
import platform.Platforms
import org.conscrypt.Conscrypt

class ConscryptSocketAdapter : SocketAdapter {

    override fun isSupported(socket: SSLSocket): Boolean =
        Conscrypt.isConscrypt(socket)


    override fun isAvailable(): Boolean =
        ConscryptSupport.supported

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        return if (isSupported(socket)) {
            Conscrypt.getApplicationProtocol(socket)
        } else null
    }

    override fun configureProtocols(socket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        if (isSupported(socket)) {
            // Session tickets are turned on each time protocols are configured, together with
            // setting ALPN.
            Conscrypt.setUseSessionTickets(socket, true)
            Conscrypt.setApplicationProtocols(
                socket,
                Platforms.AndroidPlatformHelper.alpnProtocolNames(protocols).toTypedArray()
            )
        }
    }

    companion object {
        @JvmField
        val FACTORY: DeferredSocketAdapter.Factory = object : DeferredSocketAdapter.Factory {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean =
                ConscryptSupport.ConscryptAvailability.isSupported() && Conscrypt.isConscrypt(sslSocket)

            override fun create(sslSocket: SSLSocket): SocketAdapter = ConscryptSocketAdapter()
        }
    }

}
