package app.settings;

import java.util.List;

/** What the settings panel shows: a title and rows of {label, value}. */
public final class PanelState {
    public final String title;
    public final List<String[]> rows;

    public PanelState(String title, List<String[]> rows) {
        this.title = title;
        this.rows = rows;
    }
}
