/*
 * Builds the VPN interface with VpnService.Builder: one IPv4 address with a default route, two DNS
 * servers taken from dispatchers, and IPv6 when asked. It then keeps the descriptor that establish
 * returns until stop closes it.
 */
package tunnel

import android.net.VpnService
import android.os.ParcelFileDescriptor
import app.task.TaskDispatcher
import core.XrayCore
import java.net.InetAddress

/** Builds the VPN interface and keeps its descriptor until stop. */
class TunnelController(private val host: VpnService) {
    var pfd: ParcelFileDescriptor? = null
        private set

    /** Replaces any open interface: IPv4 (and with [ipv6] true IPv6) default routes, the two DNS settings. */
    fun establish(session: String?, ipv6: Lazy<*>): Boolean {
        // Closing first means any later failure leaves pfd null rather than the old interface.
        stop()
        // The DNS settings may be host names: getByName looks them up, and one that does not resolve throws
        // UnknownHostException, which the service answers by stopping tunnel, core and service.
        val builder = host.Builder().setSession(session ?: XrayCore.defaultName()).setMtu(1500)
            .addAddress(InetAddress.getByName("10.0.0.2"), 32).addRoute(InetAddress.getByName("0.0.0.0"), 0)
        for (dns in arrayOf(TaskDispatcher(4), TaskDispatcher(5))) builder.addDnsServer(InetAddress.getByName(dns() as String))
        if (ipv6.value == true) builder.addAddress(InetAddress.getByName("fd00::2"), 128).addRoute(InetAddress.getByName("::"), 0)
        // Builder.establish returns null when the app has not been prepared as the VPN, which
        // makes this method return false.
        pfd = builder.establish()
        return pfd != null
    }

    fun stop() {
        val old = pfd
        // Cleared before close, so pfd never holds a closed descriptor.
        pfd = null
        old?.close()
    }
}
