/*
 * Volatile fields let every thread see the latest profile, pending thread and active flag.
 */
package holder

import intents.XrayConfig

/** The core's shared state; callers lock it where they read and write together. */
class StateHolder {
    @Volatile var profile: XrayConfig? = null
    @Volatile var pendingTask: Thread? = null
    @Volatile var active = false

    fun current(): XrayConfig? = profile
}
