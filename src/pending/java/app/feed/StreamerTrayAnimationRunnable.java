/*
 * Runnable that, when run, posts two events on the bus of the controller given at construction:
 * player controls back to the default visibility, then the streamer tray marked hidden.
 */
package app.feed;

public final class StreamerTrayAnimationRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.gamingvideo.streamertray.StreamerTrayComponentAnimationController$5";
    public final StreamerTrayAnimationController controller;

    public StreamerTrayAnimationRunnable(StreamerTrayAnimationController streamerTrayAnimationController) {
        this.controller = streamerTrayAnimationController;
    }

    @Override
    public final void run() {
        this.controller.eventBus.post(new PlayerControlVisibilityEvent(Constants.DEFAULT));
        this.controller.eventBus.post(new StreamerTrayVisibilityEvent(false));
    }
}
