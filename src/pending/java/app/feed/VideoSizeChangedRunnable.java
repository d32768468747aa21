/*
 * Forwards a new video size to the player callback, inside a trace section, and mirrors it into
 * the player's VideoDimensions if that object exists.
 */
package app.feed;

import com.facebook.debug.tracer.Tracer;

public final class VideoSizeChangedRunnable implements Runnable {
    public final int height;
    public final int width;
    public final FbHeroPlayerListener listener;

    /**
     * Height is taken before width here, while notifyVideoSizeChanged receives width first, then
     * height, then 0.
     */
    public VideoSizeChangedRunnable(FbHeroPlayerListener fbHeroPlayerListener, int height, int width) {
        this.listener = fbHeroPlayerListener;
        this.height = height;
        this.width = width;
    }

    @Override
    public final void run() {
        Tracer.A02("FbHeroPlayer.onVideoSizeChanged");
        try {
            this.listener.player.callback.notifyVideoSizeChanged(this.width, this.height, 0);
            VideoDimensions dimensions = this.listener.player.videoDimensions;
            // With no VideoDimensions object, only the callback learns the size; nothing is
            // created here.
            if (dimensions != null) {
                dimensions.width = this.width;
                dimensions.height = this.height;
            }
        } finally {
            Tracer.A01();
        }
    }
}
