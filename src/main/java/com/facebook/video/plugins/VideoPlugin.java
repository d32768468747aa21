package com.facebook.video.plugins;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import app.feed.BasePlugin;
import app.feed.Constants;
import app.feed.EventSubscriber;
import app.feed.PlaybackListener3;
import app.feed.PlayerInfo;
import app.feed.RichVideoPlayerParams;
import app.feed.SphericalTextureView;

import com.facebook.video.player.RichVideoPlayer;

/**
 * The video layer of a rich video player: while params are loaded it holds the player that plays
 * them. The picture shows on the player's own surface, or on the renderer this plugin makes
 * (createTextureRenderer), which it lays over the player at the video's aspect ratio. Its
 * listeners on the player's bus hand it the playback's steps (load, prepared, ready, started...).
 */
public class VideoPlugin extends BasePlugin {
    public PlayerInfo videoPlayer;
    /** The player whose surface shows the video. */
    public RichVideoPlayer playerView;
    public PlaybackListener3 renderer;
    public double aspectRatio;
    /** Set when the loaded video is one this plugin does not render; cleared for each new video. */
    public boolean isVideoSkipped;

    public VideoPlugin(Context context) {
        this(context, null, 0);
    }

    public VideoPlugin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void addListeners(EventSubscriber... listeners) {
        addSubscribers(listeners);
    }

    /** A new video first resets the plugin (onPlayPlugins), then binds it (onStopPlugins). */
    @Override
    public void onLoad(RichVideoPlayerParams params, boolean isNewParams) {
        videoPlayer = richVideoPlayer;
        playerView = richVideoPlayer;
        if (isNewParams) {
            onPlayPlugins();
        }
        onStopPlugins(params, isNewParams);
    }

    @Override
    public void onUnload() {
        onRelease();
        videoPlayer = null;
        playerView = null;
    }

    public void onPlayPlugins() {
        isVideoSkipped = false;
    }

    /** Binds the video: the renderer is made once and laid over the player, then the video loaded. */
    public void onStopPlugins(RichVideoPlayerParams video, boolean autoplay) {
        if (renderer == null) {
            renderer = createTextureRenderer();
        }
        if (renderer != null && renderer.getView().getParent() == null && playerView != null) {
            addView(renderer.getView(), 0, new FrameLayout.LayoutParams(0, 0, Gravity.CENTER));
            playerView.addPlaybackListener(renderer);
        }
        loadVideo(video);
    }

    public void onVideoLoad(RichVideoPlayerParams video) {
        loadVideo(video);
    }

    public void loadVideo(RichVideoPlayerParams video) {
        if (video != null) {
            aspectRatio = video.aspectRatio;
        }
        updateVideoSize();
    }

    public void onVideoPrepared(RichVideoPlayerParams video) {
        updateVideoSize();
    }

    public void onVideoStarted(RichVideoPlayerParams video) {
        updateVideoSize();
    }

    public void onVideoReady() {
        updateVideoSize();
    }

    public void onSurfaceSized(int width, int height) {
        updateVideoSize();
    }

    /** Rendering stops on a pause; true when a renderer of this plugin holds the last frame. */
    public boolean onRenderSuspended() {
        return renderer != null;
    }

    public void onRelease() {
        releaseVideo();
    }

    /** Takes this plugin's renderer off the player; the video is skipped until the next one. */
    public void releaseVideo() {
        isVideoSkipped = true;
        if (renderer != null) {
            removeView(renderer.getView());
            renderer = null;
        }
    }

    /** Fits the renderer into the plugin at the video's aspect ratio (width over height). */
    public void updateVideoSize() {
        if (renderer == null || aspectRatio <= 0) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        View view = renderer.getView();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        if (width / (double) height > aspectRatio) {
            params.width = (int) (height * aspectRatio);
            params.height = height;
        } else {
            params.width = width;
            params.height = (int) (width / aspectRatio);
        }
        view.setLayoutParams(params);
    }

    /** The renderer a 360 video draws on, or a plain texture surface. */
    public PlaybackListener3 createRenderer(Integer kind) {
        return new PlaybackListener3(Constants.SPHERICAL_RENDERER.equals(kind)
                ? new SphericalTextureView(getContext()) : new TextureView(getContext()));
    }

    /** A flat video shows on the player's own surface: no renderer of the plugin's. */
    public PlaybackListener3 createTextureRenderer() {
        return null;
    }
}
