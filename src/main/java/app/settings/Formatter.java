package app.settings;

import app.entry.Entry;

/** Shows a setting's value: switches as On/Off, anything else as stored. */
public final class Formatter {
    public Object format(Entry entry) {
        Object value = entry.value();
        if (value instanceof Boolean) {
            return (Boolean) value ? "On" : "Off";
        }
        return value;
    }
}
