/*
 * Reads typed settings from the default MMKV store, each falling back to its key's default, and
 * gives fixed texts, optionally formatted.
 */
package settings

import com.tencent.mmkv.MMKV

/** The app's settings: each key's default value is of the type it is stored as. */
enum class SettingKeys(val default: Any) {
    TEXT_PRIMARY("1.1.1.1"),
    TEXT_SECONDARY("8.8.8.8"),
    FLAG_PRIMARY(true),
    FLAG_SECONDARY(false),
    FLAG_SHARED(false),
    FLAG_CORE(false),
    FLAG_TUNNEL(false),
    FLAG_DEFAULT(false),
    INTERVAL_SECONDS(30)
}

object Settings {
    /** The value stored in the app's MMKV store under the key's name, else the key's default. */
    fun get(key: SettingKeys): Any? {
        val store = MMKV.defaultMMKV()
        // The default's type picks the getter, so a stored value is read as that type. Any default
        // that is neither String nor Int must be a Boolean, or the cast throws.
        return when (val d = key.default) {
            is String -> store.getString(key.name, d)
            is Int -> store.getInt(key.name, d)
            else -> store.getBoolean(key.name, d as Boolean)
        }
    }
}

enum class TextKeys(val template: String) {
    TUNNEL_FAILED("Failed to establish VPN tunnel"),
    CORE_ERROR("Xray core error: %s"),
    CORE_RESTART("Xray core stopped, restarting")
}

class AppText(val text: CharSequence)

/** The service's texts, from the templates of TextKeys. */
object AppTexts {
    fun get(key: TextKeys) = AppText(key.template)

    /**
     * Uses String.format: CORE_ERROR with "timeout" gives "Xray core error: timeout".
     */
    fun format(key: TextKeys, vararg args: Any?) = AppText(key.template.format(*args))

    fun snapshot(): List<String> = TextKeys.entries.map { it.template }
}
