/*
 * Static and created once with an empty AppConfig, so every key reads its default until
 * ConfigLoader.load publishes the parsed file.
 */
package app.config;

import java.util.Map;

/** Holds the app config that screens observe for colours and flags. */
public final class ConfigRepository {
    public static final ConfigSource config = new ConfigSource(new AppConfig(Map.of()));

    private ConfigRepository() {}
}
