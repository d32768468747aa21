/*
 * Feed event subtype that carries no data of its own.
 */
package app.feed;

public final class NoOpComponent extends FeedEvent {
}
