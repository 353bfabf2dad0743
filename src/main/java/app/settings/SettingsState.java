package app.settings;

import kotlin.Lazy;

/** The settings entries (source) and the formatter that shows their values. */
public final class SettingsState {
    public final Source source;
    public final Lazy formatter;

    public SettingsState(Source source, Lazy formatter) {
        this.source = source;
        this.formatter = formatter;
    }

    public interface Source {
        Iterable entries();
    }
}
