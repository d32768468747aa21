/*
 * Wraps one ExoPlayer 2 instance behind the _0Of interface, turning the service's calls into
 * player calls and renderer messages. The constructor picks a helper by stream type through
 * initHeroExoPlayer2Helper, parses any inline DASH manifest, builds renderers and then creates the
 * player with a load control and a track selector set up from the request. buildMediaSource is the
 * per-request step: it reparses the manifest when the request changes, may release and recreate
 * the player, then gets a media source from the helper and stores it so that prepare can hand it
 * to the player. Renderer 0 takes surface messages, renderer 1 takes volume and audio messages,
 * and renderer 2 is disabled when there are no captions. Caller listeners sit in a list, and a
 * single _0LV listener is attached to the player when the list goes from empty to one entry.
 */
package com.facebook.video.heroplayer.service.heroexoplayer2;

import X._0Bo;
import X._0Cs;
import X._0Db;
import X._0Df;
import X._0ED;
import X._0F0;
import X._0K1;
import X._0K6;
import X._0L0;
import X._0L1;
import X._0L5;
import X._0L7;
import X._0L8;
import X._0LF;
import X._0LI;
import X._0LJ;
import X._0LL;
import X._0LP;
import X._0LQ;
import X._0LR;
import X._0LU;
import X._0LV;
import X._0M3;
import X._0MN;
import X._0MS;
import X._0MT;
import X._0MW;
import X._0Mk;
import X._0Mm;
import X._0Mn;
import X._0N8;
import X._0NH;
import X._0Of;
import X._0Os;
import X._0Py;
import X._0Q5;
import X._0R7;
import X._0Xy;
import X._0Yn;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.Surface;

import com.facebook.video.heroplayer.ipc.VideoPlayRequest;
import com.facebook.video.heroplayer.service.HeroService;
import com.facebook.video.heroplayer.setting.HeroPlayerSetting;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.PlayerMessage;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.SeekParameters;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.Clock;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class HeroExoPlayer2 implements _0Of {
    /**
     * Created by addListener when the wrapper list is empty, and attached again to each player
     * created on respawn.
     */
    private _0LV mExo2PlayerListener;
    /**
     * A CopyOnWriteArrayList, so it can be iterated while listeners are added or cleared; whether
     * it is empty decides if addListener attaches a new _0LV.
     */
    private final List mExoWrapperListenerList;
    private _0LL mHeroExoPlayer2InitHelper;
    public _0LQ mHeroExoPlayer2Helper;
    private final _0MN mHeroServicePlayer;
    private final HeroPlayerSetting mHeroPlayerSetting;
    private final Context mHeroServiceContext;
    private final Handler mHandler;
    private AtomicReference mHeroServiceCallbackRef;
    private _0Mk mNetworkAwareSettings;
    private AtomicReference mDynamicPlayerSettingRef;
    private _0Yn mCacheManager;
    private final Map mExperimentationSettings;
    private final _0Mm mContentProtectionCallback;
    private ExoPlayer mExoPlayer;
    private _0M3 mServiceEventCallback;
    /**
     * Last request whose media source was built, or the constructor's request when
     * exo2ReuseManifestAfterInitialParse is set. buildMediaSource compares against it with equals
     * to decide on reparsing and respawn, and the seek methods read its key-frame flag.
     */
    private VideoPlayRequest mVideoPlayRequest;
    /**
     * Set by buildMediaSource and cleared by resetMembers; prepare does nothing while it is null.
     */
    private MediaSource mMediaSource;
    /**
     * Parsed from the request's mManifestContent; null when there is no inline content or parsing
     * failed. It feeds renderer building, the caption check and the player's last constructor
     * flag.
     */
    private DashManifest mInlineDashManifest;
    /**
     * Indexes as used here: 0 takes the surface, 1 takes volume and audio messages, and 2 is
     * disabled when there are no captions.
     */
    private Renderer[] mRenderers;
    private final _0LR mEventListener;
    private final boolean mIsTaEnabled;

    public DefaultTrackSelector mTrackSelector;

    /**
     * Replaced each time a player is created; the buffer setters below only act when it is a _0L7.
     */
    private LoadControl mLoadControl;
    private final _0K6 mUnstallBufferSetting;
    private final AtomicBoolean mIsInWarmup;
    private final AtomicBoolean mBeforePlayed;

    @Override
    public final long getBufferedPosition() {
        // The same isExo2UseAbsolutePosition flag drives getCurrentPosition and both seek methods,
        // so positions that are read and positions that are written stay on one timeline.
        return this.mHeroPlayerSetting.isExo2UseAbsolutePosition ? this.mExoPlayer.getBufferedAbsolutePosition() : this.mExoPlayer.getBufferedPosition();
    }

    @Override
    public final long getCurrentPosition() {
        return this.mHeroPlayerSetting.isExo2UseAbsolutePosition ? this.mExoPlayer.getCurrentAbsolutePosition() : this.mExoPlayer.getCurrentPosition();
    }

    @Override
    public final _0Cs getCustomEvaluator() {
        return this.mHeroExoPlayer2Helper.getDashCustomEvaluator();
    }

    @Override
    public final long getDuration() {
        return this.mExoPlayer.getDuration();
    }

    @Override
    public final HandlerThread getInternalPlaybackThread() {
        return this.mExoPlayer.getInternalPlaybackThread();
    }

    @Override
    public final boolean getPlayWhenReady() {
        return this.mExoPlayer.getPlayWhenReady();
    }

    @Override
    public final Looper getPlaybackLooper() {
        return this.mExoPlayer.getPlaybackLooper();
    }

    // Maps ExoPlayer playback states to the wrapper's state values.
    @Override
    public final int getPlaybackState() {
        // Example: an ExoPlayer state of 2 comes back as 3 and 4 comes back as 5; any value
        // outside 1 to 4 gives -1.
        switch (this.mExoPlayer.getPlaybackState()) {
            case 1:
                return 1;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            default:
                return -1;
        }
    }

    @Override
    public final long getRelativeCurrentPosition() {
        return this.mExoPlayer.getRelativeCurrentPosition();
    }

    @Override
    public final int getSelectedTrack(int rendererIndex) {
        // Reports only whether the renderer is enabled (0) or disabled (-1), not which track
        // inside it; this is the reverse of setSelectedTrack, where -1 disables.
        return this.mTrackSelector.getParameters().getRendererDisabled(rendererIndex) ? -1 : 0;
    }

    @Override
    public final void handleStartedPlaying() {
        // Only a _0L7 load control is changed. mVideoPlayRequest is dereferenced without a null
        // check, so buildMediaSource must have run first.
        if (this.mLoadControl instanceof _0L7) {
            ((_0L7) this.mLoadControl).setBufferForPlaybackFactor(this.mVideoPlayRequest.mBufferForUnpausePlaybackFactor);
        }
    }

    public final void initHeroExoPlayer2Helper(final VideoPlayRequest videoPlayRequest, _0K1 extraConfig) {
        // Checked in order: HLS wins even for live streams, then non-live goes to _0LF, then live
        // goes to _0LI when redirectLiveToVideoProtocol is set and to _0LJ otherwise.
        if (_0N8.isHls(videoPlayRequest.mVideoSource.mVideoType)) {
            this.mHeroExoPlayer2Helper = new _0LP(this.mHeroServiceContext, this.mHeroPlayerSetting, this.mServiceEventCallback, this.mNetworkAwareSettings, this.mCacheManager, extraConfig);
        } else if (!videoPlayRequest.mVideoSource.isLive()) {
            this.mHeroExoPlayer2Helper = new _0LF(this.mHeroServiceContext, this.mExperimentationSettings, this.mHeroPlayerSetting, this.mServiceEventCallback, this.mNetworkAwareSettings, this.mDynamicPlayerSettingRef, this.mCacheManager, this.mHeroServicePlayer, extraConfig);
        } else if (this.mHeroPlayerSetting.redirectLiveToVideoProtocol) {
            this.mHeroExoPlayer2Helper = new _0LI(this.mHeroServiceContext, this.mHeroPlayerSetting, this.mHeroServiceCallbackRef);
        } else {
            this.mHeroExoPlayer2Helper = new _0LJ(this.mHeroServiceContext, this.mExperimentationSettings, this.mHeroPlayerSetting, this.mServiceEventCallback, this.mNetworkAwareSettings, this.mDynamicPlayerSettingRef, this.mCacheManager, extraConfig, this.mHandler, new _0LU(this));
        }
        // Rebuilt every time around the new helper, so renderers, the DRM session manager and
        // track selection all come from the helper that was just chosen.
        this.mHeroExoPlayer2InitHelper = new _0LL(this.mHeroServiceContext, this.mExperimentationSettings, this.mHeroPlayerSetting, this.mServiceEventCallback, this.mHandler, this.mHeroServicePlayer, this.mHeroExoPlayer2Helper);
    }

    public final boolean isCaptionEnabled(DashManifest dashManifest) {
        // False for a null manifest. True when the first period's first adaptation set has
        // accessibility descriptors, or when the manifest uses ASR captions and
        // enableUsingASRCaptions is on. Example: a manifest with zero periods but usingASRCaptions
        // set still gives true if the setting is on.
        return (dashManifest != null && ((dashManifest.getPeriodCount() > 0 && !dashManifest.getPeriod(0).adaptationSets.isEmpty() && !dashManifest.getPeriod(0).adaptationSets.get(0).accessibilityDescriptors.isEmpty()) || (dashManifest.usingASRCaptions && this.mHeroPlayerSetting.enableUsingASRCaptions)));
    }

    @Override
    public final boolean isExo2() {
        return true;
    }

    @Override
    public final boolean isVideoRendererEnabled() {
        // True only when renderer 0 is enabled (1) or started (2), using ExoPlayer's renderer
        // states; false before renderers exist or while the renderer is disabled.
        return this.mRenderers != null && (this.mRenderers[0].getState() == 1 || this.mRenderers[0].getState() == 2);
    }

    @Override
    public final void preSeekTo(long positionMs) {
        this.mExoPlayer.preSeekTo(positionMs);
    }

    @Override
    public final void prepare(long startPositionMs, _0ED firstCallback, _0ED secondCallback, _0ED thirdCallback, VideoPlayRequest videoPlayRequest) {
        // The start position, the callbacks and the request argument are not used; the stored
        // source is prepared as is.
        if (this.mMediaSource != null) {
            this.mExoPlayer.prepare(this.mMediaSource, false, true);
        }
    }

    @Override
    public final void release() {
        // Emptying the wrapper list first means a later addListener finds it empty and creates a
        // fresh _0LV.
        this.mExoWrapperListenerList.clear();
        this.mExoPlayer.release();
    }

    @Override
    public final void resetMembers() {
        // Only the source is dropped. mVideoPlayRequest is kept, so a later buildMediaSource with
        // an equal request skips reparsing and respawn.
        this.mMediaSource = null;
    }

    @Override
    public final void seekTo(long positionMs) {
        // Seek parameters are changed only for requests flagged mSeekToPreviousKeyFrame; otherwise
        // the player keeps whatever parameters it already has.
        if (this.mVideoPlayRequest != null && this.mVideoPlayRequest.mSeekToPreviousKeyFrame) {
            this.mExoPlayer.setSeekParameters(SeekParameters.PREVIOUS_SYNC);
        }
        if (this.mHeroPlayerSetting.isExo2UseAbsolutePosition) {
            this.mExoPlayer.seekToAbsolutePosition(positionMs);
        } else {
            this.mExoPlayer.seekTo(positionMs);
        }
    }

    @Override
    public final void sendMessage(Object target, int messageType, Object payload) {
        // Only types 10001 and 10002 reach renderer 1; every other type is dropped, and target is
        // not used.
        if (messageType == 10001 || messageType == 10002) {
            this.mExoPlayer.createMessage(this.mRenderers[1]).setType(messageType).setPayload(payload).send();
        }
    }

    @Override
    public final void setAudioUsage(_0ED callback, int usage) {
        // The usage is wrapped in AudioAttributes and sent as ExoPlayer message type 3 to renderer
        // 1; the callback is not used.
        AudioAttributes build = new AudioAttributes.Builder().setUsage(usage).build();
        this.mExoPlayer.createMessage(this.mRenderers[1]).setType(3).setPayload(build).send();
    }

    @Override
    public final void setBufferMs(int minBufferMs, int maxBufferMs) {
        // Has no effect unless the load control is a _0L7.
        if (this.mLoadControl instanceof _0L7) {
            ((_0L7) this.mLoadControl).setBufferDurationsMs(minBufferMs, maxBufferMs);
        }
    }

    @Override
    public final void setPlayWhenReady(boolean playWhenReady) {
        this.mExoPlayer.setPlayWhenReady(playWhenReady);
        // A DASH source is told about the change too; other source types only see the player's
        // flag change.
        if (this.mMediaSource instanceof DashMediaSource) {
            ((DashMediaSource) this.mMediaSource).onPlayWhenReadyChanged(playWhenReady);
        }
    }

    @Override
    public final void setRelativePosition(long positionMs) {
        this.mExoPlayer.setRelativePosition(positionMs);
    }

    @Override
    public final void setSelectedTrack(int rendererIndex, int trackIndex) {
        // Builds on the current parameters so that flags for other renderers survive. A trackIndex
        // of -1 disables the renderer and any other value enables it. Example: setSelectedTrack(2,
        // -1) makes getSelectedTrack(2) return -1.
        DefaultTrackSelector.ParametersBuilder buildUponParameters = this.mTrackSelector.getParameters().buildUpon();
        buildUponParameters.setRendererDisabled(rendererIndex, trackIndex == -1);
        this.mTrackSelector.setParameters(buildUponParameters);
    }

    @Override
    public final void setSurface(Surface surface, boolean blocking, _0ED callback) {
        // Message type 1 to renderer 0 carries the surface to the playback thread; the callback is
        // not used.
        PlayerMessage send = this.mExoPlayer.createMessage(this.mRenderers[0]).setType(1).setPayload(surface).send();
        if (blocking) {
            try {
                // Waits until the playback thread has delivered the message, so the caller knows
                // the renderer has the surface before it goes on.
                send.blockUntilDelivered();
            } catch (InterruptedException e) {
                // Sets the interrupt flag again and returns without waiting any longer, so callers
                // can still see the interrupt.
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void setVolume(_0ED callback, float volume) {
        // Message type 2 to renderer 1 carries the volume; the callback is not used.
        this.mExoPlayer.createMessage(this.mRenderers[1]).setType(2).setPayload(Float.valueOf(volume)).send();
    }

    @Override
    public final boolean shouldResetOnStop() {
        return this.mHeroPlayerSetting.isExo2ResetOnStop;
    }

    @Override
    public final void stop() {
        this.mExoPlayer.stop();
    }

    @Override
    public final void stop(boolean reset) {
        this.mExoPlayer.stop(reset);
    }

    @Override
    public final void addListener(_0Df listener) {
        // Only the first listener attaches a _0LV to the player; later ones just join the list
        // that _0LV works with.
        if (this.mExoWrapperListenerList.isEmpty()) {
            this.mExo2PlayerListener = new _0LV(this);
            this.mExoPlayer.addListener(this.mExo2PlayerListener);
        }
        this.mExoWrapperListenerList.add(listener);
    }

    @Override
    public final void blockingSeekTo(long positionMs) {
        // Same as seekTo, but the relative path blocks; with absolute positions it makes the same
        // call as seekTo.
        if (this.mVideoPlayRequest != null && this.mVideoPlayRequest.mSeekToPreviousKeyFrame) {
            this.mExoPlayer.setSeekParameters(SeekParameters.PREVIOUS_SYNC);
        }
        if (this.mHeroPlayerSetting.isExo2UseAbsolutePosition) {
            this.mExoPlayer.seekToAbsolutePosition(positionMs);
        } else {
            this.mExoPlayer.blockingSeekTo(positionMs);
        }
    }

    @Override
    public final void buildMediaSource(long startTimeMs, final VideoPlayRequest videoPlayRequest, final _0MS prepareCallback, final _0Os mediaSourceOptions, _0K1 extraConfig) {
        // Reparses only when the request is not equal to the stored one. Because mVideoPlayRequest
        // is null until set, the first call reparses unless the constructor stored its request.
        if (!videoPlayRequest.equals(this.mVideoPlayRequest)) {
            this.mInlineDashManifest = null;
            try {
                if (false) {
                    throw (_0Bo) null;
                }
                if (videoPlayRequest.mVideoSource.mManifestContent != null) {
                    this.mInlineDashManifest = _0LL.parseMPD(videoPlayRequest, this.mHeroPlayerSetting);
                }
            } catch (IOException | _0Bo e) {
                // A parse failure is reported as MANIFEST_PARSE_ERROR and building goes on with a
                // null inline manifest.
                this.mServiceEventCallback.callback(new _0NH(videoPlayRequest.mVideoSource.mVideoId, _0Py.MANIFEST.name(), _0Q5.MANIFEST_PARSE_ERROR.name(), "Exception: " + e.getMessage()));
            }
        }
        // Respawn needs one of the two settings, a previous request and a different new one; the
        // first build never respawns.
        if ((this.mHeroPlayerSetting.playerRespawnExo2 || this.mHeroPlayerSetting.isExo2Vp9Enabled) && this.mVideoPlayRequest != null && !this.mVideoPlayRequest.equals(videoPlayRequest)) {
            // The old player is released before a new one is made; renderers are rebuilt only
            // under newRenderersOnRespawn or VP9, so otherwise the old renderer objects move to
            // the new player.
            if (this.mExoPlayer != null) {
                this.mExoPlayer.release();
                if (this.mHeroPlayerSetting.newExoPlayerHelperOnRespawn) {
                    initHeroExoPlayer2Helper(videoPlayRequest, extraConfig);
                }
                if (this.mHeroPlayerSetting.newRenderersOnRespawn || this.mHeroPlayerSetting.isExo2Vp9Enabled) {
                    this.mRenderers = this.mHeroExoPlayer2InitHelper.buildRenderers(this.mHeroServicePlayer, this.mHeroPlayerSetting, videoPlayRequest, this.mInlineDashManifest, this.mContentProtectionCallback);
                }
            }
            // isRespawn true reattaches mExo2PlayerListener, so listeners already in the wrapper
            // list keep getting events from the new player.
            createNewExoPlayerInstance(videoPlayRequest, true, extraConfig);
        }
        // Uses the DRM session manager of the current init helper, which may have just been
        // rebuilt above.
        final _0L5 mediaSource = this.mHeroExoPlayer2Helper.getMediaSource(startTimeMs, videoPlayRequest, MediaCodecSelector.DEFAULT_WITH_FALLBACK, this.mHeroExoPlayer2InitHelper.mDrmSessionManager, mediaSourceOptions, this.mInlineDashManifest, this.mEventListener, prepareCallback);
        if (mediaSource == null) {
            // On failure nothing is stored: mMediaSource and mVideoPlayRequest keep their earlier
            // values.
            prepareCallback.onError("MEDIA_SOURCE_NULL", new IllegalStateException("Media source is null"));
            return;
        }
        // The event listener is given the request before it is attached, so it is set when the
        // source's events arrive.
        this.mEventListener.setVideoPlayRequest(videoPlayRequest);
        if (mediaSource != null) {
            mediaSource.mediaSource.addEventListener(this.mHandler, this.mEventListener);
        }
        this.mMediaSource = mediaSource.mediaSource;
        // Stored only after a source exists, so the equality checks above compare against the last
        // request that built successfully.
        this.mVideoPlayRequest = videoPlayRequest;
        _0R7 streamingFormat = mediaSource.streamingFormat;
        int numVideoStreams = mediaSource.numDashVideoStreams;
        long publishFrameTime = mediaSource.publishFrameTime;
        long firstAvailableTimeMs = mediaSource.liveManifestFirstAvTimeMs;
        long liveManifestServerTimeMs = mediaSource.liveManifestServerTimeMs;
        long liveManifestLastVideoFrameTimeMs = mediaSource.liveManifestLastVideoFrameTimeMs;
        long lastManifestRefreshMs = mediaSource.lastManifestRefreshMs;
        boolean isTemplatedManifest = mediaSource.isTemplatedManifest;
        boolean isFBMS = mediaSource.isFBMS;
        // Completion is posted to the service player's handler thread with the format, video
        // stream count and live manifest timings taken from the _0L5 result; the request passed on
        // is prepareCallback.val$request, not the argument.
        _0MN.verboseDebug(prepareCallback.this$0, "prepareMediaSource onCompleted");
        final _0MN heroServicePlayer = prepareCallback.this$0;
        final VideoPlayRequest videoPlayRequest2 = prepareCallback.val$request;
        _0MN.runOnHandlerThread(heroServicePlayer, new _0MW(heroServicePlayer, videoPlayRequest2, null, null, null, streamingFormat, numVideoStreams, null, firstAvailableTimeMs, liveManifestServerTimeMs, liveManifestLastVideoFrameTimeMs, publishFrameTime, lastManifestRefreshMs, isTemplatedManifest, isFBMS));
    }

    @Override
    public final void clearAllListeners() {
        // Also removes the _0LV and any ABR monitor listener from the player.
        this.mExoWrapperListenerList.clear();
        this.mExoPlayer.removeAllListeners();
    }

    private void createNewExoPlayerInstance(final VideoPlayRequest videoPlayRequest, boolean isRespawn, _0K1 extraConfig) {
        // Locked on this so that mLoadControl, mTrackSelector and mExoPlayer are replaced
        // together.
        synchronized (this) {
            DefaultTrackSelector defaultTrackSelector;
            DefaultTrackSelector.ParametersBuilder buildUponParameters;
            // A new load control comes from the helper for each player, built from the warmup and
            // before-played flags shared with the caller.
            this.mLoadControl = this.mHeroExoPlayer2Helper.getLoadControl(this.mUnstallBufferSetting, videoPlayRequest, this.mIsInWarmup, this.mBeforePlayed, videoPlayRequest.mLoadDataBeforePlayed);
            defaultTrackSelector = new DefaultTrackSelector(this.mHeroExoPlayer2InitHelper.getTrackSelectionForExo2(videoPlayRequest, extraConfig));
            buildUponParameters = defaultTrackSelector.buildUponParameters();
            // Live and non-live requests use separate settings to decide whether tracks above the
            // physical display size are filtered.
            if ((videoPlayRequest.mVideoSource.isLive() && this.mHeroPlayerSetting.abrSetting.liveShouldFilterHardwareCapabilities) || (!videoPlayRequest.mVideoSource.isLive() && this.mHeroPlayerSetting.abrSetting.shouldFilterHardwareCapabilities)) {
                buildUponParameters.setViewportSizeToPhysicalDisplaySize(this.mHeroServiceContext, true);
            }
            // Audio ABR is always off for live; for non-live it is on when either the audio ABR or
            // the audio IBR evaluator is enabled.
            buildUponParameters.setAllowAudioAdaptiveTrackSelection(videoPlayRequest.mVideoSource.isLive() ? false : this.mHeroPlayerSetting.abrSetting.enableAudioAbrEvaluator || this.mHeroPlayerSetting.abrSetting.enableAudioIbrEvaluator);
            buildUponParameters.setSelectUndeterminedTextLanguage(true);
            // Captions count as present with a subtitle URI or an inline manifest that passes
            // isCaptionEnabled; otherwise text renderer 2 is disabled.
            boolean hasCaptions = videoPlayRequest.mVideoSource.mSubtitleUri != null || isCaptionEnabled(this.mInlineDashManifest);
            _0Xy fromValue = _0Xy.fromValue(videoPlayRequest.mRenderMode);
            if (!hasCaptions) {
                buildUponParameters.setRendererDisabled(2, true);
            }
            // VIDEO_ONLY turns off renderer 1; AUDIO_ONLY turns off 0 and 2 even when captions
            // exist; other modes change nothing.
            switch (fromValue) {
                case VIDEO_ONLY:
                    buildUponParameters.setRendererDisabled(1, true);
                    break;
                case AUDIO_ONLY:
                    buildUponParameters.setRendererDisabled(0, true);
                    buildUponParameters.setRendererDisabled(2, true);
                    break;
            }
            defaultTrackSelector.setParameters(buildUponParameters);
            this.mTrackSelector = defaultTrackSelector;
            // The last flag is true when there is no inline manifest or it is dynamic; a static
            // inline manifest gives false. The high-priority flag is also set for low-latency
            // videos when alwaysUseHighPriorityLLExo2 is on.
            this.mExoPlayer = new ExoPlayerImpl(this.mRenderers, this.mTrackSelector, this.mLoadControl, Clock.DEFAULT, this.mHeroPlayerSetting.delayStartedPlayingCallbackAfterAckedExo2, this.mHeroPlayerSetting.forceUseMainLooperExo2, this.mHeroPlayerSetting.updateLoadingPriorityExo2 && _0F0.getLowerPriorityOnPause(this.mExperimentationSettings), this.mHeroPlayerSetting.checkReadToEndBeforeUpdatingFinalState, this.mHeroPlayerSetting.continueLoadingOnSeekbarExo2, this.mHeroPlayerSetting.alwaysUseHighPriorityExo2 || (this.mHeroPlayerSetting.alwaysUseHighPriorityLLExo2 && videoPlayRequest.mVideoSource.mIsLowLatency), this.mInlineDashManifest == null || this.mInlineDashManifest.dynamic);
            // On first creation the listener is not attached here; addListener attaches it when
            // the first caller registers.
            if (isRespawn) {
                this.mExoPlayer.addListener(this.mExo2PlayerListener);
            }
            HeroPlayerSetting heroPlayerSetting = this.mHeroPlayerSetting;
            _0Db abrMonitor = this.mHeroExoPlayer2Helper.getAbrMonitor();
            // Added through addListener, so the monitor joins the wrapper list and, if the list
            // was empty, causes the _0LV to be attached.
            if (abrMonitor != null && _0Mn.doReportQualityEvent(heroPlayerSetting, this.mIsTaEnabled)) {
                addListener(abrMonitor.getPlaybackStateListener());
            }
        }
    }

    public HeroExoPlayer2(_0MN heroServicePlayer, HeroPlayerSetting heroPlayerSetting, _0K6 unstallBufferSetting, Context context, Handler handler, AtomicReference heroServiceCallbackRef, _0Mk networkAwareSettings, AtomicReference dynamicPlayerSettingRef, _0Yn cacheManager, Map map, VideoPlayRequest videoPlayRequest, AtomicBoolean isInWarmup, AtomicBoolean beforePlayed, _0K1 extraConfig, _0MT serviceCallback, _0Mm contentProtectionCallback) {
        this.mExoWrapperListenerList = new CopyOnWriteArrayList();
        this.mContentProtectionCallback = contentProtectionCallback;
        this.mHeroServicePlayer = heroServicePlayer;
        this.mHeroPlayerSetting = heroPlayerSetting;
        // The context must be a HeroService, or this cast throws; the callback is built before the
        // helper, which receives it.
        this.mServiceEventCallback = new _0M3(heroServiceCallbackRef, heroPlayerSetting.mEventLogSetting, ((HeroService) context).mAbrInstrumentationHelper);
        this.mHeroServiceContext = context;
        this.mHandler = handler;
        this.mHeroServiceCallbackRef = heroServiceCallbackRef;
        this.mNetworkAwareSettings = networkAwareSettings;
        this.mDynamicPlayerSettingRef = dynamicPlayerSettingRef;
        this.mCacheManager = cacheManager;
        this.mExperimentationSettings = map;
        // Runs before manifest parsing and renderer building, which rely on
        // mHeroExoPlayer2InitHelper set up here.
        initHeroExoPlayer2Helper(videoPlayRequest, extraConfig);
        this.mInlineDashManifest = null;
        try {
            if (false) {
                throw (_0Bo) null;
            }
            if (videoPlayRequest.mVideoSource.mManifestContent != null) {
                this.mInlineDashManifest = _0LL.parseMPD(videoPlayRequest, this.mHeroPlayerSetting);
            }
        } catch (IOException | _0Bo e) {
            this.mServiceEventCallback.callback(new _0NH(videoPlayRequest.mVideoSource.mVideoId, _0Py.MANIFEST.name(), _0Q5.MANIFEST_PARSE_ERROR.name(), "Exception: " + e.getMessage()));
        }
        // Storing the request lets the first buildMediaSource with an equal request skip reparsing
        // and respawn.
        if (this.mHeroPlayerSetting.exo2ReuseManifestAfterInitialParse) {
            this.mVideoPlayRequest = videoPlayRequest;
        }
        // Built after parsing, so the renderers see the inline manifest.
        this.mRenderers = this.mHeroExoPlayer2InitHelper.buildRenderers(this.mHeroServicePlayer, this.mHeroPlayerSetting, videoPlayRequest, this.mInlineDashManifest, this.mContentProtectionCallback);
        this.mIsTaEnabled = heroServicePlayer.mIsTAEnabled;
        this.mUnstallBufferSetting = unstallBufferSetting;
        this.mIsInWarmup = isInWarmup;
        this.mBeforePlayed = beforePlayed;
        _0L0 liveTraceListener = null;
        _0L1 liveTraceState = null;
        // Live tracing needs both the global setting and the per-video flag; otherwise null
        // listener and state are passed on.
        if (this.mHeroPlayerSetting.isLiveTraceEnabled && videoPlayRequest.mVideoSource.mIsLiveTraceEnabled) {
            liveTraceState = new _0L1();
            liveTraceListener = new _0L0(this.mServiceEventCallback, liveTraceState);
        }
        this.mEventListener = new _0LR(this.mHeroServicePlayer, liveTraceListener, liveTraceState);
        // Must be last, since player creation uses the renderers, manifest, buffer setting and
        // shared flags set above.
        createNewExoPlayerInstance(videoPlayRequest, false, extraConfig);
    }

    // Builds and immediately releases a throwaway player; the instance keeps no usable state.
    public HeroExoPlayer2(HeroPlayerSetting heroPlayerSetting, Context context, Handler handler, _0Yn cacheManager, Map map, _0K1 extraConfig) {
        this.mExoWrapperListenerList = new CopyOnWriteArrayList();
        this.mIsTaEnabled = false;
        this.mUnstallBufferSetting = null;
        this.mHeroServiceContext = null;
        this.mIsInWarmup = null;
        this.mBeforePlayed = null;
        this.mHeroServicePlayer = null;
        this.mExperimentationSettings = null;
        this.mHeroExoPlayer2InitHelper = null;
        this.mHeroExoPlayer2Helper = null;
        this.mHeroPlayerSetting = null;
        this.mEventListener = null;
        this.mHandler = null;
        this.mContentProtectionCallback = null;
        // The helpers get null for the callbacks, service player and settings references.
        _0LL initHelper = new _0LL(context, map, heroPlayerSetting, null, handler, null, new _0LF(context, map, heroPlayerSetting, null, null, null, cacheManager, null, extraConfig));
        Renderer[] prepareRenderersClass = initHelper.prepareRenderersClass();
        DefaultTrackSelector defaultTrackSelector = new DefaultTrackSelector(initHelper.getTrackSelectionForExo2(null, extraConfig));
        // The _0LJ object is not kept; only its constructor runs.
        if (heroPlayerSetting.isExo2LiveEnabled) {
            new _0LJ(context, map, heroPlayerSetting, null, null, null, cacheManager, extraConfig, null, null);
        }
        // Apart from the listener list, mTrackSelector is the only field given an object here;
        // mExoPlayer stays null.
        this.mTrackSelector = defaultTrackSelector;
        // Uses the default load control from _0L8 and false for every player flag.
        new ExoPlayerImpl(prepareRenderersClass, this.mTrackSelector, new _0L8().createLoadControl(), Clock.DEFAULT, false, false, false, false, false, false, false).release();
    }
}
