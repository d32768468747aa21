package app.feed;

/** The rows of a cursor section in view: visible positions, the absolute item indexes, the window's first page and its first item. */
public final class BindEvent {
    public int lastVisibleIndex;
    public int firstFullyVisibleIndex;
    public int absoluteFirstIndex;
    public int absoluteLastIndex;
    public int lowerPage;
    public Object firstItem;
}
