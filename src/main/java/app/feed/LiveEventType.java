package app.feed;

/**
 * The kinds of event a live video's event list shows; a comment is the first kind (ordinal 0),
 * which the event list renders as a comment component.
 */
public enum LiveEventType {
    LIVE_COMMENT_EVENT,
    LIVE_ANNOUNCEMENT_EVENT
}
