package app.feed;

/**
 * Called back by the watch-and-more player container once it has bound the player: the
 * controller's drag zone is set to the player's height at the screen's width, and the playback
 * delegate hears the placement the player is in.
 */
public final class PlayerCallback {
    public final WatchAndMoreVideoPlayerController controller;
    public final int screenWidthPx;
    public final int screenHeightPx;
    public final Integer entryPoint;
    public final PlaybackDelegate delegate;

    public PlayerCallback(WatchAndMoreVideoPlayerController controller, int screenWidthPx, int screenHeightPx, Integer entryPoint, PlaybackDelegate delegate) {
        this.controller = controller;
        this.screenWidthPx = screenWidthPx;
        this.screenHeightPx = screenHeightPx;
        this.entryPoint = entryPoint;
        this.delegate = delegate;
    }

    public void onPlayerBound(PlayerContainer container) {
        VideoSize size = container.getVideoSize();
        int width = this.controller.displayUtil.getScreenWidth();
        // A 1920x1080 video on a 1080 px wide screen is 607 px high; an unknown size gives 0.
        int heightPx = size.width > 0 && size.height > 0 ? (int) ((long) width * size.height / size.width) : 0;
        this.controller.portraitHeightPx = heightPx;
        this.controller.minDragY = (float) this.controller.topMarginPx;
        this.controller.dragStartY = this.controller.minDragY + heightPx;
        this.controller.dragY = this.controller.dragStartY;
        if (this.delegate != null) {
            this.delegate.onPlacementChanged(this.entryPoint, heightPx);
        }
    }
}
