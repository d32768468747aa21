/*
 * Turns user gestures into play, pause and seek events on an attached video's event bus. A video
 * is attached once, and its id, size and bus are cached on first use. Each action checks that the
 * player still shows the attached video id and posts the playback request. Then, unless told
 * otherwise, it posts a LatencyEvent whose code the gesture feedback handler maps to an icon.
 */
package app.feed;

import com.facebook.video.player.RichVideoPlayer;
import android.view.View;

/** Handles play/pause and seek controls. */
public final class VideoPlaybackController3 {
    public static boolean debugOverride;

    public RichVideoPlayer video;
    public boolean suppressed;
    public EventBus4 eventBus;
    public String videoId;
    public VideoSurface playerView;
    public int videoWidth;
    public int videoHeight;

    public final PowerModeHandler gestureListener;
    public final NetworkStateHandler seekListener;
    public ScopedProvider2 injector;

    public VideoPlaybackController3(InjectorContext context) {
        injector = new ScopedProvider2(1, context);
        gestureListener = new PowerModeHandler(this);
        seekListener = new NetworkStateHandler(this);
    }

    /**
     * Caches the view width on the first nonzero read; while the view is missing or reports 0,
     * each call retries.
     */
    public static int getVideoWidth(VideoPlaybackController3 controller) {
        if (controller.videoWidth == 0) {
            boolean isViewInvalid = controller.video == null || controller.video.getView() == null;
            if (!isViewInvalid)
                controller.videoWidth = controller.video.getView().getWidth();
        }
        return controller.videoWidth;
    }

    /**
     * Lazily caches the player's event bus; it stays null until a player with a view is attached.
     */
    public static EventBus4 getEventBus(VideoPlaybackController3 controller) {
        if (controller.eventBus == null) {
            boolean isViewInvalid = controller.video == null || controller.video.getView() == null;
            if (!isViewInvalid)
                controller.eventBus = controller.video.getRichVideoPlayerEventBus();
        }
        return controller.eventBus;
    }

    public final void attachVideo(RichVideoPlayer video) {
        // Only the first non-null video is kept; later calls are ignored while one is attached.
        boolean skip = this.video != null || video == null;
        if (skip)
            return;

        this.video = video;
        this.videoId = video.getVideoId();
        getVideoWidth(this);
        if (videoHeight == 0) {
            boolean isViewInvalid = this.video == null || this.video.getView() == null;
            if (!isViewInvalid)
                videoHeight = this.video.getView().getHeight();
        }
        getEventBus(this);
    }

    public static void togglePlayPause(VideoPlaybackController3 controller, boolean forceEventOnly) {
        boolean skip = controller.video == null ||
                       getEventBus(controller) == null ||
                       (controller.suppressed || debugOverride);
        if (skip)
            return;

        String id = controller.videoId;
        // Guards against the player having switched to another video since attachVideo cached the
        // id.
        boolean idMismatch = id == null || controller.video == null || !id.equals(controller.video.getVideoId());
        if (idMismatch)
            return;

        boolean playing = controller.video.isPlaying();
        if (playing) {
            getEventBus(controller).post(new PlayRequestEvent(PlaybackReason.BY_USER_GESTURE));
        } else {
            getEventBus(controller).post(new AnimationEvent(PlaybackReason.BY_USER_GESTURE));
        }

        // forceEventOnly skips the LatencyEvent, so no feedback icon is shown for this action.
        if (forceEventOnly)
            return;

        getEventBus(controller).post(new LatencyEvent(playing ? Constants.PLAY : Constants.PAUSE, controller.video.getVideoId()));
    }

    public static void seek(VideoPlaybackController3 controller, boolean forward, boolean forceEventOnly) {
        boolean skip = controller.video == null ||
                       !((ExperimentConfig4) ServiceLocator2.getService(0, 16546, controller.injector)).isEnabled();
        if (skip)
            return;

        String id = controller.videoId;
        boolean idMismatch = id == null || controller.video == null || !id.equals(controller.video.getVideoId());
        if (idMismatch)
            return;

        int pos = controller.video.getCurrentPositionMs();
        // Seeks move 10 seconds, clamped to the video. Example: 4000 ms backward gives -6000,
        // raised to 0; 55000 ms forward on a 60000 ms video gives 65000, lowered to 60000.
        int seekDelta = 10000;
        int targetPos = forward ? pos + seekDelta : pos - seekDelta;
        int clamped = Math.min(Math.max(0, targetPos), controller.video.getVideoDurationMs());

        // Unlike togglePlayPause, seeking checks the bus only after the experiment gate, the id
        // check and the target computation.
        if (getEventBus(controller) == null)
            return;

        getEventBus(controller).post(new SeekEvent(clamped, PlaybackReason.BY_USER_GESTURE));
        if (forceEventOnly)
            return;

        if (!forward) {
            getEventBus(controller).post(new LatencyEvent(Constants.SEEK_BACKWARD, controller.video.getVideoId()));
        } else {
            getEventBus(controller).post(new LatencyEvent(Constants.SEEK_FORWARD, controller.video.getVideoId()));
        }
    }
}
