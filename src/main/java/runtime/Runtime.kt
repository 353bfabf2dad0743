/*
 * Holds the core's two statuses and a helper that starts a named thread immediately.
 */
package runtime

import kotlin.concurrent.thread

enum class CoreStatus { CONNECTED, STOPPED }

/** Starts [block] on a new thread of that name. */
fun startNamedThread(name: String, daemon: Boolean, block: () -> Any?): Thread =
    thread(isDaemon = daemon, name = name) { block() }
