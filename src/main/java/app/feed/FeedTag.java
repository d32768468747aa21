/*
 * Event implementation with no fields, distinguished only by its class.
 */
package app.feed;

public final class FeedTag implements Event{
}
