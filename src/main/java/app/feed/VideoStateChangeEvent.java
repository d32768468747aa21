/*
 * Keyed event type whose only content is the string key passed to KeyedEvent.
 */
package app.feed;

public final class VideoStateChangeEvent extends KeyedEvent {
    public VideoStateChangeEvent(String str) {
        super(str);
    }
}
