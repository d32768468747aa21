package app.feed;

/**
 * Holds a reference to one LoadEventState, fixed at construction.
 */
public final class LoadEventHolder {
    public final LoadEventState state;

    public LoadEventHolder(LoadEventState loadEventState) {
        this.state = loadEventState;
    }
}
