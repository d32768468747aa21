/*
 * Posted seek to a stored position. An unbound controller only logs. Otherwise the controller
 * prepares first; then the player seeks at once with reason BY_LIVING_ROOM, or, when BFW() is
 * true, the seek goes to scheduleSeek.
 */
package app.feed;

import com.facebook.video.player.RichVideoPlayer;

/* compiled from: LivingRoomRichVideoPlayerController.java */
public final class SeekRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.livingroom.remotecontrol.adapter.LivingRoomRichVideoPlayerController$2";
    public final LivingRoomRichVideoPlayerController controller;
    public final int position;

    public SeekRunnable(LivingRoomRichVideoPlayerController livingRoomRichVideoPlayerController, int i) {
        this.controller = livingRoomRichVideoPlayerController;
        this.position = i;
    }

    @Override
    public final void run() {
        if (LivingRoomRichVideoPlayerController.isUnbound(this.controller)) {
            Logger2.log("LivingRoomRichVideoPlayerController", "seek() called unbound player");
            // Returning here, before the player is touched, means prepareSeek never runs for an
            // unbound controller.
            return;
        }
        RichVideoPlayer richVideoPlayer = this.controller.playerHost.getRichVideoPlayer();
        // prepareSeek runs before either branch, so both the immediate and the scheduled seek come
        // after it.
        LivingRoomRichVideoPlayerController.prepareSeek(this.controller);
        richVideoPlayer.hashCode();
        if (richVideoPlayer.BFW()) {
            LivingRoomRichVideoPlayerController.scheduleSeek(this.controller, this.position, richVideoPlayer);
        } else {
            richVideoPlayer.AcN(this.position, PlaybackReason.BY_LIVING_ROOM);
        }
    }
}
