/*
 * Runs one of several small actions chosen by the integer id, so a single function type can serve
 * as a lazy initializer, a main-thread post, a wait condition or a settings reader. Other code
 * builds instances with a fixed id and hands them to waitUntil, postToMain, NetworkMonitor or
 * TextListSource, and some branches create further dispatchers in turn. The start flow chains
 * them: 16 waits on the service's readiness and then posts 10 or 11, and 15 waits on condition 17
 * and then posts 18. Ids 15, 16 and 17 share the XrayCore state object and the workerThread field
 * with XrayVpnService.
 */
package app.task

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper
import com.alrevex.service.XrayVpnService
import core.XrayCore
import holder.StateHolder
import java.lang.reflect.Method
import java.util.Locale
import lifecycle.Owner
import monitor.MonitorDefaults
import monitor.NetworkMonitor
import net.ThreadCondition
import net.readiness
import protocol.CustomConfig
import protocol.Http
import protocol.ProtocolType
import protocol.Shadowsocks
import protocol.Socks
import protocol.Trojan
import protocol.Vless
import protocol.Vmess
import protocol.Wireguard
import runtime.CoreStatus
import settings.AppTexts
import settings.SettingKeys
import settings.Settings
import settings.TextKeys
import textlist.TextListSource
import app.mainthread.MainThreadRunner.runOnMainThread as postToMain

class TaskDispatcher(val id: Int) : () -> Any? {

    /**
     * Drops the Owner and uses id 21, whose branch only returns Unit.
     */
    constructor(ignored: Owner) : this(21)


    override fun invoke(): Any? {
        when (id) {
            // Returns the getThreadSession method with access checks turned off, or null if the
            // lookup throws.
            0 -> { return try { SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession").apply { isAccessible = true } } catch (e: Throwable) { null } }
            // Takes the method cached in SqliteHooks, then looks up the four-argument
            // beginTransaction on its return type; the result is null if that method is null or
            // either lookup throws.
            1 -> { return try { val m = SqliteHooks.threadSessionMethod.value as Method?; m?.returnType?.getDeclaredMethod("beginTransaction", Int::class.javaPrimitiveType, SQLiteTransactionListener::class.java, Int::class.javaPrimitiveType, CancellationSignal::class.java) } catch (e: Throwable) { null } }
            // Returns a Handler for the main looper, or null if getMainLooper throws.
            2 -> { return runCatching { Looper.getMainLooper() }.getOrNull()?.let { Handler(it) } }
            3 -> { return StateHolder() }
            10 -> { XrayCore.currentService()?.let { (it as XrayVpnService).startTunnel() }; return Unit }
            11 -> { XrayCore.currentService()?.let { (it as XrayVpnService).stopTunnel() }; return Unit }
            // Runs on the worker thread started by onStartCommand. It clears workerThread only
            // while the field still points at this thread, so a newer worker registered meanwhile
            // is left alone. After a successful wait it posts a tunnel start if the core is active
            // and a tunnel stop otherwise.
            16 -> {
                val current = Thread.currentThread()
                val predicate = ThreadCondition(4, current)
                val service = XrayCore.currentService()
                if (service == null || !(service as XrayVpnService).readiness().waitUntil(predicate, TaskDispatcher(12))) {
                    if (XrayCore.workerThread == current) XrayCore.workerThread = null
                } else {
                    if (XrayCore.workerThread == current) XrayCore.workerThread = null
                    if (XrayCore.isActive()) { postToMain(TaskDispatcher(10)) } else { postToMain(TaskDispatcher(11)) }
                }
                return Unit
            }
            // Builds the network monitor; id 14 gives it a way to fetch the current service later.
            13 -> { return NetworkMonitor(TaskDispatcher(14), MonitorDefaults, XrayCore.callbacks) }
            18 -> { XrayCore.currentService()?.let { (it as XrayVpnService).startTunnel() }; return Unit }
            22 -> { return true }
            // Each settings branch casts the stored value directly, so the stored type must match
            // the cast.
            4 -> { return Settings.get(SettingKeys.TEXT_PRIMARY) as String }
            5 -> { return Settings.get(SettingKeys.TEXT_SECONDARY) as String }
            6 -> { return Settings.get(SettingKeys.FLAG_PRIMARY) as Boolean }
            7 -> { return Settings.get(SettingKeys.FLAG_SECONDARY) as Boolean }
            8 -> { return Settings.get(SettingKeys.FLAG_SHARED) as Boolean }
            9 -> { return TextListSource(AppTexts::snapshot) }
            // Marks the core STOPPED and refreshes the notification with the current entry's name,
            // or the default name when there is no entry.
            12 -> {
                XrayCore.status.update(CoreStatus.STOPPED)
                val rem = XrayCore.state.current()?.entry?.name ?: run { XrayCore.defaultName() }
                XrayCore.updateNotification(rem)
                return Unit
            }
            // Clears pendingTask under the state lock whatever the wait returns. Only a successful
            // wait goes on: it posts id 18 to start the tunnel if the core is active, and
            // otherwise resets the active flag.
            15 -> {
                val global = XrayCore.state
                val condition = TaskDispatcher(17)
                val service = XrayCore.currentService()
                val ok = service != null && (service as XrayVpnService).readiness().waitUntil(condition, TaskDispatcher(12))
                if (!ok) {
                    synchronized(global) { global.pendingTask = null }
                } else {
                    synchronized(global) { global.pendingTask = null }
                    if (XrayCore.isActive()) { postToMain(TaskDispatcher(18)) } else { synchronized(global) { global.active = false } }
                }
                return Unit
            }
            // Gives true only when a service exists, the state has a current entry and the active
            // flag is set; the flag is read under the same lock that writes it.
            17 -> {
                if (XrayCore.currentService() == null) return false
                val global = XrayCore.state
                if (global.current() == null) return false
                return synchronized(global) { global.active }
            }
            14 -> { return XrayCore.currentService() as XrayVpnService? }
            20 -> { return Unit }
            21 -> { return Unit }
            19 -> {
                // A failure while stopping the loop is logged through the service if one exists,
                // and is dropped otherwise.
                val runResult = runCatching { XrayCore.controller.stopLoop() }
                runResult.exceptionOrNull()?.let { err ->
                    XrayCore.currentService()?.let { svc ->
                        val message = AppTexts.format(TextKeys.CORE_ERROR, err.message).text as String
                        (svc as XrayVpnService).logMessage(message)
                    }
                }
                return Unit
            }
            // Protocol lookup keyed by upper-case id, with "XRAY" as an extra alias.
            23 -> {
                // Keys are ids upper-cased with Locale.ROOT. Where two ids upper-case alike, the
                // later one wins, and "XRAY" is put last so it overrides any type whose id matches
                // it.
                return buildMap<String, ProtocolType> {
                    val arr = listOf<ProtocolType>(Vmess, Vless, Trojan, Shadowsocks, Socks, Http, CustomConfig, Wireguard)
                    for (a in arr) { put(a.id.uppercase(Locale.ROOT), a) }
                    put("XRAY", CustomConfig)
                }
            }
            // Turns seconds into milliseconds, for example 30 becomes 30000L; going through Number
            // accepts either an Int or a Long stored value.
            24 -> { return (Settings.get(SettingKeys.INTERVAL_SECONDS) as Number).toInt() * 1000L }
            // Ids 25 and 28 read the same keys as ids 6 and 8.
            25 -> { return Settings.get(SettingKeys.FLAG_PRIMARY) as Boolean }
            26 -> { return Settings.get(SettingKeys.FLAG_CORE) as Boolean }
            27 -> { return Settings.get(SettingKeys.FLAG_TUNNEL) as Boolean }
            28 -> { return Settings.get(SettingKeys.FLAG_SHARED) as Boolean }
            else -> { return Settings.get(SettingKeys.FLAG_DEFAULT) as Boolean }
        }
    }
}
