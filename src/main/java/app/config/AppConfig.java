/*
 * Only a key absent from values falls back to its default; a stored value of any type is returned
 * unchanged, so callers cast it to the default's type.
 */
package app.config;

import java.util.Map;

/** The app config: values by key name, falling back to each key's default. */
public final class AppConfig {
    public final Map<String, Object> values;

    public AppConfig(Map<String, Object> values) {
        this.values = values;
    }

    public Object get(ConfigKey key) {
        Object value = values.get(key.name());
        return value != null ? value : key.def;
    }
}
