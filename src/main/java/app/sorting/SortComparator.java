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
        int byPosition = Integer.compare(position(first), position(second));
        return byPosition != 0 ? byPosition : name(first).compareTo(name(second));
    }

    private int position(Object item) {
        return kind == 3 ? ((ConfigEntry) item).position : ((Category) item).position;
    }

    private String name(Object item) {
        return kind == 3 ? ((ConfigEntry) item).name : ((Category) item).name;
    }
}
