package core

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import app.mainthread.MainThreadRunner.runOnMainThread as postToMain
import app.task.TaskDispatcher
import com.alrevex.service.XrayVpnService
import holder.StateHolder
import intents.XrayConfig
import java.lang.ref.SoftReference
import libv2ray.CoreCallbackHandler
import libv2ray.CoreController
import libv2ray.Libv2ray
import monitor.MonitorSwitch
import monitor.NetworkMonitor
import runtime.CoreStatus
import runtime.startNamedThread
import settings.AppTexts
import settings.TextKeys

/** The app's Xray core manager: the running service, core state and status, its notification and threads. */
object XrayCore {
    @Volatile var serviceRef: SoftReference<VpnServiceHost>? = null
    @Volatile var workerThread: Thread? = null
    val status = CoreStatusHolder()
    private val stateLazy = lazy(TaskDispatcher(3))
    val state: StateHolder get() = stateLazy.value as StateHolder
    val callbacks = CoreCallbacks
    val controller: CoreController = Libv2ray.newCoreController(callbacks)
    val monitor = lazy(TaskDispatcher(13))

    fun currentService(): VpnServiceHost? = serviceRef?.get()

    fun isActive(): Boolean = controller.isRunning

    /** The app's label, or "" with no service. */
    fun defaultName(): String =
        (currentService() as? Context)?.let { it.applicationInfo.loadLabel(it.packageManager).toString() } ?: ""

    fun updateNotification(name: String) {
        val ctx = currentService() as? Context ?: return
        val nm = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val builder = if (Build.VERSION.SDK_INT >= 26) {
            nm.createNotificationChannel(NotificationChannel("xray", defaultName(), NotificationManager.IMPORTANCE_LOW))
            Notification.Builder(ctx, "xray")
        } else {
            @Suppress("DEPRECATION") Notification.Builder(ctx)
        }
        val s = status.value
        nm.notify(1, builder.setSmallIcon(android.R.drawable.ic_lock_lock).setContentTitle(name)
            .setContentText(s.name).setOngoing(s == CoreStatus.CONNECTED).build())
    }

    fun stopCore() {
        synchronized(state) {
            state.pendingTask?.interrupt()
            state.pendingTask = null
        }
        TaskDispatcher(19)()
        TaskDispatcher(12)()
    }

    /** Restarts the loop on the current config; a worker then re-establishes the tunnel once the core is up. */
    fun restart() {
        if (currentService() == null) return
        val cur = state.current() ?: return
        synchronized(state) {
            if (state.pendingTask != null) return
            TaskDispatcher(19)()
            runCatching { controller.startLoop(cur.config.json) }.onFailure {
                callbacks.onEmitStatus(0, AppTexts.format(TextKeys.CORE_ERROR, it.message).text.toString())
            }
            state.pendingTask = startNamedThread("Xray-Restart", true, TaskDispatcher(15))
        }
    }

    /** Starts the loop on [cfg] (a running one is stopped first); throws when the core rejects the config. */
    fun loadConfig(ctx: Context, cfg: XrayConfig): Boolean {
        if (controller.isRunning) controller.stopLoop()
        state.profile = cfg
        controller.startLoop(cfg.config.json)
        return controller.isRunning
    }
}

class CoreStatusHolder {
    @Volatile var value = CoreStatus.STOPPED
        private set

    /** Sets the status; the watchdog runs only while CONNECTED. */
    fun update(s: CoreStatus) {
        value = s
        postToMain(MonitorSwitch(XrayCore.monitor.value as NetworkMonitor, s == CoreStatus.CONNECTED))
    }
}

/** The core's events: startup and shutdown set the active flag, status messages go to the service log. */
object CoreCallbacks : CoreCallbackHandler {
    override fun startup(): Long {
        XrayCore.state.active = true
        return 0
    }

    override fun shutdown(): Long {
        XrayCore.state.active = false
        return 0
    }

    override fun onEmitStatus(level: Long, msg: String): Long {
        (XrayCore.currentService() as? XrayVpnService)?.logMessage(msg)
        return 0
    }
}
