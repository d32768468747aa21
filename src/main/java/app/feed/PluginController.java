package app.feed;

/**
 * The content container of the watch-and-more screen (the in-app browser under the player), as
 * its scroll transition moves it: its translation and bounds follow the drag, and its own scroll
 * (content size, top and bottom, x and y) tells when the content is at its end.
 */
public interface PluginController {
    /** The content is laid out and may be moved. */
    boolean isReady();

    void setOffset(float offset);

    void setLowerBound(float lowerBound);

    void setUpperBound(float upperBound);

    int getContentSize();

    int getScrollTop();

    int getScrollBottom();

    int getScrollY();

    void setScrollX(int scrollX);

    void setScrollY(int scrollY);

    /** Lays the container out again after a rotation back to portrait. */
    void refreshLayout();

    void setTranslation(float translation);

    void setAlpha(int alpha);

    /** Locks the content's own scrolling while the container rests at its end. */
    void setScrollLocked(boolean locked);
}
