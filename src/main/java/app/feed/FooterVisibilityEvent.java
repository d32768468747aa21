package app.feed;

/** The lead form's footer shows (visible) or hides. */
public final class FooterVisibilityEvent implements Event {
    public final boolean visible;

    public FooterVisibilityEvent(boolean visible) {
        this.visible = visible;
    }
}
