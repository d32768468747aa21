package app.feed;

/** Told when a popover overlay shows and when it goes (binding 25515, the flyout state tracker). */
public interface OverlayController {
    void onShown();

    void onDismissed();
}
