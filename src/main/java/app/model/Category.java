package app.model;

/** A group of configs, shown in the order of position. */
public final class Category {
    public final int id;
    public final String name;
    public final int position;

    public Category(int id, String name, int position) {
        this.id = id;
        this.name = name;
        this.position = position;
    }
}
