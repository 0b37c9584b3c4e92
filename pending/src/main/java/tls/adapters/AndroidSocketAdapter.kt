/*
 * Sets and reads TLS application protocols (ALPN) on Android API 29 and up. SSLSockets decides
 * which sockets are supported. configureProtocols copies the socket's SSL parameters, puts in the
 * protocol names and sets the parameters back. An IllegalArgumentException on that path becomes an
 * IOException.
 */
package tls.adapters

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import http.Protocol
import com.yandex.mobile.ads.impl.go1
import java.io.IOException
import javax.net.ssl.SSLSocket
import platform.Platforms

@SuppressLint("NewApi")
class AndroidSocketAdapter : SocketAdapter {

    override fun isSupported(socket: SSLSocket): Boolean =
        SSLSockets.isSupportedSocket(socket)

    override fun isAvailable(): Boolean =
        Platforms.AndroidPlatformHelper.isAndroid() && Build.VERSION.SDK_INT >= 29

    @SuppressLint("NewApi")
    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // An empty string means no protocol was negotiated, so it maps to null.
        return socket.applicationProtocol
            ?.takeIf { it != "" }
    }

    @SuppressLint("NewApi")
    override fun configureProtocols(socket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        try {
            go1.a(socket)
            val sslParameters = socket.sslParameters
            sslParameters.applicationProtocols = Platforms.AndroidPlatformHelper.alpnProtocolNames(protocols).toTypedArray()
            socket.sslParameters = sslParameters
        } catch (e: IllegalArgumentException) {
            throw IOException("Android internal error", e)
        }
    }
}
