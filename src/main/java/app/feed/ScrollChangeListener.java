package app.feed;

/** Told each time a dragged frame's content moves (its scroll, in pixels). */
public interface ScrollChangeListener {
    void onScrollChanged(int scrollX, int scrollY);
}
