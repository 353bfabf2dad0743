/*
 * Pairs a config with the category it is listed under; the adapter's binding reads only config,
 * using its name and id.
 */
package app.adapter;

import app.model.Category;
import app.model.ConfigEntry;

/** A config row in the picker, under its category. */
public final class ConfigItem {
    public final Category category;
    public final ConfigEntry config;

    public ConfigItem(Category category, ConfigEntry config) {
        this.category = category;
        this.config = config;
    }
}
