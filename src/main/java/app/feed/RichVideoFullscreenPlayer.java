package app.feed;

import android.app.Activity;
import android.net.Uri;

import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.player.RichVideoPlayer;

/**
 * The inline fullscreen player that an activity shows as its content: a {@link RichVideoPlayer}
 * loaded from a {@link PlayerConfig3}, played and paused with the activity.
 */
public final class RichVideoFullscreenPlayer implements FullscreenPlayer, PlayerNode {
    public final RichVideoPlayer view;
    public final boolean is360;
    public FullScreenListener fullScreenListener;
    public PlayerConfig3 config;
    public boolean allowLooping;
    /** A player handed over to be shown in view's place, or null while view shows. */
    public RichVideoPlayer shownPlayer;

    public RichVideoFullscreenPlayer(Activity activity, boolean is360) {
        this.view = new RichVideoPlayer(activity);
        this.is360 = is360;
        activity.setContentView(view);
    }

    public void setFullScreenListener(FullScreenListener listener) {
        this.fullScreenListener = listener;
    }

    public void setAllowLooping(boolean allowLooping) {
        this.allowLooping = allowLooping;
        view.setLooping(allowLooping);
    }

    public void setPlayerConfig(PlayerConfig3 config) {
        this.config = config;
        VideoPlayerParamsBuilder videoParams = VideoPlayerParams.newBuilder();
        videoParams.videoId = config.getVideoId();
        String url = config.media == null ? null : config.media.getPlayableUrlString();
        videoParams.videoDataSource = new VideoDataSource(url == null ? null : Uri.parse(url), null, null);
        videoParams.isLooping = allowLooping;
        videoParams.autoplay = config.autoPlay;
        videoParams.isFullscreen = true;
        videoParams.isBroadcast = config.isLiveVideo();
        PlayerParamsBuilder params = new PlayerParamsBuilder();
        params.videoPlayerParams = videoParams.build();
        params.playerOrigin = config.getPlayerOrigin();
        view.load(params.build());
        if (config.autoPlay) {
            view.play(PlaybackReason.BY_AUTOPLAY);
        }
    }

    /**
     * Back leaves the player: playback stops and the listener is told. The player has no overlay
     * of its own to close first, so back is not consumed and the activity routes it.
     */
    public boolean onBackPressed() {
        view.pause(PlaybackReason.BY_USER);
        if (fullScreenListener != null) {
            fullScreenListener.onFullscreenExit(PlaybackReason.BY_USER, PlaybackSnapshot.of(view, PlaybackReason.BY_USER));
        }
        return false;
    }

    public void onResume() {
        if (config != null && config.autoPlay) {
            getPlayer().play(PlaybackReason.BY_USER);
        }
    }

    public void onPause() {
        getPlayer().pause(PlaybackReason.BY_USER);
    }

    public void onStart() {
        view.setKeepScreenOn(true);
    }

    public void onStop() {
        view.setKeepScreenOn(false);
    }

    public boolean isVisible() {
        return view.isShown();
    }

    public RichVideoPlayer getRichVideoPlayer() {
        return view;
    }

    @Override
    public RichVideoPlayer getPlayer() {
        return shownPlayer != null ? shownPlayer : view;
    }

    @Override
    public void setPlayer(RichVideoPlayer player) {
        PlayerNode.swap(getPlayer(), player);
        shownPlayer = player == view ? null : player;
    }
}
