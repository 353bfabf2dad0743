/*
 * Wraps a Category so the adapter can tell a header row from a config row by class alone.
 */
package app.adapter;

import app.model.Category;

/** The header row of a category in the picker. */
public final class CategoryHeaderItem {
    public final Category category;

    public CategoryHeaderItem(Category category) {
        this.category = category;
    }
}
