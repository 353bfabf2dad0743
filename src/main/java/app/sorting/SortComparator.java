package app.sorting;

import java.util.Comparator;

import app.model.Category;
import app.model.ConfigEntry;

/** kind 3 orders ConfigEntry and kind 4 Category, each by position, then by name. */
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind == 3) {
            ConfigEntry a = (ConfigEntry) first;
            ConfigEntry b = (ConfigEntry) second;
            int byPosition = Integer.compare(a.position, b.position);
            return byPosition != 0 ? byPosition : a.name.compareTo(b.name);
        }
        Category a = (Category) first;
        Category b = (Category) second;
        int byPosition = Integer.compare(a.position, b.position);
        return byPosition != 0 ? byPosition : a.name.compareTo(b.name);
    }
}
