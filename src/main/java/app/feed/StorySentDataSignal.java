/*
 * State event for the STORY_SENT_DATA_LOADER phase, carrying no other data.
 */
package app.feed;

public final class StorySentDataSignal implements StateEvent {
    @Override
    public final Object getPhase() {
        return FeedLoadPhase.STORY_SENT_DATA_LOADER;
    }
}
