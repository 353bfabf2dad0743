/*
 * Thin wrapper over Color.parseColor, which throws IllegalArgumentException for an unknown name or
 * malformed string.
 */
package app.color;

import android.graphics.Color;

/** Parses the config's colour strings (#RRGGBB, #AARRGGBB or a colour name). */
public final class ColorParser {
    private ColorParser() {}

    public static int parse(String color) {
        return Color.parseColor(color);
    }
}
