package app.feed;

/** Whether the current navigation came from a bookmark (binding 25489). */
public final class BookmarkState {
    public boolean fromBookmark;

    public boolean isFromBookmark() {
        return fromBookmark;
    }
}
