package app.feed;

/** A cursor section's window moved: the first page it now holds. */
public final class PageChangedEvent {
    public int page;
}
