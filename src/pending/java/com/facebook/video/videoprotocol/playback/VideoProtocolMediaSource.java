/*
 * Plays video delivered through a video protocol subscription. A TrackCoordinator supplies a
 * manifest and per-track sessions, and each usable manifest becomes one audio and one video sample
 * source appended to a concatenating playlist. Coordinator callbacks are not acted on where they
 * arrive: they are posted through the player's message queue to handleMessage, which also receives
 * session ids, player errors and player state snapshots. The state field drives a small state
 * machine (before subscribed, prefetch, subscribed, resubscribe pending, stopped, errored) that
 * decides whether a state change starts, restarts, retries or stops the subscription; a prefetch
 * cache can supply the first manifest. Watch, stall and macro-stall time since construction are
 * accumulated and logged when the player is stopped, and prepareSource must run first because
 * message posting, handlers and polling all use the stored player.
 */
package com.facebook.video.videoprotocol.playback;

import app.feed.BandwidthMeter;
import app.feed.BaseMediaSource;
import app.feed.Constants;
import app.feed.EventLogger;
import app.feed.CompositeMediaSource;
import app.feed.ConcatMediaSource;
import app.feed.Preconditions6;
import app.feed.MediaPeriod;
import app.feed.RandomShuffleOrder;
import app.feed.SampleSourceBuilder;
import app.feed.Player;
import app.feed.MimeTypes;
import app.feed.Allocator;
import app.feed.SourceListener;
import app.feed.SourceListenerImpl;
import app.feed.MediaSource;
import app.feed.SourceEventListener;
import app.feed.SourceEventListenerImpl;
import app.feed.MediaPeriodId;
import app.feed.SourceInsertion;
import app.feed.SourceHolder;
import app.feed.PlayerMessage;
import app.feed.PlayerMessageTarget;
import app.feed.PlayerException;
import app.feed.StartSettingsBuilder;
import app.feed.CachedBytesTrack;
import app.feed.AnalyticsHelper;
import app.feed.HeroPlayerHolder;
import app.feed.TrackSession;
import app.feed.Logger2;
import app.feed.ParsedManifest;
import app.feed.QualityInfo;
import app.feed.TrackInfo;
import app.feed.TrackAudioSource;
import app.feed.TrackVideoSource;
import app.feed.TrackSource;
import app.feed.PlayerStateSnapshot;
import app.feed.BufferStats;
import app.feed.ManifestUpdate;
import app.feed.PollRunnable;
import app.feed.StallCheckRunnable;
import app.feed.PlayerStateListener;
import app.feed.PrefetchEntry;
import app.feed.PrefetchHit;
import app.feed.MemoryCacheBackend;
import app.feed.PrefetchCache2;
import app.feed.LiveDurationPolicy;

import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.util.LruCache;

import com.facebook.video.heroplayer.ipc.VideoPlayRequest;
import com.facebook.video.heroplayer.ipc.VideoProtocolProps;
import com.facebook.video.heroplayer.ipc.VideoSource;
import com.facebook.video.videoprotocol.PlaybackSessionListener;
import com.facebook.video.videoprotocol.common.FbvpError;
import com.facebook.video.videoprotocol.common.TrackSpec;
import com.facebook.video.videoprotocol.config.PlaybackSettings;
import com.facebook.video.videoprotocol.config.StartVideoSettings;
import com.facebook.video.videoprotocol.network.TrackCoordinator;
import com.google.android.exoplayer2.Format;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves both as the media source the player prepares and as the target of the messages it posts
 * to itself, so all coordinator events are handled by handleMessage rather than on the thread that
 * raised them.
 */
public final class VideoProtocolMediaSource extends BaseMediaSource implements PlayerMessageTarget, PlaybackSessionListener {
    public final EventLogger eventLogger;
    /**
     * Supplies the two bandwidth meters that startVideo chooses between for the initial estimate.
     */
    public final LiveDurationPolicy bandwidthProvider;
    public final HeroPlayerHolder heroPlayerHolder;
    public final PrefetchCache2 prefetchCacheHolder;
    public final String assetId;
    public final String providerId;
    public final PlaybackSettings playbackSettings;
    public final AnalyticsHelper analyticsLogger;
    /**
     * Null until the first manifest with both an audio and a video track arrives; later manifests
     * append to it, and stopPlayer sets it back to null.
     */
    public ConcatMediaSource concatSource;
    /**
     * Bound to the player's looper in prepareSource; the concat source delivers its
     * source-listener callbacks on it.
     */
    public Handler sourceHandler;
    public Handler stallCheckHandler;
    public Handler pollHandler;
    /**
     * Created once by startVideo while pollHandler is null, and cleared by stopPlayer so that a
     * later startVideo schedules polling again.
     */
    public Runnable pollRunnable;
    public boolean isOptedIn;
    public boolean e2eTracingSampled;
    public String sessionId;
    public final SourceEventListener sourceEventListener = new SourceEventListenerImpl(this);
    public SourceListener sourceListener;
    public PlayerStateListener playerListener;
    /**
     * Set by a manifest that cannot be parsed, by a manifest that lacks audio or video, or by
     * running out of manifest retries; maybeThrowError rethrows it, and releaseSource clears it.
     */
    public IOException pendingError;
    /**
     * Compared by identity against the Constants values, so every assignment must use those
     * constants.
     */
    public Integer state = Constants.BEFORE_SUBSCRIBED;
    /**
     * Taken from the settings: 0 stops the subscription on any pause, 1 only after the first 3000
     * ms, and any other value never stops it for a pause.
     */
    public int playerStateBehavior;
    public TrackCoordinator coordinator;
    /**
     * Holds the previous coordinator during a resubscribe, so the old stream keeps running until
     * the new manifest is appended or the player is stopped.
     */
    public TrackCoordinator staleCoordinator;
    /**
     * Reset to the configured maximum in the constructor and after each usable manifest;
     * decremented once for each manifest error or timeout that is retried.
     */
    public long manifestRetriesLeft = 0L;
    public Player player;
    /**
     * The previous state snapshot, kept so that each state-change event can report the elapsed
     * time and the prior values.
     */
    public PlayerStateSnapshot lastPlayerState = null;
    /**
     * Baseline for every elapsed time below; all of the following times are in ms since this
     * value.
     */
    public final long startElapsedMs = SystemClock.elapsedRealtime();
    /**
     * Elapsed time when buffering last began with playWhenReady set; it is the start of the stall
     * interval that is currently open.
     */
    public long lastStallTime = 0L;
    /**
     * Elapsed time when the player last became READY with playWhenReady set; it is the start of
     * the playing interval that is currently open.
     */
    public long lastPlaybackTime = 0L;
    public long watchStartTime = 0L;
    public long playingTimeSinceStartMs = 0L;
    public long rebufferBaseMs = 0L;
    public long totalWatchTimeMs = 0L;
    public long totalStallTimeMs = 0L;
    /**
     * Sum of only those stall intervals lasting 200 ms or more.
     */
    public long totalMacroStallTimeMs = 0L;

    /**
     * Reads the asset id and provider URI from the request; the provider URI is null when the
     * request carries no protocol props, and onManifestUpdate then ignores every manifest.
     */
    public VideoProtocolMediaSource(VideoPlayRequest videoRequest, EventLogger eventLogger, PlaybackSettings playbackSettings, LiveDurationPolicy bandwidthProvider, HeroPlayerHolder heroPlayerHolder, PrefetchCache2 prefetchCacheHolder) {
        Preconditions6.checkNotNull(heroPlayerHolder);
        VideoSource source = videoRequest.videoSource;
        VideoProtocolProps props = source.videoProtocolProps;
        this.assetId = source.videoId;
        this.providerId = props != null ? props.uri : null;
        this.eventLogger = eventLogger;
        // Every analytics event from this source carries asset_id; handleMessage later adds
        // session_id to the same common params.
        Map<String, String> eventParams = new HashMap();
        eventParams.put("asset_id", this.assetId);
        this.analyticsLogger = new AnalyticsHelper(eventLogger, playbackSettings.shouldLogDebugEvent, eventParams);
        this.playbackSettings = playbackSettings;
        this.bandwidthProvider = bandwidthProvider;
        this.heroPlayerHolder = heroPlayerHolder;
        this.prefetchCacheHolder = prefetchCacheHolder;
        this.manifestRetriesLeft = (long) playbackSettings.maxManifestRetryNumber;
        this.playerStateBehavior = playbackSettings.playerStateBehavior;
        this.isOptedIn = videoRequest.optIn;
        if (playbackSettings.enableE2EHttpTracing) {
            int frequency = playbackSettings.e2EHttpTracingSampleWeight;
            // Samples E2E tracing with probability 1/weight: a weight of 100 samples about 1% of
            // sources, a weight of 1 samples every source, and a weight of 0 disables sampling.
            if (frequency != 0 && Math.random() < 1.0d / ((double) frequency)) {
                this.e2eTracingSampled = true;
            }
        }
    }

    @Override
    public final void releaseSource() {
        // A state constant is passed as the integer reason code, which stopPlayer turns into a
        // reason label.
        stopPlayer(this, Constants.STARTING_PREFETCH);
        this.state = Constants.STOPPED;
        // Cleared after stopping so that a released source no longer reports an earlier failure
        // through maybeThrowError.
        this.pendingError = null;
    }

    /**
     * Delegates to the playlist, so it returns null if no usable manifest has built the playlist
     * yet.
     */
    @Override
    public final MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator) {
        Map<String, Object> params = new HashMap();
        params.put("periodIndex", id.periodIndex);
        this.analyticsLogger.logEventWithParams("createPeriod", "VideoProtocolMediaSource", params);
        return this.concatSource != null ? this.concatSource.createPeriod(id, allocator) : null;
    }

    /**
     * Must run before any coordinator callback or state message, because message posting, the poll
     * handler and the stall-check handler all need this player and its looper.
     */
    @Override
    public final void prepareSource(Player player, boolean isTopLevelSource) {
        this.player = player;
        this.sourceHandler = new Handler(player.getLooper());
        this.playerListener = new PlayerStateListener(this, player);
        this.analyticsLogger.logEvent("prepare", "VideoProtocolMediaSource");
        this.player.addListener(this.playerListener);
    }

    /**
     * Tears everything down in a fixed order: log timing and buffer stats, detach the playlist
     * listeners, stop both coordinators, release the player, mark the hero player stopped, cancel
     * polling. It is static and reads only the given source, and repeated calls are tolerated
     * because each step checks for null first.
     */
    public static void stopPlayer(VideoProtocolMediaSource source, Integer stopReason) {
        String reason;
        // Codes 1 to 4 get their own labels and any other value falls back to
        // "playerStateChanged"; callers pass Constants values as these codes.
        switch (stopReason.intValue()) {
            case 1:
                reason = "sourceReleased";
                break;
            case 2:
                reason = "manfiestTimeout";
                break;
            case 3:
                reason = "manifestError";
                break;
            case 4:
                reason = "noPlaybackCleanup";
                break;
            default:
                reason = "playerStateChanged";
                break;
        }
        Map<String, String> eventParams = new HashMap();
        eventParams.put("reason", reason);
        eventParams.put("lastStallTime", Long.toString(source.lastStallTime));
        eventParams.put("lastPlaybackTime", Long.toString(source.lastPlaybackTime));
        eventParams.put("totalWatchTimeMs", Long.toString(source.totalWatchTimeMs));
        eventParams.put("totalStallTimeMs", Long.toString(source.totalStallTimeMs));
        eventParams.put("totalMacroStallTimeMs", Long.toString(source.totalMacroStallTimeMs));
        // Buffer sizes can only be read while a player is attached, so a second stop after the
        // player was released logs only the timing fields.
        if (source.player != null) {
            BufferStats bufferStats = new BufferStats(source, source.player);
            eventParams.put("bufferSizeAtStopTime", Long.toString(bufferStats.totalBufferMs));
            eventParams.put("videoBufferSizeAtStopTime", Long.toString(bufferStats.videoBufferMs));
            eventParams.put("audioBufferSizeAtStopTime", Long.toString(bufferStats.audioBufferMs));
        }
        source.analyticsLogger.logEventWithParams("stop_player", "VideoProtocolMediaSource", eventParams);
        // sourceListener is set together with concatSource in onManifestUpdate, so the null check
        // here holds whenever a playlist exists; the listeners are removed first so no later
        // source callback reaches this object.
        if (source.concatSource != null) {
            SourceListener listener = source.sourceListener;
            Preconditions6.checkNotNull(listener);
            source.concatSource.removeSourceListener(listener);
            source.concatSource.removeEventListener(source.sourceEventListener);
            source.concatSource = null;
        }
        // Both the current coordinator and one left over from a resubscribe in progress are
        // stopped, so no subscription keeps streaming after the stop.
        if (source.coordinator != null) {
            source.coordinator.stopVideo();
            source.coordinator = null;
        }
        if (source.staleCoordinator != null) {
            source.staleCoordinator.stopVideo();
            source.staleCoordinator = null;
        }
        // The listener is detached before release, so state changes caused by the release are not
        // posted back as new state messages.
        if (source.player != null) {
            source.player.removeListener(source.playerListener);
            source.player.release(true);
            source.player = null;
        }
        source.heroPlayerHolder.player.setStopped(true);
        if (source.pollHandler != null) {
            source.pollHandler.removeCallbacks(source.pollRunnable);
            source.pollHandler = null;
            source.pollRunnable = null;
        }
        source.state = Constants.STOPPED;
    }

    @Override
    public final void releasePeriod(MediaPeriod mediaPeriod) {
        if (this.concatSource != null) {
            this.concatSource.releasePeriod(mediaPeriod);
        }
    }

    /**
     * Message type 1 carries the session id, 2 an error from onError, 3 and 4 manifest failures, 5
     * a manifest update, 6 and 7 data timeout or data error, 8 a player state snapshot and 9 a
     * player error. Types 3 and 4 leave the switch and reach the retry logic below it; every other
     * type returns or throws inside the switch.
     */
    @Override
    public final void handleMessage(int messageType, Object message) throws PlayerException {
        Integer stopReason;
        switch (messageType) {
            case 1:
                // The session id goes into the logger's common params under its lock, so every
                // event logged after this carries session_id.
                this.sessionId = (String) message;
                synchronized (this.analyticsLogger) {
                    this.analyticsLogger.commonParams.put("session_id", this.sessionId);
                }
                Map<String, Object> params = new HashMap();
                params.put("optin", this.isOptedIn ? "true" : "false");
                this.analyticsLogger.logEventWithParams("setFbvpSessionId", "VideoProtocolMediaSource", params);
                return;
            case 2:
                // Raises an error that the player itself surfaces; the FbvpError payload posted by
                // onError is not inspected.
                throw new PlayerException(2, new RuntimeException((String) null), -1);
            case 3:
                // The manifest-timeout message from onManifestTimeout carries its reason text as
                // the payload, which becomes errorMessage below.
                stopReason = Constants.SUBSCRIBED;
                break;
            case 4:
                stopReason = Constants.PLAYING_PREFETCH;
                break;
            case 5:
                onManifestUpdate((ManifestUpdate) message);
                return;
            case 6:
            case 7:
                // Both data timeout and data error resubscribe through restartVideo, which does
                // nothing when a resubscribe is already pending.
                restartVideo();
                return;
            case 8:
                // Handles a player state change in three steps: log it, update the watch and stall
                // accounting, then decide whether to start, restart or stop the subscription.
                PlayerStateSnapshot state = (PlayerStateSnapshot) message;
                boolean playWhenReady = state.playWhenReady;
                int playbackState = state.playbackState;
                BufferStats bufferStats = new BufferStats(this, this.player);
                Map<String, Object> eventParams = new HashMap();
                String networkState;
                switch (this.state.intValue()) {
                    case 1:
                        networkState = "StartingPrefetch";
                        break;
                    case 2:
                        networkState = "PlayingPrefetch";
                        break;
                    case 3:
                        networkState = "Subscribed";
                        break;
                    case 4:
                        networkState = "Errored";
                        break;
                    case 5:
                        networkState = "TimedOut";
                        break;
                    case 6:
                        networkState = "Stopped";
                        break;
                    case 7:
                        networkState = "ResubscribePending";
                        break;
                    default:
                        networkState = "BeforeSubscribed";
                        break;
                }
                eventParams.put("networkState", networkState);
                eventParams.put("playWhenReady", playWhenReady);
                eventParams.put("playbackState", playerStateName(playbackState));
                eventParams.put("playbackBufferSizeMs", Long.toString(bufferStats.totalBufferMs));
                eventParams.put("audioBufferMs", Long.toString(bufferStats.audioBufferMs));
                eventParams.put("videoBufferMs", Long.toString(bufferStats.videoBufferMs));
                if (this.lastPlayerState != null) {
                    // Time between this snapshot and the previous one, taken from the snapshots'
                    // own timestamps.
                    eventParams.put("ms_since_last_change", Long.toString(state.timeMs - this.lastPlayerState.timeMs));
                    eventParams.put("previousPlayWhenReady", this.lastPlayerState.playWhenReady);
                    eventParams.put("previousPlaybackState", playerStateName(this.lastPlayerState.playbackState));
                }
                this.lastPlayerState = state;
                this.analyticsLogger.logEventWithParams("playerStateChanged", "VideoProtocolMediaSource", eventParams);
                if (this.player != null) {
                    this.player.hashCode();
                }
                // Measured from construction, so the 3000 ms grace period of behaviour 1 counts
                // from when this source was created, not from when playback began.
                long elapsedMs = SystemClock.elapsedRealtime() - this.startElapsedMs;
                // Behaviour 0 stops on any pause, behaviour 1 only after the first 3 seconds
                boolean stalled = (this.playerStateBehavior == 0 && !playWhenReady) || (this.playerStateBehavior == 1 && elapsedMs > 3000 && !playWhenReady);
                // Playback states 4 and 1 are ENDED and IDLE, as named by playerStateName; a stop
                // applies only while SUBSCRIBED, so a pause during prefetch playback never stops
                // the subscription.
                boolean shouldStop = (stalled || playbackState == 4 || playbackState == 1) && this.state == Constants.SUBSCRIBED;
                // A pause that does not stop the subscription schedules a StallCheckRunnable 10000
                // ms later; without a player, new Handler() uses the calling thread's looper.
                if (!playWhenReady && !shouldStop) {
                    if (this.player != null) {
                        this.stallCheckHandler = new Handler(this.player.getLooper());
                    } else {
                        this.stallCheckHandler = new Handler();
                    }
                    this.stallCheckHandler.postDelayed(new StallCheckRunnable(this), 10000);
                }
                // Example: READY at 2000 with playWhenReady, BUFFERING at 7000, READY at 7350; the
                // buffering step adds 5000 ms of watch time, and the READY step adds a 350 ms
                // stall to both the stall and macro-stall totals.
                if (playWhenReady && (playbackState == 2 || playbackState == 3)) {
                    if (playbackState == 2) {
                        this.lastStallTime = elapsedMs;
                        if (this.lastPlaybackTime > 0) {
                            // Closes the playing interval that opened at lastPlaybackTime; the
                            // check for a positive value skips the first BUFFERING state, when no
                            // playing interval has begun yet.
                            this.playingTimeSinceStartMs += elapsedMs - Math.max(this.watchStartTime, this.lastPlaybackTime);
                            this.totalWatchTimeMs += elapsedMs - this.lastPlaybackTime;
                        }
                    } else if (playbackState == 3) {
                        this.lastPlaybackTime = elapsedMs;
                        this.rebufferBaseMs += elapsedMs - Math.max(this.watchStartTime, this.lastStallTime);
                        long stallMs = elapsedMs - this.lastStallTime;
                        this.totalStallTimeMs += stallMs;
                        // Stalls shorter than 200 ms, for example 150 ms, count only toward
                        // totalStallTimeMs.
                        if (stallMs >= 200) {
                            this.totalMacroStallTimeMs += stallMs;
                        }
                    }
                    // The first play request subscribes. With prefetch enabled, a cached manifest
                    // for this asset is played first, and startVideo runs whether the cache hits
                    // or misses.
                    if (this.state == Constants.BEFORE_SUBSCRIBED) {
                        if (this.playbackSettings.enablePrefetch) {
                            checkState(this.state == Constants.BEFORE_SUBSCRIBED, "Invalid state when call startPlayingPrefetchIfExists");
                            MemoryCacheBackend cacheHolder = this.prefetchCacheHolder.cache;
                            String assetId = this.assetId;
                            if (assetId != null) {
                                PrefetchHit hit;
                                // The cache lookup and the rewriting of the entry's track map
                                // happen under the lock on the cache entries.
                                synchronized (cacheHolder.entries) {
                                    PrefetchEntry prefetchEntry = (PrefetchEntry) ((LruCache) cacheHolder.entries.get()).get(assetId);
                                    if (prefetchEntry != null) {
                                        Map cachedTracks = prefetchEntry.trackSessions;
                                        if (cachedTracks != null) {
                                            // Tracks that finished prefetching are served from their cached bytes
                                            for (TrackSpec key : (Set<TrackSpec>) cachedTracks.keySet()) {
                                                // Only tracks in completedTracks are replaced with
                                                // their stored bytes; tracks that are still
                                                // incomplete keep their live sessions.
                                                if (prefetchEntry.completedTracks.contains(key)) {
                                                    Map map = prefetchEntry.trackSessions;
                                                    map.put(key, new CachedBytesTrack((byte[]) prefetchEntry.trackBytes.get(key)));
                                                }
                                            }
                                        }
                                        String sessionId = prefetchEntry.sessionId;
                                        String manifest = prefetchEntry.manifest;
                                        long prefetchedTimeMs = prefetchEntry.prefetchTimeMs;
                                        hit = new PrefetchHit(sessionId, manifest, cachedTracks, prefetchedTimeMs);
                                    } else {
                                        hit = null;
                                    }
                                }
                                // The cached manifest is posted as a type 5 message rather than
                                // applied here; the state becomes STARTING_PREFETCH right after
                                // posting, so the manifest handler moves it to PLAYING_PREFETCH
                                // instead of SUBSCRIBED.
                                if (hit != null) {
                                    onManifestUpdate(hit.manifest, hit.trackSessions);
                                    String sessionId2 = hit.sessionId;
                                    Map<String, Object> params2 = new HashMap();
                                    if (sessionId2 == null) {
                                        sessionId2 = "unknown";
                                    }
                                    params2.put("prefetch_session_id", sessionId2);
                                    params2.put("prefetched_ms_ago", SystemClock.elapsedRealtime() - hit.prefetchTimeMs);
                                    this.analyticsLogger.logEventWithParams("prefetch_cache_hit", "VideoProtocolMediaSource", params2);
                                    this.state = Constants.STARTING_PREFETCH;
                                } else {
                                    this.analyticsLogger.logEvent("prefetch_cache_miss", "VideoProtocolMediaSource");
                                }
                            }
                        }
                        startVideo();
                        return;
                    } else if (this.state == Constants.STOPPED || this.state == Constants.RESUBSCRIBE_PENDING) {
                        restartVideo();
                        return;
                    } else {
                        boolean z;
                        // Any other state at this point (ERRORED or TIMED_OUT) fails the check and
                        // throws through checkState.
                        if (this.state == Constants.SUBSCRIBED || this.state == Constants.STARTING_PREFETCH || this.state == Constants.PLAYING_PREFETCH) {
                            z = true;
                        } else {
                            z = false;
                        }
                        checkState(z, "If not a start or a restart, should be already subscribed or prefetching");
                        return;
                    }
                }
                // Before stopping, the open interval is closed: if playback began after the last
                // stall, the time since then is watch time; otherwise it is stall time.
                if (shouldStop) {
                    // Example: last READY at 9000 and last BUFFERING at 4000, with the stop at
                    // 12000; 3000 ms is added to the watch time.
                    if (this.lastPlaybackTime > this.lastStallTime) {
                        this.totalWatchTimeMs += elapsedMs - this.lastPlaybackTime;
                    } else {
                        long stallMs = elapsedMs - this.lastStallTime;
                        this.totalStallTimeMs += stallMs;
                        if (stallMs >= 200) {
                            this.totalMacroStallTimeMs += stallMs;
                        }
                    }
                    stopPlayer(this, Constants.BEFORE_SUBSCRIBED);
                    this.state = Constants.STOPPED;
                    return;
                }
                return;
            case 9:
                // Player errors are only logged with their message and type; the subscription
                // state is left unchanged.
                PlayerException error = (PlayerException) message;
                error.toString();
                Map<String, Object> eventParams2 = new HashMap();
                eventParams2.put("error_message", error.toString());
                eventParams2.put("error_code", error.type);
                this.analyticsLogger.logEventWithParams("onPlayerError", "com.facebook.video.videoprotocol.playback.VideoProtocolMediaSource", eventParams2);
                return;
            default:
                // Any message type not listed above is a programming error and fails loudly.
                throw new IllegalStateException();
        }
        // Manifest error or timeout: resubscribe while retries are left, otherwise give up
        String errorMessage;
        if (message != null) {
            errorMessage = message.toString();
        } else {
            errorMessage = "";
        }
        Map<String, Object> errorParams = new HashMap();
        errorParams.put("error_message", errorMessage);
        // Example: with a maximum of 2, the first two manifest failures since the last good
        // manifest resubscribe, and the third logs retryLimitReached and stops; when retries are
        // disabled in settings, the first failure stops.
        if (this.manifestRetriesLeft > 0 && this.playbackSettings.enableSubscriptionRetry) {
            this.analyticsLogger.logEventWithParams("onManifestErrorRetry", "VideoProtocolMediaSource", errorParams);
            // A retry from SUBSCRIBED becomes RESUBSCRIBE_PENDING, which startVideo accepts; a
            // retry during prefetch keeps the prefetch state.
            if (this.state == Constants.SUBSCRIBED) {
                this.state = Constants.RESUBSCRIBE_PENDING;
            }
            // The failed coordinator is dropped rather than kept as stale, so startVideo can build
            // a new one.
            this.coordinator = null;
            startVideo();
            this.manifestRetriesLeft -= 1;
            return;
        }
        this.analyticsLogger.logEventWithParams("retryLimitReached", "VideoProtocolMediaSource", errorParams);
        stopPlayer(this, stopReason);
        this.state = Constants.ERRORED;
        // Stored here so that maybeThrowError reports the failure to the player on its next check.
        this.pendingError = new IOException(errorMessage);
    }

    /**
     * Logs the broken invariant and rethrows it, so the message that found an unexpected state
     * fails instead of continuing.
     */
    private void checkState(boolean condition, String error) {
        if (!condition) {
            try {
                throw new IllegalStateException(String.valueOf(error));
            } catch (Exception ex) {
                this.analyticsLogger.logError("on_player_state_error", "com.facebook.video.videoprotocol.playback.VideoProtocolMediaSource", ex);
                throw ex;
            }
        }
    }

    /**
     * Playlist errors are checked before errors recorded on this source.
     */
    @Override
    public final void maybeThrowError() throws IOException {
        if (this.concatSource != null) {
            this.concatSource.maybeThrowError();
        }
        if (this.pendingError != null) {
            throw this.pendingError;
        }
    }

    /**
     * Keeps the current coordinator as staleCoordinator so that its stream plays on until the new
     * subscription's manifest is appended, and at most one such stale coordinator may exist at a
     * time.
     */
    private void restartVideo() {
        boolean z = this.state == Constants.PLAYING_PREFETCH || this.state == Constants.SUBSCRIBED || this.state == Constants.RESUBSCRIBE_PENDING || this.state == Constants.STOPPED;
        checkState(z, "Invalid state at restartVideo");
        // A resubscribe is already in progress, so a second data error or timeout does not start
        // another coordinator.
        if (this.state == Constants.RESUBSCRIBE_PENDING) {
            return;
        }
        this.analyticsLogger.logEvent("restartVideo", "VideoProtocolMediaSource");
        checkState(this.staleCoordinator == null, "Previous TrackCoordinator is not null");
        this.state = Constants.RESUBSCRIBE_PENDING;
        this.staleCoordinator = this.coordinator;
        this.coordinator = null;
        startVideo();
    }

    /**
     * Builds a new TrackCoordinator for this session and asset, starts it with a bandwidth
     * estimate, and schedules polling the first time it runs. Callers set the state first, because
     * only the start, prefetch and resubscribe states are allowed here.
     */
    private void startVideo() {
        boolean z = this.state == Constants.BEFORE_SUBSCRIBED || this.state == Constants.PLAYING_PREFETCH || this.state == Constants.STARTING_PREFETCH || this.state == Constants.RESUBSCRIBE_PENDING;
        checkState(z, "Invalid state at startVideo");
        String sessionId = this.sessionId;
        String str = this.assetId;
        String str2 = this.providerId;
        // The coordinator holds this source only through a weak reference, so the coordinator does
        // not keep the source alive.
        WeakReference weakReference = new WeakReference(this);
        WeakReference weakReference2 = new WeakReference(null);
        EventLogger eventLogger = this.eventLogger;
        PlaybackSettings playbackSettings = this.playbackSettings;
        AnalyticsHelper analyticsHelper = this.analyticsLogger;
        // The last time argument is the time since the analytics helper was created.
        this.coordinator = new TrackCoordinator(sessionId, str, str2, weakReference, weakReference2, eventLogger, playbackSettings, SystemClock.elapsedRealtime() - analyticsHelper.creationTimeMs, this.e2eTracingSampled);
        StartSettingsBuilder startSettingsBuilder = new StartSettingsBuilder();
        BandwidthMeter bandwidthMeter = this.bandwidthProvider.getVpsBandwidthMeter();
        long bandwidth = 0;
        String bandwidthEstimateSource;
        // The VPS meter is used only when it exists and gives a positive estimate; otherwise the
        // app meter is asked. Without either meter the estimate stays 0 and the source label is
        // "fb4a".
        if (bandwidthMeter == null || bandwidthMeter.getBitrateEstimate(16384, 75) <= 0) {
            bandwidthEstimateSource = "fb4a";
            bandwidthMeter = this.bandwidthProvider.getAppBandwidthMeter();
        } else {
            bandwidthEstimateSource = "vps";
        }
        if (bandwidthMeter != null) {
            bandwidth = bandwidthMeter.getBitrateEstimate(16384, 75);
        }
        Map<String, String> eventParams = new HashMap();
        eventParams.put("bandwidth_estimate", Long.toString(bandwidth));
        eventParams.put("bandwidth_estimate_source", bandwidthEstimateSource);
        this.analyticsLogger.logEventWithParams("bandwidthEstimate", "VideoProtocolMediaSource", eventParams);
        startSettingsBuilder.bandwidthEstimate = bandwidth;
        this.coordinator.startVideo(new StartVideoSettings(startSettingsBuilder));
        // Polling is scheduled only once; later startVideo calls from retries or restarts leave
        // the existing schedule in place until stopPlayer clears it.
        if (this.pollHandler == null) {
            this.pollHandler = new Handler(this.player.getLooper());
            this.pollRunnable = new PollRunnable(this);
            this.pollHandler.postDelayed(this.pollRunnable, 1000);
        }
    }

    /**
     * Runs on the player's message queue as type 5. It maps each track session to the parsed
     * manifest, builds sources for the first audio track and the first video track and stops every
     * other session, then creates the playlist or appends to it.
     */
    private void onManifestUpdate(ManifestUpdate manifestUpdate) {
        Preconditions6.checkNotNull(this.player);
        Map trackSessions = manifestUpdate.trackSessions;
        // With no track sessions or no provider URI, the update is ignored without changing state,
        // so a retry or restart can still deliver a later manifest.
        if (trackSessions.isEmpty() || this.providerId == null) {
            Logger2.log("No frame providers are available");
            return;
        }
        Uri uri = Uri.parse(this.providerId);
        Collection sources = new ArrayList();
        ParsedManifest parsedManifest = parseManifest(manifestUpdate.manifest);
        if (parsedManifest == null) {
            Logger2.log("Couldn't parse manifest", new Object[0]);
            this.pendingError = new IOException("Couldn't parse manifest");
            return;
        }
        boolean isTrackPresent = false;
        boolean audioTrackPresent = false;
        // Only the first audio and the first video track are played, the rest are stopped
        for (Map.Entry trackEntry : (Set<Map.Entry>) trackSessions.entrySet()) {
            Map tracks = parsedManifest.tracks;
            Preconditions6.checkNotNull(tracks);
            // Sessions whose track id is absent from the manifest are stopped and skipped.
            TrackInfo trackInfo = (TrackInfo) tracks.get(((TrackSpec) trackEntry.getKey()).getId());
            if (trackInfo == null) {
                ((TrackSession) trackEntry.getValue()).stop();
                continue;
            }
            Preconditions6.checkNotNull(parsedManifest.tracks);
            String str = ((TrackSpec) trackEntry.getKey()).getType();
            TrackSession trackSession = (TrackSession) trackEntry.getValue();
            if (str.equals("audio") && !audioTrackPresent) {
                TrackSource trackDataSource = new TrackSource(str, trackSession, this.analyticsLogger);
                SampleSourceBuilder builder = new SampleSourceBuilder(trackDataSource);
                TrackAudioSource trackAudioStreams = new TrackAudioSource(createTrackFormats(trackInfo), this.analyticsLogger);
                boolean notCreated = !builder.isCreated;
                Preconditions6.checkState(notCreated);
                builder.streamsFactory = trackAudioStreams;
                Preconditions6.checkState(notCreated);
                // Audio sources are built with a check interval of 200 bytes, video sources below
                // with 1024.
                builder.checkIntervalBytes = 200;
                sources.add(builder.build(uri));
                audioTrackPresent = true;
            } else if (!str.equals("video") || isTrackPresent) {
                trackSession.stop();
            } else {
                TrackSource trackDataSource = new TrackSource(str, trackSession, this.analyticsLogger);
                SampleSourceBuilder builder = new SampleSourceBuilder(trackDataSource);
                TrackVideoSource trackVideoStreams = new TrackVideoSource(createTrackFormats(trackInfo), this.analyticsLogger);
                boolean notCreated = !builder.isCreated;
                Preconditions6.checkState(notCreated);
                builder.streamsFactory = trackVideoStreams;
                Preconditions6.checkState(notCreated);
                builder.checkIntervalBytes = 1024;
                sources.add(builder.build(uri));
                isTrackPresent = true;
            }
        }
        // A manifest lacking either audio or video records an error instead of playing one kind of
        // track; the sessions already wrapped in sources are not stopped.
        if (!(audioTrackPresent && isTrackPresent)) {
            Logger2.log("At least one video and one audio track are expected when a video starts.", new Object[0]);
            this.pendingError = new IOException("At least one video and one audio track are expected when a video starts.");
            return;
        }
        CompositeMediaSource compositeMediaSource = new CompositeMediaSource((MediaSource[]) sources.toArray(new BaseMediaSource[sources.size()]));
        // A usable manifest restores the full retry budget, so retries are counted per run of
        // consecutive failures.
        this.manifestRetriesLeft = (long) this.playbackSettings.maxManifestRetryNumber;
        this.state = this.state == Constants.STARTING_PREFETCH ? Constants.PLAYING_PREFETCH : Constants.SUBSCRIBED;
        // The first usable manifest creates the playlist, registers the source listener on the
        // player's looper and prepares the playlist; later manifests go through the append path
        // below.
        if (this.concatSource == null) {
            this.concatSource = new ConcatMediaSource(new RandomShuffleOrder(new int[0], new Random()), new MediaSource[]{compositeMediaSource});
            SourceListenerImpl listener = new SourceListenerImpl(this);
            this.sourceListener = listener;
            this.concatSource.addSourceListener(this.sourceHandler, listener);
            this.concatSource.prepare(this.player, false, this.sourceEventListener);
            return;
        }
        // The new manifest is now in place, so the coordinator kept by restartVideo is stopped.
        if (this.staleCoordinator != null) {
            this.staleCoordinator.stopVideo();
            this.staleCoordinator = null;
        }
        // Append the new sources at the end of the playlist
        ConcatMediaSource concat = this.concatSource;
        synchronized (concat) {
            // Using the current size as the index places the new holder after every existing one.
            int index = concat.holders.size();
            synchronized (concat) {
                Preconditions6.checkNotNull(compositeMediaSource);
                SourceHolder holder = new SourceHolder(compositeMediaSource);
                concat.holders.add(index, holder);
                Player concatPlayer = concat.player;
                if (concatPlayer != null) {
                    // When the playlist has a player, the insertion is also sent to it as a type 0
                    // message carrying the index and holder.
                    PlayerMessage message = concatPlayer.createMessage(concat);
                    message.setType(0);
                    message.setPayload(new SourceInsertion(index, holder));
                    message.send();
                }
            }
        }
    }

    // Returns null when the manifest is not valid JSON
    private static ParsedManifest parseManifest(String manifest) {
        // Expects {"tracks": {trackId: {"type", "codecMime", "qualities": {qualityId: {"size":
        // {"width", "height"}, "bitrate"}}}}}; missing numbers read as 0 and missing strings as
        // empty.
        try {
            Map tracks = new HashMap();
            JSONObject tracksJson = new JSONObject(manifest).optJSONObject("tracks");
            if (tracksJson != null) {
                Iterator<String> trackIds = tracksJson.keys();
                while (trackIds.hasNext()) {
                    String trackId = trackIds.next();
                    JSONObject trackJson = tracksJson.optJSONObject(trackId);
                    Map qualities = new HashMap();
                    JSONObject qualitiesJson = trackJson.optJSONObject("qualities");
                    if (qualitiesJson != null) {
                        Iterator<String> qualityIds = qualitiesJson.keys();
                        while (qualityIds.hasNext()) {
                            String qualityId = qualityIds.next();
                            JSONObject qualityJson = qualitiesJson.optJSONObject(qualityId);
                            JSONObject size = qualityJson.optJSONObject("size");
                            int height = 0;
                            // A quality without a size object gets width and height 0.
                            int width = size != null ? size.optInt("width") : 0;
                            if (size != null) {
                                height = size.optInt("height");
                            }
                            int bitrate = qualityJson.optInt("bitrate");
                            qualities.put(qualityId, new QualityInfo(width, height, bitrate));
                        }
                    }
                    String type = trackJson.optString("type");
                    String codecMime = trackJson.optString("codecMime");
                    trackJson.optString("codecType");
                    trackJson.optInt("timescale");
                    tracks.put(trackId, new TrackInfo(type, codecMime, qualities));
                }
            }
            // A manifest without a tracks object gives an empty map, so every session is stopped
            // in onManifestUpdate and the audio/video check records an error.
            return new ParsedManifest(tracks);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Returns one Format per quality id, keyed by that id; a track whose type is neither audio nor
     * video gets an empty map.
     */
    public static Map<String, Format> createTrackFormats(TrackInfo trackInfo) {
        int i;
        Map<String, Format> formats = new HashMap();
        String str;
        // An empty or missing codec MIME falls back to audio/mp4a-latm for audio and to video/avc
        // for video.
        if (trackInfo.type.equalsIgnoreCase("audio")) {
            str = trackInfo.codecMime;
            if (str == null || str.equals("")) {
                str = "audio/mp4a-latm";
            }
            i = 1;
        } else if (trackInfo.type.equalsIgnoreCase("video")) {
            str = trackInfo.codecMime;
            if (str == null || str.equals("")) {
                str = "video/avc";
            }
            i = 0;
        } else {
            return formats;
        }
        // Audio formats carry only the quality's bitrate; video formats also carry the manifest
        // width and height.
        for (Map.Entry qualityEntry : (Set<Map.Entry>) trackInfo.qualities.entrySet()) {
            Format source;
            if (i != 0) {
                source = Format.A04((String) qualityEntry.getKey(), MimeTypes.getAudioMediaMimeType(str), str, ((QualityInfo) qualityEntry.getValue()).bitrate, -1, -1, -1, null, null, 1, null);
            } else {
                source = new Format((String) qualityEntry.getKey(), null, MimeTypes.getVideoMediaMimeType(str), str, ((QualityInfo) qualityEntry.getValue()).bitrate, ((QualityInfo) qualityEntry.getValue()).width, ((QualityInfo) qualityEntry.getValue()).height, -1, -1.0f, null, -1, -1, -1, -1, 0, null, -1, Long.MAX_VALUE, null, null);
            }
            formats.put((String) qualityEntry.getKey(), source);
        }
        return formats;
    }

    /**
     * Posts a type 2 message, which makes handleMessage raise a PlayerException.
     */
    @Override
    public final void onError(FbvpError e) {
        Preconditions6.checkNotNull(this.player);
        Logger2.log(String.format("Encountered error from component: %s, message: %s, code: %d, fatal: %b", null, null, Integer.valueOf(0), Boolean.valueOf(false)));
        PlayerMessage message = this.player.createMessage(this);
        message.setType(2);
        message.setPayload(e);
        message.send();
    }

    /**
     * Posts a type 7 message, which leads to restartVideo.
     */
    @Override
    public final void onDataError() {
        Preconditions6.checkNotNull(this.player);
        PlayerMessage message = this.player.createMessage(this);
        message.setType(7);
        message.send();
    }

    /**
     * Posts a type 6 message, which is handled the same way as a data error.
     */
    @Override
    public final void onDataTimeout() {
        Preconditions6.checkNotNull(this.player);
        PlayerMessage message = this.player.createMessage(this);
        message.setType(6);
        message.send();
    }

    /**
     * Wraps the manifest and track sessions in a type 5 message; the prefetch path also calls
     * this, so cached manifests follow the same route as live ones.
     */
    @Override
    public final void onManifestUpdate(String manifestString, Map trackSessions) {
        Preconditions6.checkNotNull(this.player);
        PlayerMessage message = this.player.createMessage(this);
        message.setType(5);
        message.setPayload(new ManifestUpdate(this, manifestString, trackSessions));
        message.send();
    }

    /**
     * Posts a type 4 message whose reason string becomes the logged error message and, once
     * retries run out, the pending IOException.
     */
    @Override
    public final void onManifestTimeout() {
        Preconditions6.checkNotNull(this.player);
        String manifestTimeoutReason = "Timed out waiting for for manifest update";
        Logger2.log(manifestTimeoutReason);
        PlayerMessage message = this.player.createMessage(this);
        message.setType(4);
        message.setPayload("Timed out waiting for for manifest update");
        message.send();
    }

    /**
     * Names the player playback states 1 to 4; any other value, for example 7, becomes
     * "UNKNOWN(7)".
     */
    public static String playerStateName(int playerState) {
        switch (playerState) {
            case 1:
                return "IDLE";
            case 2:
                return "BUFFERING";
            case 3:
                return "READY";
            case 4:
                return "ENDED";
            default:
                return new StringBuilder("UNKNOWN(").append(String.valueOf(playerState)).append(")").toString();
        }
    }
}
