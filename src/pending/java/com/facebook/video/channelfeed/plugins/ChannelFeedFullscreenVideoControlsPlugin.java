/*
 * Fullscreen control overlay that looks up its quality, control and seek-bar child plugins in its
 * layout when constructed. It links the quality plugin to the seek bar, marks it as the fullscreen
 * surface, and passes an optional preview-thumbnail stub to the thumbnail plugin. On each session
 * change it first defers to the base class. When the flag passed is true, it then applies an
 * automatic visibility mode whose starting state follows showControlsOnLoad, so
 * setShowControlsOnLoad must be called before the session change it should affect.
 */
package com.facebook.video.channelfeed.plugins;

import app.feed.ControlsTouchListener;
import app.feed.ControlsVisibilityListener;
import app.feed.BaseSeekBarPlugin;
import app.feed.RichVideoPlayerParams;
import app.feed.SurfaceType;
import app.feed.VideoControlsBase;
import app.feed.ViewFinder;
import app.feed.VisibilityMode;

import android.content.Context;
import android.view.ViewStub;

import com.facebook.feed.video.fullscreen.FeedFullscreenSeekBarPlugin;
import com.facebook.lasso.R;
import com.facebook.video.plugins.SeekBarPreviewThumbnailPlugin;
import com.facebook.video.plugins.VideoControlPlugin;
import com.facebook.video.plugins.VideoQualityPlugin;
import com.facebook.video.plugins.upnext.VideoPlayerUpNextPlaceholderPlugin;
import com.google.common.base.Optional;

/**
 * This plugin class can be used for Full Screen Video Controls
 *
 */
public class ChannelFeedFullscreenVideoControlsPlugin extends VideoControlsBase {

    /**
     * Decides in onSessionChanged whether controls start visible or hidden; false by default,
     * which selects AUTO_WITH_INITIALLY_HIDDEN.
     */
    public boolean showControlsOnLoad;

    public VideoQualityPlugin qualityPlugin;
    public FeedFullscreenSeekBarPlugin seekBarPlugin;
    public VideoControlPlugin videoControlPlugin;

    public SeekBarPreviewThumbnailPlugin seekBarPreviewThumbnailPlugin;

    public ChannelFeedFullscreenVideoControlsPlugin(Context context) {
        super(context);
        qualityPlugin = (VideoQualityPlugin) ViewFinder.find(
            this,
            R.id.video_quality_plugin);
        videoControlPlugin = (VideoControlPlugin) ViewFinder.find(
            this,
            R.id.channel_feed_full_screen_video_control);
        seekBarPlugin = (FeedFullscreenSeekBarPlugin) ViewFinder.find(
                            this,
                            R.id.channel_feed_full_screen_seek_bar);
        // Runs after seekBarPlugin is assigned, so the quality plugin receives the seek bar that
        // was just found instead of an unset field.
        setQualityPluginSettings(seekBarPlugin);
        // The thumbnail stub is optional in the layout; the preview-thumbnail plugin is looked up
        // and handed the stub only when the stub is present.
        Optional thumbnailViewStubOptional = ViewFinder.findOptional(this, R.id.thumbnail_preview_stub);
        if (thumbnailViewStubOptional.isPresent()) {
            seekBarPreviewThumbnailPlugin =
                    (SeekBarPreviewThumbnailPlugin) ViewFinder.find(this, R.id.seek_bar_preview_thumbnail_plugin);
            seekBarPreviewThumbnailPlugin.setScrubberPreviewThumbnailViewStub((ViewStub) thumbnailViewStubOptional.get());
        }
        setListeners(new ControlsVisibilityListener(this), new ControlsTouchListener(this));
    }

    @Override
    public final void onSessionChanged(
            final RichVideoPlayerParams model,
            final boolean ownStopped) {
        super.onSessionChanged(model, ownStopped);
        // A visibility mode is applied only when this flag is true; with false, this method sets
        // no mode beyond what the base call did.
        if (ownStopped) {
            VisibilityMode mode = showControlsOnLoad ? VisibilityMode.AUTO_WITH_INITIALLY_VISIBLE :
                VisibilityMode.AUTO_WITH_INITIALLY_HIDDEN;
            applyVisibilityMode(mode);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.channel_feed_fullscreen_video_controls_plugin;
    }

    @Override
    public String getLogContextTag() {
        return "ChannelFeedFullscreenVideoControlsPlugin";
    }

    // public getters
    public VideoPlayerUpNextPlaceholderPlugin getUpNextPlaceholderPlugin() {
        // Searches the child plugins by class on every call instead of caching the result.
        return (VideoPlayerUpNextPlaceholderPlugin) findChildPlugin(VideoPlayerUpNextPlaceholderPlugin.class);
    }

    // setters

    private void setQualityPluginSettings(BaseSeekBarPlugin seekBarPlugin) {
        // The null check lets a layout without the quality plugin skip its seek-bar link and
        // surface setup.
        if (qualityPlugin != null) {
            qualityPlugin.setOtherSeekBarControls(seekBarPlugin);
            qualityPlugin.setSurface(SurfaceType.FULLSCREEN);
        }
    }

    public void setShowControlsOnLoad(boolean showControlsOnLoad) {
        this.showControlsOnLoad = showControlsOnLoad;
    }

    /**
     * Static helper that applies one visibility value, for example View.GONE, to both the playback
     * controls and the seek bar, keeping the two in step.
     */
    public static void setVideoControlAndSeekBarVisibility(ChannelFeedFullscreenVideoControlsPlugin videoControlsPlugin, int visibility) {
        videoControlsPlugin.videoControlPlugin.setPlayerControlsVisibility(visibility);
        videoControlsPlugin.seekBarPlugin.setSeekBarVisibility(visibility);
    }
}
