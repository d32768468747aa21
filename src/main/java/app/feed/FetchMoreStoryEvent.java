/*
 * Carries a request for more stories: the load trigger, and whether a network tail load may follow
 * when too few unseen stories remain in the pools.
 */
package app.feed;

public final class FetchMoreStoryEvent implements StateEvent {
    public final LoadTrigger trigger;
    public final boolean shouldTail;

    public FetchMoreStoryEvent(LoadTrigger loadTrigger, boolean z) {
        this.trigger = loadTrigger;
        this.shouldTail = z;
    }

    @Override
    public final Object getEventType() {
        return FeedLoadPhase.FETCH_MORE_STORY;
    }
}
