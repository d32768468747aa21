package app.feed;

/** The lead form's submit spinner shows (visible) or hides. */
public final class ProgressVisibilityEvent implements Event {
    public final boolean visible;

    public ProgressVisibilityEvent(boolean visible) {
        this.visible = visible;
    }
}
