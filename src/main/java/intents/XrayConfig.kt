/*
 * Reads a start request from an Intent's extras. Without the config extra there is no request, the
 * name extra may be null, and remarks come from the JSON.
 */
package intents

import android.content.Intent
import org.json.JSONObject

const val EXTRA_CONFIG = "xray_config"
const val EXTRA_NAME = "xray_name"

class Entry(val name: String?)

class Config(val json: String, val remarks: String?)

/** A start request: the display name and the Xray JSON config. */
class XrayConfig(val entry: Entry, val config: Config)

/** The config of a start Intent, or null without one; the JSON is checked later, by the core. */
fun Intent.readXrayConfig(): XrayConfig? {
    val json = getStringExtra(EXTRA_CONFIG) ?: return null
    /**
     * A parse failure, a missing remarks field or an empty one all give null remarks.
     */
    val remarks = runCatching { JSONObject(json).optString("remarks") }.getOrNull()?.ifEmpty { null }
    return XrayConfig(Entry(getStringExtra(EXTRA_NAME)), Config(json, remarks))
}
