/*
 * Hosts the Xray core as an Android VpnService. onStartCommand handles stop and restart actions
 * directly; for any other intent it reads and loads the config, then starts a named worker thread
 * running TaskDispatcher(16) and records it in XrayCore.workerThread in place of any earlier one.
 * That worker later posts startTunnel or stopTunnel to the main thread. startTunnel establishes
 * the interface, registers the receiver and marks the core CONNECTED, while stopTunnel releases
 * those resources, stops the core and ends the service.
 */
package com.alrevex.service

import actions.ServiceAction
import android.content.Intent
import android.net.VpnService
import android.util.Base64
import android.util.Log
import core.ServiceComponents
import core.VpnServiceHost
import core.XrayCore
import go.Seq
import guard.NetGuard
import intents.readXrayConfig
import java.lang.ref.SoftReference
import libv2ray.Libv2ray
import monitor.MonitorSwitch
import monitor.NetworkMonitor
import runtime.CoreStatus
import runtime.startNamedThread
import settings.AppTexts
import settings.TextKeys
import status.StatusReporter
import app.task.TaskDispatcher
import app.mainthread.MainThreadRunner.runOnMainThread as postToMain
import tunnel.ReceiverHandle
import tunnel.TunnelController

class XrayVpnService : VpnService(), VpnServiceHost {

    /**
     * Each component is built by ServiceComponents with its index the first time it is used.
     */
    val log = lazy(ServiceComponents(this, 1))

    val scope = lazy(ServiceComponents(this, 2))
    val tunnel = lazy(ServiceComponents(this, 3))

    val receiver = lazy(ServiceComponents(this, 4))

    fun logMessage(msg: String, vararg args: Any?) = (log.value as StatusReporter).report(msg, *args)

    /**
     * Each step runs on its own, so a failed unregister does not stop the tunnel controller from
     * being stopped.
     */
    fun releaseTunnelResources() {
        val tasks = arrayOf((receiver.value as ReceiverHandle)::unregister, (tunnel.value as TunnelController)::stop)
        for (t in tasks) {
            runCatching { t() }
        }
    }

    fun startTunnel() {
        // prepare gives a non-null Intent while the user has not yet granted VPN consent, and in
        // that case no tunnel is set up.
        if (prepare(this) != null) return
        try {
            val controller = tunnel.value as TunnelController
            val remarks = XrayCore.state.current()?.config?.remarks
            // The IPv6 value is passed as a lazy, so it is worked out only if establish reads it.
            if (!controller.establish(remarks, lazy(NetGuard.ipv6))) {
                (log.value as StatusReporter).report(AppTexts.get(TextKeys.TUNNEL_FAILED).text as String); stopTunnel(); return
            }
            val handle = receiver.value as ReceiverHandle
            val register = handle.onRegister
            // Registration happens only when the handle is enabled, and a failure there does not
            // undo the tunnel.
            if (handle.enabled) {
                runCatching { register() }
            }

            XrayCore.status.update(CoreStatus.CONNECTED)
            val name = XrayCore.state.current()?.entry?.name ?: (XrayCore.defaultName())
            XrayCore.updateNotification(name)

        } catch (e: Exception) {
            // Any exception while setting up tears down everything, not just the part that failed.
            stopTunnel()
        }
    }

    fun stopTunnel() {
        // The core stops even if releasing the tunnel throws, and stopSelf runs last in every
        // case.
        val tasks = arrayOf(this::releaseTunnelResources, XrayCore::stopCore)
        for (t in tasks) {
            runCatching { t() }
        }
        stopSelf()
    }

    companion object {
        const val UNSET = 0
    }

    override fun onCreate() {
        super.onCreate()
        // Lets XrayCore.currentService find this instance; onDestroy sets it back to null.
        XrayCore.serviceRef = SoftReference(this)

        Seq.setContext(applicationContext)

        // getExternalFilesDir can return null when shared storage is unavailable, and then a
        // private app directory is used.
        val assets = getExternalFilesDir("assets")
            .let { if (it == null) getDir("assets", MODE_PRIVATE) else it }
            .absolutePath

        // Zero-padded to 32 bytes before encoding.
        val deviceId = Base64.encodeToString(
            "android_id".toByteArray().copyOf(32),
            Base64.URL_SAFE or Base64.NO_PADDING
        )

        Libv2ray.initCoreEnv(assets, deviceId)
    }

    override fun onDestroy() {
        // Turns the monitor off on the main thread and interrupts any worker still waiting.
        val job = XrayCore.monitor.value as NetworkMonitor
        postToMain(MonitorSwitch(job, false))
        XrayCore.workerThread?.interrupt()
        XrayCore.workerThread = null
        XrayCore.serviceRef = null
        super.onDestroy()
    }

    override fun onLowMemory() {
        stopTunnel()
        super.onLowMemory()
    }

    override fun onRevoke() {
        stopTunnel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Stop and Restart return right away without reading any config.
        when (ServiceAction.fromAction(intent?.action)) {
            ServiceAction.Stop -> {
                stopTunnel()
                return START_NOT_STICKY
            }

            ServiceAction.Restart -> {
                XrayCore.restart()
                return START_STICKY
            }

            else -> Unit
        }

        // A null intent is swapped for an empty one, so it goes through the same config read.
        val cfg = (intent ?: Intent()).readXrayConfig()
        if (cfg == null) {
            Log.w("XrayVpnService", "Missing xray config")
            stopSelf()
            return START_NOT_STICKY
        }

        val parsed = runCatching { XrayCore.loadConfig(this, cfg) }
        parsed.exceptionOrNull()?.let {
            (log.value as StatusReporter).report(AppTexts.format(TextKeys.CORE_ERROR, it.message).text as String)
        }

        // A failed load counts as an invalid configuration.
        if (!parsed.getOrDefault(false)) {
            Log.w("XrayVpnService", "Invalid xray configuration")
            stopSelf()
            return START_NOT_STICKY
        }

        val thread = startNamedThread("Xray-Start", true, TaskDispatcher(16))

        // The old worker is interrupted before the new one is stored, and task 16 clears the field
        // only while it still matches its own thread.
        XrayCore.workerThread?.interrupt()

        XrayCore.workerThread = thread

        return START_STICKY
    }
}
