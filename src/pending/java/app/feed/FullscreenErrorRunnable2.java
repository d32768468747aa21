/*
 * Runnable that shows an error message built from the living_room_unable_to_enter_fullscreen
 * string, through the Toaster2 looked up in the video player's injector each time it runs.
 */
package app.feed;

import com.facebook.lasso.R;

public final class FullscreenErrorRunnable2 implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.livingroom.player.LivingRoomVideoPlayer$9";
    public final LivingRoomVideoPlayer videoPlayer;

    public FullscreenErrorRunnable2(LivingRoomVideoPlayer livingRoomVideoPlayer) {
        this.videoPlayer = livingRoomVideoPlayer;
    }

    @Override
    public final void run() {
        ((Toaster2) ServiceLocator2.get(4, 8977, this.videoPlayer.injector)).showError(new ErrorMessage(R.string.living_room_unable_to_enter_fullscreen));
    }
}
