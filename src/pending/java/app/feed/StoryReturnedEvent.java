/*
 * State event for returned stories, carrying the trigger and optional page info that decides
 * whether an empty batch is still sent.
 */
package app.feed;

public final class StoryReturnedEvent implements StateEvent {
    public final LoadTrigger trigger;
    public final PageInfoSource completionSource;

    /**
     * Leaves the page info null, which the worker treats as more pages being available.
     */
    public StoryReturnedEvent(LoadTrigger loadTrigger) {
        this.trigger = loadTrigger;
        this.completionSource = null;
    }

    public StoryReturnedEvent(LoadTrigger loadTrigger, PageInfoSource pageInfoSource) {
        this.trigger = loadTrigger;
        this.completionSource = pageInfoSource;
    }

    @Override
    public final Object getEventType() {
        return FeedLoadPhase.CRF_STORY_RETURNED;
    }
}
