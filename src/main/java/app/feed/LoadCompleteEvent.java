package app.feed;

/** What a connection section hands its render handler: the items loaded and the load's state. */
public final class LoadCompleteEvent {
    public final Object items;
    public final LoadingState loadingState;

    public LoadCompleteEvent(Object items, LoadingState loadingState) {
        this.items = items;
        this.loadingState = loadingState;
    }
}
