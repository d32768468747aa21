/*
 * Runnable that seeks a rich video player to a stored position with reason BY_LIVING_ROOM. It
 * passes a long read from the gatekeeper store as the third argument.
 */
package app.feed;

import com.facebook.video.player.RichVideoPlayer;

/* compiled from: LivingRoomRichVideoPlayerController.java */
public final class DelayedSeekRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.livingroom.remotecontrol.adapter.LivingRoomRichVideoPlayerController$1";
    public final LivingRoomRichVideoPlayerController controller;
    public final RichVideoPlayer player;
    public final int position;

    public DelayedSeekRunnable(LivingRoomRichVideoPlayerController livingRoomRichVideoPlayerController, int i, RichVideoPlayer richVideoPlayer) {
        this.controller = livingRoomRichVideoPlayerController;
        this.position = i;
        this.player = richVideoPlayer;
    }

    @Override
    public final void run() {
        // The long is looked up through the controller's injector each time run executes, not when
        // the runnable is built.
        this.player.A0F(this.position, PlaybackReason.BY_LIVING_ROOM, ((GatekeeperStore) ServiceLocator2.get(1, 41690, this.controller.injector)).getLong(569577089337658L));
    }
}
