/*
 * Holds one shared TaskDispatcher, built with kind 27.
 */
package guard

import app.task.TaskDispatcher

object NetGuard {
    /** Whether the tunnel also routes IPv6 (FLAG_TUNNEL). */
    val ipv6 = TaskDispatcher(27)
}
