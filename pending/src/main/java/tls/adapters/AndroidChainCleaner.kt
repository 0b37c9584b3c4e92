/*
 * Cleans a server certificate chain by passing it to the platform trust manager extensions for the
 * host and returning the chain they validate. A certificate rejection is rethrown as
 * SSLPeerUnverifiedException, with the original kept as its cause. Two cleaners are equal only
 * when they wrap the same trust manager instance.
 */
package tls.adapters

import android.net.http.X509TrustManagerExtensions
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager
import tls.CertificateChainCleaner

class AndroidChainCleaner(
    val trustManager: X509TrustManager,
    val extensions: X509TrustManagerExtensions
) : CertificateChainCleaner() {

    @Throws(SSLPeerUnverifiedException::class)
    override fun clean(hostname: String, chain: List<Certificate>): List<Certificate> {
        val certificates = (chain as List<X509Certificate>).toTypedArray()

        try {
            return extensions.checkServerTrusted(certificates, "RSA", hostname)
        } catch (e: CertificateException) {
            val exception = SSLPeerUnverifiedException(e.message)
            exception.initCause(e)
            throw exception
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is AndroidChainCleaner && other.trustManager === trustManager
    }

    override fun hashCode(): Int {
        // Uses the identity hash so it agrees with the identity comparison in equals.
        return System.identityHashCode(trustManager)
    }
}
