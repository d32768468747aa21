package app.feed;

/** The page a connection section asks for: how many items, after which cursor, and of which media type. */
public final class MusicPickerQueryArgs {
    public final int pageSize;
    public final String afterCursor;
    public final String mediaType;

    public MusicPickerQueryArgs(int pageSize, String afterCursor, String mediaType) {
        this.pageSize = pageSize;
        this.afterCursor = afterCursor;
        this.mediaType = mediaType;
    }
}
