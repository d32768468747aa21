/*
 * Event implementation without fields, identified purely by its class.
 */
package app.feed;

public final class StoryTag implements Event {
}
