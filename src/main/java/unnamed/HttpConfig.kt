/*
 * Both fields are volatile, so a value set on one thread is seen on the others. Only setProxy can
 * change the proxy.
 */
package unnamed

import java.net.InetSocketAddress
import java.net.Proxy

/**
 * Process-wide HTTP settings that the app sets at start from its preferences: the user agent sent
 * with each request and the optional HTTP proxy for sync.
 */
object HttpConfig {

    @Volatile
    var userAgent: String? = null

    @Volatile
    var proxy: Proxy? = null
        private set

    /** A blank host or a port outside 1..65535 means no proxy. */
    fun setProxy(host: String?, port: Int) {
        // The address is left unresolved, so no DNS lookup happens here. The host is trimmed, and
        // a port of 0 or 70000 clears the proxy.
        proxy = if (host.isNullOrBlank() || port !in 1..65535) null
        else Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(host.trim(), port))
    }
}
