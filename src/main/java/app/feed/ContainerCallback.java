package app.feed;

/** The watch-and-more controller's side of its controls helper: a bound player's container is sized again. */
public final class ContainerCallback {
    public final WatchAndMoreVideoPlayerController controller;

    public ContainerCallback(WatchAndMoreVideoPlayerController controller) {
        this.controller = controller;
    }

    public void onScreenSizeChanged() {
        this.controller.resizeContainer();
    }
}
