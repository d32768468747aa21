package app.feed;

/** Hears a new count (of the rows a picker's search leaves, for one). */
public interface UnreadCountListener {
    void onUnreadCountChanged(int count);

    void onUnreadCountChangedBoxed(Integer count);
}
