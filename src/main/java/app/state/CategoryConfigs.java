package app.state;

import java.util.List;

/** The categories and configs the picker lists; configs may be null. */
public final class CategoryConfigs {
    public final List categories;
    public final List configs;

    public CategoryConfigs(List categories, List configs) {
        this.categories = categories;
        this.configs = configs;
    }
}
