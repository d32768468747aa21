/*
 * Defers binding a video view to its controller. When run executes, it calls bindVideo on the
 * stored controller with the view captured at construction.
 */
package app.feed;

public final class RichVideoControllerRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feedplugins.video.richvideoplayer.RichVideoController$1";
    public final RichVideoController controller;
    public final InlineVideoView video;

    public RichVideoControllerRunnable(RichVideoController controller, InlineVideoView video) {
        this.controller = controller;
        this.video = video;
    }

    @Override
    public final void run() {
        RichVideoController controller = this.controller;
        InlineVideoView video = this.video;
        controller.bindVideo(video);
    }
}
