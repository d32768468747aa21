package app.feed;

/**
 * Whether a UFI flyout is showing (binding 25515, one per application), so a second one is not
 * opened over it; enabled = the inline (non-popover) profile lists of the feed settings.
 */
public class FlyoutStateTracker implements OverlayController {
    private boolean showing;
    private boolean enabled;

    public synchronized boolean isFlyoutShowing() {
        return showing;
    }

    public synchronized void onFlyoutShown() {
        showing = true;
    }

    public synchronized void onFlyoutDismissed() {
        showing = false;
    }

    public synchronized boolean isEnabled() {
        return enabled;
    }

    public synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** A popover overlay counts as a flyout while it shows. */
    @Override
    public void onShown() {
        onFlyoutShown();
    }

    @Override
    public void onDismissed() {
        onFlyoutDismissed();
    }
}
