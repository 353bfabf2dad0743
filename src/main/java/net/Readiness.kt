/*
 * Polls a condition on behalf of a service host, stopping early once the core's current service is
 * no longer that host. ThreadCondition is a condition that holds once the core's worker thread is
 * the given one.
 */
package net

import core.VpnServiceHost
import core.XrayCore

fun VpnServiceHost.readiness(): Readiness = Readiness(this)

/** Waits for a condition while [host] is still the running service. */
class Readiness(private val host: VpnServiceHost) {
    /** Polls [cond] every 50 ms; true once it holds. Interrupted, service gone or 10 s passed: runs [onFail], false. */
    fun waitUntil(cond: () -> Any?, onFail: () -> Any?): Boolean {
        try {
            for (i in 0 until 200) {
                // This is an identity check: a different or missing service ends the wait as a
                // failure.
                if (XrayCore.currentService() !== host) break
                if (cond() == true) return true
                Thread.sleep(50)
            }
        } catch (e: InterruptedException) {
        }
        onFail()
        return false
    }
}

/** A wait condition; kind 4, the only one built, holds once [thread] is the published worker. */
class ThreadCondition(kind: Int, private val thread: Thread) : () -> Any? {
    override fun invoke(): Any? = XrayCore.workerThread === thread
}
