/*
 * Keyed event type that ClickToWatchEventSubscriber receives and matches against its plugin's A07
 * key.
 */
package app.feed;

public final class ClickToWatchEvent extends KeyedEvent {
    public ClickToWatchEvent(String str) {
        super(str);
    }
}
