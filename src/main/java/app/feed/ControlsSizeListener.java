package app.feed;

/** Tells the watch-and-more controls helper that the screen's size changed. */
public final class ControlsSizeListener {
    public final ControlsHelper helper;

    public ControlsSizeListener(ControlsHelper helper) {
        this.helper = helper;
    }

    public void onSizeChanged() {
        this.helper.onScreenSizeChanged();
    }
}
