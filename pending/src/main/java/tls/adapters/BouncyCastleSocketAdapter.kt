/*
 * Handles ALPN for Bouncy Castle JSSE sockets. It is available when BouncyCastleSupport reports
 * support. It writes protocol names through the socket's BCSSLParameters and reads back the
 * negotiated name. FACTORY lets a deferred adapter create it only for BCSSLSocket instances.
 */
package tls.adapters

import http.Protocol
import javax.net.ssl.SSLSocket
import platform.BouncyCastleSupport
import platform.Platforms
import org.bouncycastle.jsse.BCSSLParameters
import org.bouncycastle.jsse.BCSSLSocket

class BouncyCastleSocketAdapter: SocketAdapter{
    override fun isSupported(socket: SSLSocket): Boolean {
        return socket is BCSSLSocket
    }

    override fun isAvailable(): Boolean {
        return BouncyCastleSupport.supported
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // Callers must pass a BCSSLSocket, because this cast is not checked first.
        return (socket as BCSSLSocket).applicationProtocol
            ?.takeIf { it != "" }
    }

    override fun configureProtocols(socket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // Sockets of any other type are left unchanged, and no error is raised.
        if (isSupported(socket)) {
            val bcSocket = socket as BCSSLSocket
            val bcsslParameters: BCSSLParameters = bcSocket.getParameters()
            val protocolNames = Platforms.AndroidPlatformHelper.alpnProtocolNames(protocols).toTypedArray()
            bcsslParameters.setApplicationProtocols(protocolNames)
            bcSocket.setParameters(bcsslParameters)
        }

    }

    companion object {
        @JvmField
        val FACTORY: DeferredSocketAdapter.Factory = object : DeferredSocketAdapter.Factory {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                return BouncyCastleSupport.BouncyCastleAvailability.isSupported() && sslSocket is BCSSLSocket
            }

            override fun create(sslSocket: SSLSocket): SocketAdapter {
                return BouncyCastleSocketAdapter()
            }
        }
    }
}
