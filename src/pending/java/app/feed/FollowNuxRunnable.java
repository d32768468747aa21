/*
 * Runnable carrying a video follow controller, a tab controller and a tooltip; when run it looks
 * up an ActionDispatcher3 through ServiceLocator2 from the controller's provider and executes a
 * FollowNuxEmptyRunnable pointing back to this instance.
 */
package app.feed;

public final class FollowNuxRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.watch.interstitial.WatchTabPostFollowNuxController$1";
    public final NewsFeedVideoFollowNuxController controller;
    public final TabController callback;
    public final WatchTabNuxTooltip nuxTooltip;

    public FollowNuxRunnable(NewsFeedVideoFollowNuxController controller, TabController callback, WatchTabNuxTooltip nuxTooltip) {
        this.controller = controller;
        this.callback = callback;
        this.nuxTooltip = nuxTooltip;
    }

    @Override
    public final void run() {
        ((ActionDispatcher3) ServiceLocator2.getInstance(2, 8229, this.controller.provider)).execute(
                new FollowNuxEmptyRunnable(this));
    }
}
