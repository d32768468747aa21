package app.feed;

/** A visible video cell's hook: refreshing it re-renders the cell. */
public class VideoStateCallback {
    public final ComponentContext2 context;

    public VideoStateCallback(ComponentContext2 context) {
        this.context = context;
    }
}
