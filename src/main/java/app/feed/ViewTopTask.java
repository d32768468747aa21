package app.feed;

/** Hands a 360 video plugin's top on screen to its viewport controller, once a frame is drawn. */
public final class ViewTopTask implements Runnable {
    public final Video360Plugin plugin;

    public ViewTopTask(Video360Plugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void run() {
        int[] location = new int[2];
        plugin.getLocationOnScreen(location);
        ViewportController controller = plugin.getViewportController();
        controller.viewTop = location[1];
        controller.drawOverlayScheduled = false;
    }
}
