/*
 * Each default's type tells callers what to cast get's result to: colour keys hold strings for
 * ColorParser, flags hold Booleans.
 */
package app.config;

/** Keys of the app config (the "config" object of assets/config.json), each with its default. */
public enum ConfigKey {
    BACKGROUND_COLOR("#FFFFFF"),
    TEXT_COLOR("#212121"),
    ACCENT_COLOR("#1E88E5"),
    CARD_COLOR("#F5F5F5"),
    ALL_FEATURES_ENABLED(true),
    TEST_MODE(false),
    OFFLINE_AUTO_DISMISS(true),
    LOCATION_URL("");

    public final Object def;

    ConfigKey(Object def) {
        this.def = def;
    }
}
