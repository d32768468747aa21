package app.feed;

/**
 * Listener handed to a fetch (image batches, saves); implementations hear of its progress.
 */
public interface FetchListener {
}
