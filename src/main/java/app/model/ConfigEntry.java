package app.model;

/** One connection config; categoryId names the Category it is listed under. */
public final class ConfigEntry {
    public final long id;
    public final Integer categoryId;
    public final String name;
    public final String link;
    public final int position;

    public ConfigEntry(long id, Integer categoryId, String name, String link, int position) {
        this.id = id;
        this.categoryId = categoryId;
        this.name = name;
        this.link = link;
        this.position = position;
    }
}
