package app.feed;

/** Feed environment part that tells who publishes the list (its surface). */
public interface FeedSourceData {
    ComponentPublisher getPublisher();
}
