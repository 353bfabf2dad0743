/*
 * Logs each message under one tag, formatting it only when arguments are given.
 */
package status

import android.util.Log

/** Writes the service's status and failure texts to the log. */
class StatusReporter {
    fun report(msg: String, vararg args: Any?) {
        Log.i("XrayVpnService", if (args.isEmpty()) msg else msg.format(*args))
    }
}
