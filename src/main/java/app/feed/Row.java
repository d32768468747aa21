package app.feed;

/** Row under its short name: Row.create makes the builder of a RowComponent. */
public final class Row {
    private Row() {
    }

    public static ColumnBuilder create(ComponentContext2 c) {
        return RowComponent.create(c);
    }
}
