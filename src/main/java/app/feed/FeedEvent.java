package app.feed;

/**
 * Base of the feed's bus events (NoOpComponent, IndexedComponent); subscribers pick them by class.
 */
public abstract class FeedEvent implements Event {
}
