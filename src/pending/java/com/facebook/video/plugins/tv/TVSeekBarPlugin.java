/*
 * A seek bar that mirrors playback progress from the cast playback controller. bind first requires
 * a video id. When its flag is true it registers a TvStatusListener with the cast device provider,
 * and then it refreshes. reset removes that listener again. refreshProgress passes the
 * controller's position and duration to the base updateProgress unless suppressSync is set, and
 * updateSeekBar simply delegates to it.
 */
package com.facebook.video.plugins.tv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import app.feed.BaseSeekBarPlugin;
import app.feed.CastDeviceProvider;
import app.feed.CastPlaybackController;
import app.feed.PlayerStatusListenerIface;
import app.feed.RichVideoPlayerParams;
import app.feed.ScopedProvider2;
import app.feed.SeekBarListener;
import app.feed.ServiceLocator2;
import app.feed.TvStatusListener;
import app.feed.VideoPlaybackParams;
import app.feed.ViewFinder;
import app.feed.Logger2;

import com.facebook.lasso.R;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

public class TVSeekBarPlugin
extends BaseSeekBarPlugin {
    public static final Class TAG = TVSeekBarPlugin.class;
    /**
     * Created once on the first binding bind and reused afterwards, so repeated binds register the
     * same object.
     */
    public PlayerStatusListenerIface statusListener;
    /**
     * While true, refreshProgress returns without touching the bar. Only its initializer assigns
     * it in this class.
     */
    public boolean suppressSync = false;
    public final LinearLayout container;
    public ScopedProvider2 injector;

    public TVSeekBarPlugin(Context context) {
        this(context, null);
    }

    public TVSeekBarPlugin(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public TVSeekBarPlugin(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        this.injector = new ScopedProvider2(2, ServiceLocator2.get(this.getContext()));
        this.container = (LinearLayout)ViewFinder.find(this, R.id.container);
    }

    @Override
    public final void reset() {
        super.reset();
        // The listener is removed only if one was ever created. It is not nulled, so a later bind
        // reuses the same instance.
        if (this.statusListener != null) {
            ((CastDeviceProvider)ServiceLocator2.getService(1, 24960, this.injector)).removeListener(this.statusListener);
        }
    }

    @Override
    public final void bind(RichVideoPlayerParams richVideoPlayerParams, boolean bl) {
        super.bind(richVideoPlayerParams, bl);
        // A null params object, null inner params, or a null or empty video id logs a warning and
        // returns. That skips both listener registration and the refresh.
        if (richVideoPlayerParams == null || richVideoPlayerParams.videoPlayerParams == null || Strings.isNullOrEmpty(richVideoPlayerParams.videoPlayerParams.videoId)) {
            Logger2.warn(TAG, "%s.onLoad(%s, %s): VideoId is missing", this, richVideoPlayerParams, bl);
            return;
        }
        // A false flag skips registration and only refreshes the progress.
        if (bl) {
            if (this.statusListener == null) {
                this.statusListener = new TvStatusListener(this);
            }
            ((CastDeviceProvider)ServiceLocator2.getService(1, 24960, this.injector)).addListener(this.statusListener);
        }
        this.refreshProgress();
    }

    @Override
    public final void refreshProgress() {
        if (this.suppressSync) {
            return;
        }
        CastPlaybackController videoTVManager = (CastPlaybackController)((CastDeviceProvider)ServiceLocator2.getService(1, 24960, this.injector)).getPlaybackController();
        VideoPlaybackParams videoPlaybackParams = videoTVManager.getVideoInfo();
        // A null video info leaves the bar unchanged. Otherwise position and duration in
        // milliseconds go to the base update with true as its last argument.
        if (videoPlaybackParams != null) {
            BaseSeekBarPlugin.updateProgress(this, videoPlaybackParams.positionMs, videoPlaybackParams.durationMs, true);
        }
    }

    @Override
    public final void updateSeekBar(boolean bl) {
        this.refreshProgress();
    }

    @Override
    public int getContentView() {
        return R.layout.tv_seek_bar_plugin;
    }

    @Override
    public ImmutableList getContentViews() {
        return ImmutableList.of(this.container);
    }

    @Override
    public SeekBar.OnSeekBarChangeListener getSeekBarListener() {
        return new SeekBarListener(this);
    }

    @Override
    public final String toString() {
        // Returns the hash code as text, which is what the missing-id warning prints for this
        // plugin.
        return String.valueOf(this.hashCode());
    }

    @Override
    public String getLogContextTag() {
        return "TVSeekBarPlugin";
    }
}
