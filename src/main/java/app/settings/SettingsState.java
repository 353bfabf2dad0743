package app.settings;

/** The settings entries (source) and the formatter that shows their values. */
public final class SettingsState {
    public final Source source;
    public final mc.d_2 formatter;

    public SettingsState(Source source, mc.d_2 formatter) {
        this.source = source;
        this.formatter = formatter;
    }

    public interface Source {
        Iterable entries();
    }
}
