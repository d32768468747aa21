/*
 * Runnable that shows the video-play error toast through the toaster of the given
 * PlayErrorCallbacks, once per run.
 */
package app.feed;

import com.facebook.lasso.R;

/**
 * Runnable for use when a play error occurs.
 */
public final class PlayErrorRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.livingroom.endscreen.common.LivingRoomHistoryVideoComponentSpec$1$1";

    public final PlayErrorCallbacks callbacks;

    public PlayErrorRunnable(PlayErrorCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void run() {
        callbacks.toaster.show(new ErrorMessage(R.string.video_play_error_title));
    }
}
