/*
 * Seek bar for live and previously live broadcasts that adds a playback heatmap and living-room
 * rewind support. When the LivingRoomKey extra passes MetadataResolver.isActive, onLoad attaches a
 * reused seek bar listener, subscribes a single playback subscriber to a scoped event bus and logs
 * a sampled rewind impression. For a broadcast that is no longer live, it inflates the heatmap
 * stub on first need and syncs its cursor to playback; otherwise it hides and stops any existing
 * heatmap. The playback and seek callbacks forward start, pause and cursor changes to the heatmap,
 * and onUnload reverses the setup.
 */
package com.facebook.feed.video.fullscreen;

import app.feed.InjectorContext;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import com.google.common.base.Preconditions;
import app.feed.BasePlugin;
import app.feed.AnalyticsLogger6;
import X.BaseSeekBarPlugin;
import X.EventBus4;
import app.feed.EventBus5;
import X.ImpressionLogger;
import X.MediaHelper;
import app.feed.MediaUtils;
import X.MetadataResolver;
import X.PlaybackEventSubscriber;
import X.PlayerStateProvider;
import app.feed.RichVideoPlayerParams;
import X.SeekBarHeatmapSubscriber;
import X.SeekBarListener;
import X.SeekBarVisibilitySubscriber;
import app.feed.TreeModel;
import app.feed.ViewFinder;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.SeekBar;

import com.facebook.analytics.structuredlogger.base.USLEBaseShapeCommon;
import com.facebook.facecast.display.heatmap.HeatmapView;
import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphservice.modelutil.GSTModelShapeCommon;
import com.facebook.lasso.R;
import com.facebook.resources.ui.FbToggleButton;

public class FacecastSeekBarPlugin extends BaseSeekBarPlugin {
    /**
     * Null until the stub is first inflated in onLoad, which is why every heatmap call checks for
     * null first.
     */
    public HeatmapView heatmapView;
    /**
     * The last status seen in onLoad; kept from the previous load when the new params yield no
     * media.
     */
    public GraphQLVideoBroadcastStatus broadcastStatus;
    public boolean livingRoomRewound;
    /**
     * Created on the first active living-room load and reused afterwards; onUnload checks it
     * before detaching.
     */
    public SeekBarListener seekBarListener;
    /**
     * The raw LivingRoomKey extra. When it is non-null, it is read as a TreeModel to get the
     * living-room id.
     */
    public Object livingRoom;
    public ScopedProvider2 injector;
    public final ViewStub heatmapStub;
    public SeekBar seekBar;
    public ViewGroup container;
    public final ViewStub fullscreenButtonStub;
    /**
     * True until the heatmap has been auto-shown once; nothing in this class sets it back to true.
     */
    public boolean isFirstHeatmapLoad;
    /**
     * A single instance, so onLoad's subscribe and onUnload's unsubscribe act on the same object.
     */
    public final PlaybackEventSubscriber playbackEventSubscriber;

    public FacecastSeekBarPlugin(Context context) {
        this(context, null);
    }

    public FacecastSeekBarPlugin(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public FacecastSeekBarPlugin(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        InjectorContext locator = ServiceLocator2.get(getContext());
        this.injector = new ScopedProvider2(4, locator);
        this.heatmapStub = (ViewStub) ViewFinder.find(this, R.id.heatmap_stub);
        this.seekBar = (SeekBar) ViewFinder.find(this, R.id.seek_bar);
        this.container = (ViewGroup) ViewFinder.find(this, R.id.container);
        this.fullscreenButtonStub = (ViewStub) ViewFinder.find(this, R.id.live_fullscreen_button);
        this.isFirstHeatmapLoad = true;
        this.playbackEventSubscriber = new PlaybackEventSubscriber(this);
        registerSubscribers(new SeekBarHeatmapSubscriber(this), new SeekBarVisibilitySubscriber(this));
    }

    @Override
    public final void reload(RichVideoPlayerParams richVideoPlayerParams) {
        // Runs as a fresh load (second argument true), then clears the base class's pending-reload
        // flag.
        onLoad(richVideoPlayerParams, true);
        this.pendingReload = false;
    }

    @Override
    public final void onUnload() {
        super.onUnload();
        // Teardown mirrors onLoad: stop the heatmap, detach the seek listener if one was ever
        // created, then unsubscribe the playback subscriber from the scoped bus.
        HeatmapView heatmapView = this.heatmapView;
        if (heatmapView != null) {
            heatmapView.stop();
        }
        SeekBar seekBar = this.seekBar;
        if (seekBar != null && this.seekBarListener != null) {
            seekBar.setOnSeekBarChangeListener(null);
        }
        ((EventBus5) ServiceLocator2.getScoped(2, 16932, this.injector)).unsubscribe(this.playbackEventSubscriber);
    }

    @Override
    public final void onLoad(RichVideoPlayerParams richVideoPlayerParams, boolean z) {
        super.onLoad(richVideoPlayerParams, z);
        this.livingRoom = richVideoPlayerParams.getExtra("LivingRoomKey");
        // Rewind support is set up only for an active living room, and the subscriber is
        // subscribed again on each such load.
        if (MetadataResolver.isActive(this.livingRoom)) {
            if (this.seekBarListener == null) {
                this.seekBarListener = new SeekBarListener(this);
            }
            ((EventBus5) ServiceLocator2.getScoped(2, 16932, this.injector)).subscribe(this.playbackEventSubscriber);
            this.seekBar.setOnSeekBarChangeListener(this.seekBarListener);
            USLEBaseShapeCommon event = USLEBaseShapeCommon.create((AnalyticsLogger6) ServiceLocator2.getScoped(3, 8610,
                    ((ImpressionLogger) ServiceLocator2.getScoped(3, 16980, this.injector)).injector), 45);
            // The rewind impression is logged only when the event is sampled.
            if (event.isSampled()) {
                event.addString("rewind_impression", 215).log();
            }
        }
        boolean isBroadcast = richVideoPlayerParams.isBroadcast();
        // A broadcast without a video id leaves the heatmap as it is.
        if (!isBroadcast || !TextUtils.isEmpty(richVideoPlayerParams.videoPlayerParams.videoId)) {
            // Only a broadcast that is not live now gets a heatmap; live broadcasts and
            // non-broadcasts hide and stop any existing one.
            if (isBroadcast && !richVideoPlayerParams.isLiveNow()) {
                if (this.heatmapView == null) {
                    // Inflated at most once, because a ViewStub cannot be inflated again after it
                    // has replaced itself.
                    this.heatmapView = (HeatmapView) this.heatmapStub.inflate();
                }
                this.heatmapView.setVisibility(0);
                this.heatmapView.setVideoId(richVideoPlayerParams.videoPlayerParams.videoId);
                PlayerStateProvider player = ((BasePlugin) this).player;
                // Without a player, neither the cursor nor the first auto-show happens, so the
                // first-load flag stays set for a later load.
                if (player != null) {
                    // The cursor is a fraction of the duration: 30000 ms into a 120000 ms video
                    // gives 0.25. Casting to float first avoids integer division.
                    float cursor = (float) player.getCurrentPositionMs() / ((BasePlugin) this).player.getVideoDurationMs();
                    this.heatmapView.setCursor(cursor);
                    // The heatmap is shown once when it first loads, then hidden after a delay.
                    if (this.isFirstHeatmapLoad) {
                        HeatmapView heatmapView = this.heatmapView;
                        heatmapView.start();
                        heatmapView.postDelayed(heatmapView.autoHideRunnable, 2000L);
                        this.isFirstHeatmapLoad = false;
                    }
                }
            } else {
                HeatmapView heatmapView = this.heatmapView;
                if (heatmapView != null) {
                    heatmapView.setVisibility(8);
                    this.heatmapView.stop();
                }
            }
        }
        // Broadcast status is refreshed from the story's media; when there is no media, the
        // previous status stays.
        GraphQLMedia graphQLMedia = MediaHelper.getMedia(MediaUtils.getStory(richVideoPlayerParams));
        if (graphQLMedia != null) {
            this.broadcastStatus = graphQLMedia.getBroadcastStatus();
        }
    }

    @Override
    public final void onPlaybackStarted() {
        HeatmapView heatmapView = this.heatmapView;
        if (heatmapView != null) {
            heatmapView.start();
        }
    }

    @Override
    public final void onPlaybackPaused() {
        HeatmapView heatmapView = this.heatmapView;
        if (heatmapView != null) {
            heatmapView.pause(true);
        }
    }

    @Override
    public final void onSeekBarProgressChanged(int i, boolean z) {
        HeatmapView heatmapView = this.heatmapView;
        if (heatmapView != null) {
            // Maps progress to a cursor fraction: progress 250 with a max of 1000 gives 0.25.
            heatmapView.setCursor((float) i / this.seekBar.getMax());
        }
    }

    @Override
    public int getContentView() {
        return R.layout.previously_live_seek_bar_plugin;
    }

    public ViewStub getFullscreenButtonStub() {
        return this.fullscreenButtonStub;
    }

    /**
     * If the id still resolves to a ViewStub, it is inflated now; otherwise the found view is cast
     * directly. A missing view fails the null check.
     */
    public FbToggleButton getFullscreenToggleButton() {
        View view = findViewById(R.id.live_fullscreen_button);
        Preconditions.checkNotNull(view);
        return (FbToggleButton) (view instanceof ViewStub ? ((ViewStub) view).inflate() : view);
    }

    public HeatmapView getHeatmapView() {
        return this.heatmapView;
    }

    /**
     * Returns null when no living-room extra was loaded; otherwise reads a string field from the
     * tree model.
     */
    public static String getLivingRoomId(FacecastSeekBarPlugin facecastSeekBarPlugin) {
        Object livingRoom = facecastSeekBarPlugin.livingRoom;
        if (livingRoom == null) {
            return null;
        }
        return GSTModelShapeCommon.getStringField((TreeModel) livingRoom, 17);
    }

    @Override
    public void setEventBus(EventBus4 eventBus4) {
        ((BasePlugin) this).eventBus = eventBus4;
    }

    /**
     * Forwards the rewound flag only when both a player and a living-room id exist; otherwise it
     * does nothing. The livingRoomRewound field is not updated here.
     */
    public static void setPlaybackControllerIsLivingRoomRewound(FacecastSeekBarPlugin facecastSeekBarPlugin, boolean z) {
        if (((BasePlugin) facecastSeekBarPlugin).player != null) {
            String livingRoomId = getLivingRoomId(facecastSeekBarPlugin);
            if (livingRoomId != null) {
                ((BasePlugin) facecastSeekBarPlugin).player.setLivingRoomRewound(livingRoomId, z);
            }
        }
    }

    public void setPluginVisibility(int i) {
        // Applies to the whole container, not only the seek bar view.
        this.container.setVisibility(i);
    }

    @Override
    public final boolean isLiveSeekBar() {
        return true;
    }

    @Override
    public String getLogContextTag() {
        return "PreviouslyLiveSeekBarPlugin";
    }
}
