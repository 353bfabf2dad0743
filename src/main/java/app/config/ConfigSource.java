/*
 * Its own type, so observeConfig accepts only app-config holders.
 */
package app.config;

/** LiveData holding the current AppConfig. */
public final class ConfigSource extends androidx.lifecycle.b0_2 {
    public ConfigSource(AppConfig initial) {
        super(initial);
    }
}
