/*
 * State event for the HEAD_LOAD phase, carrying the trigger that started the load.
 */
package app.feed;

public final class HeadLoadEvent implements StateEvent {
    public static final FeedLoadPhase HEAD_LOAD_EVENT = FeedLoadPhase.HEAD_LOAD;
    public final LoadTrigger trigger;

    public HeadLoadEvent(LoadTrigger loadTrigger) {
        this.trigger = loadTrigger;
    }

    @Override
    public final Object getEventType() {
        return HEAD_LOAD_EVENT;
    }
}
