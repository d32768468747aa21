package app.feed;

/**
 * Hears a viewport change: the ticket management list's, or a 360 video's in feed (which is asked
 * for the view's top once a frame is drawn).
 */
public interface ViewportListener {
    /** A listener that places no overlay by the view's top keeps this. */
    default void getViewTop() {
    }
}
