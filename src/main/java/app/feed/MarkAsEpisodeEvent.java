package app.feed;

/** Data of a toggle's click: the state the toggle was switched to. */
public class MarkAsEpisodeEvent {
    public final boolean enabled;
    public android.view.View view;

    public MarkAsEpisodeEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
