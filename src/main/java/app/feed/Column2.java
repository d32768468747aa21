package app.feed;

/** A column of a SQLite table: its name and its declared type (with any constraints). */
public final class Column2 {
    public final String name;
    public final String type;

    public Column2(String name, String type) {
        this.name = name;
        this.type = type;
    }

    @Override
    public String toString() {
        return name;
    }
}
