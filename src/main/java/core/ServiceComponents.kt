package core

import app.mainthread.MainThreadRunner
import com.alrevex.service.XrayVpnService
import status.StatusReporter
import tunnel.ReceiverHandle
import tunnel.TunnelController

/** Builds one of the service's parts on first use; kind 2, the scope, is the main Handler. */
class ServiceComponents(private val host: XrayVpnService, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> StatusReporter()
        3 -> TunnelController(host)
        4 -> ReceiverHandle(host)
        else -> MainThreadRunner.`mainHandler$delegate`.value
    }
}
