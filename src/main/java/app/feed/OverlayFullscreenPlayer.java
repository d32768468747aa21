/*
 * Shows a fullscreen video by adding one RichVideoPlayer to a parent view and loading it from a
 * config. The player counts as visible exactly while that view has a parent. The parent view must
 * be set before setPlayerConfig, or the video loads without being shown. Back detaches the view
 * and reports the exit, the lifecycle calls pause, resume and keep the screen on, and setPlayer
 * lets another player stand in for the built-in one.
 */
package app.feed;

import android.app.Activity;
import android.net.Uri;
import android.view.ViewGroup;

import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.player.RichVideoPlayer;

/**
 * A fullscreen player laid over the activity's root view (the channel feed, root-view and channel
 * players): setPlayerConfig adds its {@link RichVideoPlayer} to the parent view and plays the
 * config's video; back takes it off again and tells the listener.
 */
public abstract class OverlayFullscreenPlayer implements FullscreenPlayer, PlayerNode {
    public final RichVideoPlayer view;
    public ViewGroup parentView;
    public FullScreenListener fullScreenListener;
    public PlayerConfig3 config;
    /**
     * This is kept so each later config loads with the same looping choice that setAllowLooping
     * also passes straight to view.
     */
    public boolean allowLooping;
    /** A player handed over to be shown in view's place, or null while view shows. */
    public RichVideoPlayer shownPlayer;

    protected OverlayFullscreenPlayer(Activity activity) {
        this.view = new RichVideoPlayer(activity);
    }

    public void setParentView(ViewGroup parentView) {
        this.parentView = parentView;
    }

    @Override
    public void setFullScreenListener(FullScreenListener listener) {
        this.fullScreenListener = listener;
    }

    @Override
    public void setAllowLooping(boolean allowLooping) {
        this.allowLooping = allowLooping;
        view.setLooping(allowLooping);
    }

    @Override
    public void setPlayerConfig(PlayerConfig3 config) {
        this.config = config;
        // The view is added only once, so a second config reuses the attached view. Without a
        // parent view the video still loads but stays detached, and isVisible stays false.
        if (view.getParent() == null && parentView != null) {
            parentView.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        VideoPlayerParamsBuilder videoParams = VideoPlayerParams.newBuilder();
        videoParams.videoId = config.getVideoId();
        // A config without media, or media without a URL, gives a data source with a null URI.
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
        // Playback starts from the position in the config's fullscreen params, and it begins only
        // when the config asks for autoplay.
        view.seekTo(config.fullscreenParams.currentPosition, PlaybackReason.BY_PLAYER);
        if (config.autoPlay) {
            view.play(PlaybackReason.BY_AUTOPLAY);
        }
    }

    /** Back closes a shown player (consumed); a closed one leaves back to the activity. */
    @Override
    public boolean onBackPressed() {
        if (!isVisible()) {
            return false;
        }
        // The video is paused before it is detached. The snapshot is taken after removal and goes
        // to the listener only if one is set.
        view.pause(PlaybackReason.BY_USER);
        ((ViewGroup) view.getParent()).removeView(view);
        if (fullScreenListener != null) {
            fullScreenListener.onFullscreenExit(PlaybackReason.BY_USER, PlaybackSnapshot.of(view, PlaybackReason.BY_USER));
        }
        return true;
    }

    @Override
    public void onPause() {
        // This acts on whichever player is shown, so a handed-over player is paused rather than
        // the built-in one.
        getPlayer().pause(PlaybackReason.BY_USER);
    }

    @Override
    public void onResume() {
        // Only autoplay configs resume, and before any config is set nothing plays.
        if (config != null && config.autoPlay) {
            getPlayer().play(PlaybackReason.BY_USER);
        }
    }

    @Override
    public void onStart() {
        view.setKeepScreenOn(true);
    }

    @Override
    public void onStop() {
        view.setKeepScreenOn(false);
    }

    @Override
    public boolean isVisible() {
        return view.getParent() != null;
    }

    @Override
    public RichVideoPlayer getRichVideoPlayer() {
        return view;
    }

    @Override
    public RichVideoPlayer getPlayer() {
        return shownPlayer != null ? shownPlayer : view;
    }

    @Override
    public void setPlayer(RichVideoPlayer player) {
        // The current player is swapped for the new one. Handing back view itself clears
        // shownPlayer, so getPlayer returns view again.
        PlayerNode.swap(getPlayer(), player);
        shownPlayer = player == view ? null : player;
    }
}
