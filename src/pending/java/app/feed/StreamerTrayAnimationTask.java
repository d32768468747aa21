/*
 * Finishes a streamer tray collapse. When the controller has a collapser, it collapses the tray
 * and posts hidden player controls and a non-scrubbing state on the controller's event bus. It
 * then clears the controller's animating flag.
 */
package app.feed;

public final class StreamerTrayAnimationTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.gamingvideo.streamertray.StreamerTrayComponentAnimationController$4";
    public final StreamerTrayAnimationController controller;

    public StreamerTrayAnimationTask(StreamerTrayAnimationController animationController) {
        this.controller = animationController;
    }

    @Override
    public final void run() {
        StreamerTrayCollapser streamerTrayCollapser = this.controller.collapser;
        // Without a collapser nothing is dispatched, and the animating flag keeps its current
        // value.
        if (streamerTrayCollapser != null) {
            streamerTrayCollapser.collapseTray();
            this.controller.eventBus.dispatch(new PlayerControlVisibilityEvent(ComponentTypes.HIDDEN));
            this.controller.eventBus.dispatch(new ScrubEvent(false));
            this.controller.animating = false;
        }
    }
}
