/*
 * Runnable that makes the video player's container fill its parent's height by setting its layout
 * height to MATCH_PARENT.
 */
package app.feed;

import android.view.ViewGroup;

public final class LayoutResetRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.livingroom.player.LivingRoomVideoPlayer$8";
    public final LivingRoomVideoPlayer videoPlayer;

    public LayoutResetRunnable(LivingRoomVideoPlayer livingRoomVideoPlayer) {
        this.videoPlayer = livingRoomVideoPlayer;
    }

    @Override
    public final void run() {
        ViewGroup.LayoutParams params = this.videoPlayer.container.getLayoutParams();
        // -1 is MATCH_PARENT
        if (params.height != -1) {
            // Params are written back only when the height differs, so a container already at
            // MATCH_PARENT gets no setLayoutParams call and no extra layout pass.
            params.height = -1;
            this.videoPlayer.container.setLayoutParams(params);
        }
    }
}
