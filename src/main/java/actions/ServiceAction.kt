/*
 * Maps intent action strings to constants; fromAction scans entries and returns null for a null
 * action or for one matching neither string.
 */
package actions

/** Intent actions that XrayVpnService and its receiver handle besides a plain start. */
enum class ServiceAction(val action: String) {
    Stop("xray.action.STOP"),
    Restart("xray.action.RESTART");

    companion object {
        fun fromAction(action: String?): ServiceAction? = entries.firstOrNull { it.action == action }
    }
}
