/*
 * Holds a notification bell nux controller, a component context, a source string and a hide
 * timeout. When run, it resolves a dispatcher from the controller's delegate and hands it a task
 * built from this object.
 */
package app.feed;

public final class NotificationBellNuxRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.watch.interstitial.VideoNotificationBellNuxController$1";
    /**
     * The delegate is read at each run, so the dispatcher is looked up then, not at construction.
     */
    public final VideoNotificationBellNuxController controller;
    public final ComponentContext2 componentContext;
    public final String source;
    public final TooltipTimeout hideTimeout;

    /**
     * Stores the arguments as given; none is checked for null.
     */
    public NotificationBellNuxRunnable(VideoNotificationBellNuxController controller, ComponentContext2 componentContext, String source, TooltipTimeout hideTimeout) {
        this.controller = controller;
        this.componentContext = componentContext;
        this.source = source;
        this.hideTimeout = hideTimeout;
    }

    /**
     * Hands the tooltip work to the ActionDispatcher3 resolved at index 0 of the controller's
     * delegate.
     */
    @Override
    public final void run() {
        ((ActionDispatcher3) ServiceLocator2.getInstance(0, 8229, this.controller.delegate))
                .execute(new NotificationBellNuxTask(this));
    }
}
