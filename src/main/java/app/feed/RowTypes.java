package app.feed;

/** The kinds of the camera roll's rows (CursorRowModel.type). */
public final class RowTypes {
    public static final Integer DATE_HEADER = 0;
    public static final Integer MEDIA = 1;

    private RowTypes() {
    }
}
