/*
 * Listens for the ServiceAction broadcasts on behalf of the service: Stop stops the service's
 * tunnel, Restart restarts the core, and anything else is ignored. onRegister builds a filter of
 * every action and registers the receiver. enabled is true whenever it is not registered, and
 * unregister clears the flag and removes the receiver.
 */
package tunnel

import actions.ServiceAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.alrevex.service.XrayVpnService
import core.XrayCore

/** The connected service's receiver for the ServiceAction broadcasts. */
class ReceiverHandle(private val host: XrayVpnService) {
    private var registered = false

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (ServiceAction.fromAction(intent.action)) {
                ServiceAction.Stop -> host.stopTunnel()
                ServiceAction.Restart -> XrayCore.restart()
                null -> Unit
            }
        }
    }

    val enabled: Boolean get() = !registered

    val onRegister: () -> Unit = {
        val filter = IntentFilter()
        ServiceAction.entries.forEach { filter.addAction(it.action) }
        if (Build.VERSION.SDK_INT >= 33) host.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED) else host.registerReceiver(receiver, filter)
        registered = true
    }

    /** Throws when not registered. */
    fun unregister() {
        // Cleared before unregisterReceiver, so the flag reads false even if that call throws.
        registered = false
        host.unregisterReceiver(receiver)
    }
}
