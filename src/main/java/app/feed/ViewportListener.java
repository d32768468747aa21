package app.feed;

/** Hears the ticket management list's viewport change. */
public interface ViewportListener {
}
