/*
 * Posted task that passes the host's current player state and controller to a PlaybackCallback.
 * When the controller reports the player unbound, it logs the tag instead and skips the callback.
 */
package app.feed;

/* compiled from: LivingRoomGrootVideoPlayerController.java */
public final class RemoteControlPlaybackRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.livingroom.remotecontrol.adapter.LivingRoomGrootVideoPlayerController$5";
    public final PlaybackCallback callback;
    public final LivingRoomGrootVideoPlayerController controller;
    public final String tag;

    public RemoteControlPlaybackRunnable(LivingRoomGrootVideoPlayerController livingRoomGrootVideoPlayerController, String str, PlaybackCallback playbackCallback) {
        this.controller = livingRoomGrootVideoPlayerController;
        this.tag = str;
        this.callback = playbackCallback;
    }

    @Override
    public final void run() {
        // Both objects are read at run time, not at construction, so the check sees whether the
        // player is bound when the task actually runs.
        VideoPlayer videoPlayer = this.controller.playerHost.getPlaybackState();
        VideoPlayerApi playbackController = this.controller.playerHost.getPlaybackController();
        if (LivingRoomGrootVideoPlayerController.isUnbound(this.controller, videoPlayer, playbackController)) {
            // The tag fills %s; for example, tag "play" logs "play for unbound player".
            Logger2.logFormatted("LivingRoomGrootVideoPlayerController", "%s for unbound player", this.tag);
        } else {
            this.callback.onPlaybackReady(videoPlayer, playbackController);
        }
    }
}
