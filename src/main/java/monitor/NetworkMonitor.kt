/*
 * Runs a self-rescheduling check on the main looper. setOn always cancels a pending check and,
 * when on and the enabled setting is true, posts run after the configured interval. run restarts
 * the core when a service exists and the status says connected but the core is not active, then
 * calls setOn(true) again. MonitorSwitch turns setOn into a callable.
 */
package monitor

import android.os.Handler
import android.os.Looper
import app.task.TaskDispatcher
import core.CoreCallbacks
import core.XrayCore
import runtime.CoreStatus
import settings.AppTexts
import settings.TextKeys

/** Watchdog: while on, checks every interval that a connected core still runs, and restarts one that died. */
class NetworkMonitor(private val service: () -> Any?, private val defaults: MonitorDefaults, private val callbacks: CoreCallbacks) : Runnable {
    private val handler = Handler(Looper.getMainLooper())

    fun setOn(on: Boolean) {
        // Removing first keeps at most one check pending.
        handler.removeCallbacks(this)
        if (on && defaults.enabled() == true) handler.postDelayed(this, defaults.intervalMs() as Long)
    }

    override fun run() {
        if (service() != null && XrayCore.status.value == CoreStatus.CONNECTED && !XrayCore.isActive()) {
            callbacks.onEmitStatus(1, AppTexts.get(TextKeys.CORE_RESTART).text.toString())
            XrayCore.restart()
        }
        // Rescheduling through setOn ends the loop as soon as the enabled setting stops being
        // true.
        setOn(true)
    }
}

object MonitorDefaults {
    val intervalMs = TaskDispatcher(24)
    val enabled = TaskDispatcher(25)
}

class MonitorSwitch(private val job: NetworkMonitor, private val on: Boolean) : () -> Any? {
    override fun invoke(): Any? {
        job.setOn(on)
        return Unit
    }
}
