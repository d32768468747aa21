/*
 * Empty marker type for subscribers kept per feed type by the registry.
 */
package app.feed;

public interface FeedTypeSubscriber {
}
