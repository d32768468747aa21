/*
 * Reports video playback events to QuickPerformanceLogger through one shared instance from
 * getInstance. Every log method except logSeek first derives a marker key from video id, player
 * origin, player type and player id, drops the call when the key is 0, then hands a fixed argument
 * layout to logPlaybackState, which checks the feature gate and writes one annotated event.
 * logPlaybackRequested opens a per-playback marker under that key, and logPlaybackEnded,
 * logPlaybackFailed and logPlaybackSucceeded close it, so the requested call has to come first.
 * logSeek writes its own short marker, and the constructor wires clocks, experiment defaults and a
 * user-left-app receiver.
 */
package app.feed;

import android.os.Handler;
import android.os.SystemClock;

import com.facebook.common.connectionstatus.FbDataConnectionManager;
import com.facebook.profilo.core.ProvidersRegistry;
import com.facebook.quicklog.EventBuilder;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class VisibilityHelper {
    /**
     * Published with double-checked locking in getInstance; volatile so other threads see the
     * fully built instance.
     */
    public static volatile VisibilityHelper sInstance;
    /**
     * Gate whose boolean, read with a default of false, switches all logPlaybackState and logSeek
     * output on or off.
     */
    public final GatekeeperStore3 featureGate;
    public ScopedProvider2 injector;
    /**
     * Fixed at construction from experimentConfig; when true, logPlaybackStart and
     * logPlaybackRequested add is_low_latency and a connection_quality taken from
     * FbDataConnectionManager.
     */
    public final boolean isDataConnectionEnabled;
    public final boolean isExtendedLoggingEnabled;
    /**
     * Checked only by logPlaybackRequested; when non-null it receives an instantaneous start and
     * end marker per request, with the marker id chosen by player origin.
     */
    public volatile HandlerWithLogger markerLogger;
    public final IntentSink broadcastRegistry;
    public final Handler handler;
    /**
     * Supplies time_ms for logSeek only; logPlaybackState stamps SystemClock.elapsedRealtime
     * instead.
     */
    public final UptimeClock clock;
    public final UptimeClock elapsedClock;
    public final AppStateManager sessionInfo;
    public final QuickPerformanceLogger performanceLogger;
    public GatekeeperStore experimentConfig;
    /**
     * Shared tracking state: logPlaybackState resets both flags when a non-terminal event names a
     * different video, and clears all three on ended, succeeded or failed.
     */
    public volatile String lastVideoId;
    public volatile boolean reportedEnd;
    public volatile boolean reportedStart;

    // Returns 0 for a missing video id, which callers treat as "do not log".
    public static int computeMarkerId(String str, String str2, PlayerOrigin playerOrigin, PlayerType playerType) {
        if (Strings.isNullOrEmpty(str)) {
            return 0;
        }
        // The key joins video id, origin name, player type and player id with colons; with ids v1
        // and p1, origin name o and type t it is "v1:o:t:p1", whose String hashCode becomes the
        // marker instance id, so one video in two players gets two markers.
        StringBuilder append = new StringBuilder().append(str).append(":").append(playerOrigin.getName()).append(":").append(playerType.toString()).append(":");
        append.append(str2);
        return append.toString().hashCode();
    }

    public static final VisibilityHelper getInstance(InjectorContext injectorContext) {
        // The unlocked check lets every call after construction return without taking the class
        // lock.
        if (sInstance == null) {
            synchronized (VisibilityHelper.class) {
                // InitGuard.acquire receives the current instance under the class lock; when it
                // returns null nothing is built and sInstance is returned as it stands, possibly
                // still null.
                InitGuard acquire = InitGuard.acquire(sInstance, injectorContext);
                if (acquire != null) {
                    try {
                        // Built from the application injector rather than the caller's, so all
                        // callers share one instance tied to the application scope.
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        sInstance = new VisibilityHelper(applicationInjector, ContextHelperFactory.create(applicationInjector));
                    } finally {
                        // Released in finally so a throwing constructor still frees the guard.
                        acquire.release();
                    }
                }
            }
        }
        return sInstance;
    }

    /**
     * Writes each map entry as a string annotation on marker (i, i2); keys and values must be
     * Strings or the casts throw ClassCastException.
     */
    public static void annotateMarker(VisibilityHelper visibilityHelper, int i, int i2, Map map) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            visibilityHelper.performanceLogger.markerAnnotate(i, i2, (String) entry.getKey(), (String) entry.getValue());
        }
    }

    public static boolean isLoggingEnabled(VisibilityHelper visibilityHelper) {
        // The gate defaults to false, so logging stays off unless the gate store returns true; the
        // provider lookup below runs in both cases.
        boolean asBoolean = visibilityHelper.featureGate.getBoolean(363, false);
        registerTransientNetworkProvider();
        if (!asBoolean) {
            HandlerWithLogger handlerWithLogger = visibilityHelper.markerLogger;
            return false;
        }
        return true;
    }

    /**
     * Central sink for every logging path except logSeek: updates the per-video tracking state,
     * then reports one logVideoPlaybackState event and adds a string annotation for each argument
     * that is set. Callers leave a field out by passing null, 0, 0L, a negative score or the
     * default stall reason.
     */
    public static void logPlaybackState(VisibilityHelper visibilityHelper, Integer num, String str, String str2, PlayerOrigin playerOrigin, PlayerType playerType, String str3, Integer num2, PlaybackReason playbackReason, VideoPlayerParams liveStatusSource, int i, int i2, long j, long j2, String str4, int i3, String str5, int i4, String str6, VideoSourceType videoSourceType, String str7, String str8, String str9, String str10, String str11, String str12, String str13, float f, String str14, String str15, PlaybackReason playbackReason2) {
        if (!isLoggingEnabled(visibilityHelper)) {
            return;
        }
        // ENDED, SUCCEEDED and FAILED are terminal and forget the current video; any other state
        // only resets the flags when the id changes, e.g. STARTED for v2 after events for v1.
        if (num != Constants.ENDED && num != Constants.SUCCEEDED && num != Constants.FAILED) {
            if (!str.equals(visibilityHelper.lastVideoId)) {
                visibilityHelper.lastVideoId = str;
                visibilityHelper.reportedEnd = false;
                visibilityHelper.reportedStart = false;
            }
        } else {
            visibilityHelper.lastVideoId = null;
            visibilityHelper.reportedEnd = false;
            visibilityHelper.reportedStart = false;
        }
        // The event id uses only the video id hash, not the composite marker key, so events from
        // different players of one video share it.
        int hashCode = str.hashCode();
        EventBuilder markEventBuilder = visibilityHelper.performanceLogger.markEventBuilder(1900578, "logVideoPlaybackState");
        markEventBuilder.annotate("id", hashCode);
        Boolean bool = liveStatusSource == null ? null : liveStatusSource.isLive();
        String name = playerOrigin.getName();
        HashMap hashMap = new HashMap();
        // Always present: timestamp, player id, mapped state name, relative position, absolute
        // position and black-screen duration; the fields below are added only when set.
        hashMap.put("time_ms", Long.toString(SystemClock.elapsedRealtime()));
        hashMap.put("player_id", str2);
        hashMap.put("state", PlayerStateMapper.map(num));
        hashMap.put("video_position_ms", Integer.toString(i2));
        hashMap.put("video_absolute_position_ms", Long.toString(j));
        hashMap.put("video_blackscreen_duration_ms", Long.toString(j2));
        if (str != null) {
            hashMap.put("video_id", str);
        }
        if (num2 != null) {
            hashMap.put("streaming_format", PlayerSessionLogUtil.getStreamingFormat(num2));
        }
        if (str11 != null) {
            hashMap.put("codec", str11);
        }
        if (str12 != null) {
            hashMap.put("representation_id", str12);
        }
        if (str13 != null) {
            hashMap.put("audio_representation_id", str13);
        }
        // Duration, bitrate and next bitrate are logged only when positive, so callers pass 0 to
        // leave them out, while position is logged even at 0.
        if (i > 0) {
            hashMap.put("video_duration_ms", Integer.toString(i));
        }
        // is_live comes from the VideoPlayerParams argument, which only logPlaybackRequested
        // supplies.
        if (bool != null) {
            hashMap.put("is_live", bool.toString());
        }
        if (i3 > 0) {
            hashMap.put("bitrate", Integer.toString(i3));
        }
        if (str4 != null) {
            hashMap.put("quality_label", str4);
        }
        if (i4 > 0) {
            hashMap.put("next_bitrate", Integer.toString(i4));
        }
        if (str5 != null) {
            hashMap.put("next_quality_label", str5);
        }
        if (name != null) {
            hashMap.put("player_origin", name);
        }
        // Scores of zero and above are logged; callers pass -1.0f to omit the score.
        if (f >= 0.0f) {
            hashMap.put("mosScore", Float.toString(f));
        }
        String str16 = null;
        if (playerType != null) {
            hashMap.put("player_type", playerType.toString());
        }
        // Only autoplay and user-initiated reasons are reported as the play reason.
        if (playbackReason != null) {
            // A reason outside those two is dropped here but can still appear as debug_reason,
            // since logPlaybackStart and logPlaybackSucceeded pass the same value in both slots.
            String str17 = playbackReason.value;
            if (str17 != null && (PlaybackReason.BY_AUTOPLAY.value.equals(str17) || PlaybackReason.BY_USER.value.equals(str17))) {
                str16 = str17;
            }
        }
        if (str16 != null) {
            hashMap.put("play_reason", str16);
        }
        if (playbackReason2 != null) {
            hashMap.put("debug_reason", playbackReason2.value);
        }
        if (str3 != null) {
            hashMap.put("play_version", str3);
        }
        if (str6 != null) {
            hashMap.put("surface_id", str6);
        }
        if (videoSourceType != null) {
            hashMap.put("stream_type", videoSourceType.value);
        }
        if (str7 != null) {
            hashMap.put("is_gaming_video", str7);
        }
        if (str8 != null) {
            hashMap.put("is_ad", str8);
        }
        if (str9 != null) {
            hashMap.put("is_low_latency", str9);
        }
        if (str10 != null) {
            hashMap.put("connection_quality", str10);
        }
        // Callers with no stall reason pass ReasonMapper.map(Constants.DEFAULT), which this check
        // filters out; only a different value, as logPlaybackStart can pass, is logged.
        if (!ReasonMapper.map(Constants.DEFAULT).equals(str14)) {
            hashMap.put("start_stall_reason", str14);
        }
        if (str15 != null) {
            hashMap.put("last_error", str15);
        }
        // Read at log time, so each event carries the session id current when it is written.
        String str18 = visibilityHelper.sessionInfo.sessionId;
        if (str18 != null) {
            hashMap.put("app_session_id", str18);
        }
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            markEventBuilder.annotate((String) entry.getKey(), (String) entry.getValue());
        }
        markEventBuilder.report();
    }

    /**
     * The returned mask is discarded; the lookup is repeated before each marker operation and from
     * update().
     */
    public static void registerTransientNetworkProvider() {
        ProvidersRegistry.getBitMaskFor("transient_network_data");
    }

    public final void update() {
        registerTransientNetworkProvider();
    }

    /**
     * Buffering maps z to is_ad, reuses i as both relative and absolute position, and passes i2 as
     * bitrate and str3 to str5 as codec and representation ids.
     */
    public final void logPlaybackBuffering(String str, String str2, PlayerOrigin playerOrigin, PlayerType playerType, Integer num, int i, boolean z, int i2, String str3, String str4, String str5, float f) {
        if (computeMarkerId(str, str2, playerOrigin, playerType) == 0) {
            return;
        }
        logPlaybackState(this, Constants.BUFFERING, str, str2, playerOrigin, playerType, null, num, null, null, 0, i, i, 0L, null, i2, null, 0, null, null, null, Boolean.toString(z), null, null, str3, str4, str5, f, ReasonMapper.map(Constants.DEFAULT), null, null);
    }

    public final void logPlaybackEnded(String str, String str2, PlayerOrigin playerOrigin, PlayerType playerType, Integer num, boolean z, String str3, PlaybackReason playbackReason) {
        int computeMarkerId = computeMarkerId(str, str2, playerOrigin, playerType);
        if (computeMarkerId == 0) {
            return;
        }
        registerTransientNetworkProvider();
        // Closes the per-playback marker logPlaybackRequested opened under the same key; each
        // closing path passes its own end code, so the outcome is recorded on the marker.
        performanceLogger.markerEnd(1900557, computeMarkerId, (short) 247);
        // Ended logs no positions and no score, since -1.0f is omitted; str3 becomes last_error
        // and playbackReason the debug_reason.
        logPlaybackState(this, Constants.ENDED, str, str2, playerOrigin, playerType, null, num, null, null, 0, 0, 0L, 0L, null, 0, null, 0, null, null, null, Boolean.toString(z), null, null, null, null, null, -1.0f, ReasonMapper.map(Constants.DEFAULT), str3, playbackReason);
    }

    public final void logPlaybackFailed(String str, String str2, PlayerOrigin playerOrigin, PlayerType playerType, String str3, Integer num, int i, String str4, int i2, boolean z, String str5, String str6, String str7, float f) {
        int computeMarkerId = computeMarkerId(str, str2, playerOrigin, playerType);
        if (computeMarkerId == 0) {
            return;
        }
        registerTransientNetworkProvider();
        performanceLogger.markerEnd(1900557, computeMarkerId, (short) 238);
        // i2 fills duration, position and absolute position alike, i is the bitrate and str3 the
        // play version.
        logPlaybackState(this, Constants.FAILED, str, str2, playerOrigin, playerType, str3, num, null, null, i2, i2, i2, 0L, str4, i, null, 0, null, null, null, Boolean.toString(z), null, null, str5, str6, str7, f, ReasonMapper.map(Constants.DEFAULT), null, null);
    }

    public final void logPlaybackResumed(String str, String str2, PlayerOrigin playerOrigin, PlayerType playerType, Integer num, int i, boolean z, int i2, String str3, String str4, String str5, float f, PlaybackReason playbackReason) {
        if (computeMarkerId(str, str2, playerOrigin, playerType) == 0) {
            return;
        }
        // Same argument layout as logPlaybackBuffering, plus playbackReason as debug_reason.
        logPlaybackState(this, Constants.RESUMED, str, str2, playerOrigin, playerType, null, num, null, null, 0, i, i, 0L, null, i2, null, 0, null, null, null, Boolean.toString(z), null, null, str3, str4, str5, f, ReasonMapper.map(Constants.DEFAULT), null, playbackReason);
    }

    public final void logSeek(String str, PlayerOrigin playerOrigin, PlayerType playerType, int i, int i2, boolean z) {
        // Unlike the other paths, a null id returns early but an empty id is still logged, since
        // computeMarkerId is not consulted; seeks also leave the tracking state untouched.
        if (!isLoggingEnabled(this) || str == null) {
            return;
        }
        int hashCode = str.hashCode();
        // Start and end bracket the annotations on one marker whose instance id is the video id
        // hash, carrying the positions before and after the seek.
        performanceLogger.markerStart(1900578, hashCode);
        ImmutableMap.Builder builder = ImmutableMap.builder();
        builder.put("state", PlayerStateMapper.map(Constants.SEEK));
        builder.put("time_ms", Long.toString(this.clock.now()));
        builder.put("video_id", str);
        builder.put("before_seek_video_position_ms", Integer.toString(i));
        builder.put("video_position_ms", Integer.toString(i2));
        builder.put("player_id", "0");
        builder.put("from_user", Boolean.toString(z));
        if (playerOrigin != null) {
            builder.put("player_origin", playerOrigin.getName());
        }
        if (playerType != null) {
            builder.put("player_type", playerType.toString());
        }
        String str2 = this.sessionInfo.sessionId;
        if (str2 != null) {
            builder.put("app_session_id", str2);
        }
        annotateMarker(this, 1900578, hashCode, builder.build());
        performanceLogger.markerEnd(1900578, hashCode, (short) 2);
    }

    public final void logPlaybackSucceeded(String str, String str2, PlayerOrigin playerOrigin, PlayerType playerType, String str3, Integer num, int i, String str4, int i2, int i3, long j, PlaybackReason playbackReason, boolean z, long j2, boolean z2, String str5, String str6, String str7, float f, String str8) {
        int computeMarkerId = computeMarkerId(str, str2, playerOrigin, playerType);
        if (computeMarkerId == 0) {
            return;
        }
        registerTransientNetworkProvider();
        // Ends the requested marker with the success code before the final event is written.
        performanceLogger.markerEnd(1900557, computeMarkerId, (short) 237);
        // z and z2 become is_gaming_video and is_ad, i2 the duration, i3 the position, j and j2
        // the absolute position and black-screen time, and str8 the last_error.
        logPlaybackState(this, Constants.SUCCEEDED, str, str2, playerOrigin, playerType, str3, num, playbackReason, null, i2, i3, j, j2, str4, i, null, 0, null, null, Boolean.toString(z), Boolean.toString(z2), null, null, str5, str6, str7, f, ReasonMapper.map(Constants.DEFAULT), str8, playbackReason);
    }

    public final void logPlaybackStartup(String str, String str2, PlayerOrigin playerOrigin, PlayerType playerType, String str3, int i, String str4, int i2, String str5, int i3, boolean z, boolean z2, String str6, String str7, String str8, float f) {
        if (computeMarkerId(str, str2, playerOrigin, playerType) == 0) {
            return;
        }
        registerTransientNetworkProvider();
        // Startup also carries next_quality_label (str5) and next_bitrate (i2) beside the current
        // ones, and ends no marker.
        logPlaybackState(this, Constants.STARTUP, str, str2, playerOrigin, playerType, str3, null, null, null, 0, i3, i3, 0L, str4, i, str5, i2, null, null, Boolean.toString(z), Boolean.toString(z2), null, null, str6, str7, str8, f, ReasonMapper.map(Constants.DEFAULT), null, null);
    }

    public final void logPlaybackStart(String str, String str2, PlayerOrigin playerOrigin, PlayerType playerType, VideoSourceType videoSourceType, Integer num, int i, String str3, int i2, long j, PlaybackReason playbackReason, boolean z, boolean z2, String str4, String str5, String str6, float f, String str7) {
        if (computeMarkerId(str, str2, playerOrigin, playerType) == 0) {
            return;
        }
        registerTransientNetworkProvider();
        // Only this path passes a caller-supplied stall reason (str7) and a stream type; when
        // isDataConnectionEnabled is set the connection quality is read from
        // FbDataConnectionManager on each call.
        logPlaybackState(this, Constants.STARTED, str, str2, playerOrigin, playerType, null, num, playbackReason, null, 0, i2, j, 0L, str3, i, null, 0, null, videoSourceType, null, Boolean.toString(z), this.isDataConnectionEnabled ? Boolean.toString(z2) : null, this.isDataConnectionEnabled ? ((FbDataConnectionManager) ServiceLocator2.getService(1, 8599, this.injector)).getLatencyQuality().name() : null, str4, str5, str6, f, str7, null, playbackReason);
    }

    public final void logPlaybackRequested(String str, String str2, PlayerOrigin playerOrigin, PlayerType playerType, String str3, Integer num, PlaybackReason playbackReason, VideoPlayerParams liveStatusSource, int i, boolean z, boolean z2, PlaybackReason playbackReason2, boolean z3) {
        int computeMarkerId = computeMarkerId(str, str2, playerOrigin, playerType);
        if (computeMarkerId == 0) {
            return;
        }
        if (this.markerLogger != null) {
            HandlerWithLogger handlerWithLogger = this.markerLogger;
            // Origins whose type string matches OriginSource.FB_STORIES get their own marker id;
            // all others share the second one.
            int i2 = OriginSource.FB_STORIES.toString().equals(playerOrigin.type) ? 1900598 : 1900596;
            // The marker starts and ends at once, recording a point event rather than a duration.
            handlerWithLogger.logger.markerStart(i2, false);
            handlerWithLogger.logger.markerEnd(i2, (short) 2);
        }
        registerTransientNetworkProvider();
        // Opens the per-playback marker keyed by computeMarkerId; ended, failed or succeeded close
        // it only when called with the same four key arguments.
        performanceLogger.markerStart(1900557, computeMarkerId);
        registerTransientNetworkProvider();
        // The requested event uses the DEFAULT state, which also yields the default stall reason
        // that logPlaybackState omits.
        Integer num2 = Constants.DEFAULT;
        logPlaybackState(this, num2, str, str2, playerOrigin, playerType, str3, num, playbackReason, liveStatusSource, 0, i, i, 0L, null, 0, null, 0, null, null, Boolean.toString(z), Boolean.toString(z2), this.isDataConnectionEnabled ? Boolean.toString(z3) : null, this.isDataConnectionEnabled ? ((FbDataConnectionManager) ServiceLocator2.getService(1, 8599, this.injector)).getLatencyQuality().name() : null, null, null, null, -1.0f, ReasonMapper.map(num2), null, playbackReason2);
        // Live videos also start a separate marker with no instance key, beside the playback
        // marker.
        if (liveStatusSource != null && liveStatusSource.isLive()) {
            ProvidersRegistry.getBitMaskFor("transient_network_data");
            this.performanceLogger.markerStart(11862019, false);
        }
    }

    public VisibilityHelper(InjectorContext injectorContext, GatekeeperStore3 gatekeeperStore3) {
        // This injector scope serves the ServiceLocator2 lookups of FbDataConnectionManager in the
        // start and requested paths.
        this.injector = new ScopedProvider2(2, injectorContext);
        this.performanceLogger = PerformanceLoggerFactory.getInstance(injectorContext);
        this.sessionInfo = AppStateManager.getInstance(injectorContext);
        this.clock = ClockModule.getAwakeClock(injectorContext);
        this.elapsedClock = ClockModule.getElapsedClock(injectorContext);
        this.broadcastRegistry = BroadcastManagerProvider.create(injectorContext);
        this.handler = MainThreadHandlerFactory.getBackgroundHandler(injectorContext);
        GatekeeperStore gatekeeperStore = this.experimentConfig = GatekeeperProvider.getInstance(injectorContext);
        this.featureGate = gatekeeperStore3;
        // Sets default integer values on the experiment config before the flags below are read.
        gatekeeperStore.setDefaultInt(565995085301203L, 1200000);
        this.experimentConfig.setDefaultInt(565995085235666L, 1200000);
        this.experimentConfig.setDefaultInt(565995085366740L, 10000);
        this.experimentConfig.setDefaultInt(565995085432277L, 120000);
        // Both flags are read once here, so later experiment changes do not affect this instance.
        this.isDataConnectionEnabled = this.experimentConfig.getBoolean(288054872645059L);
        this.isExtendedLoggingEnabled = this.experimentConfig.getBoolean(283738425199200L);
        // Listens for the user-left-app broadcast through VideoUserLeftAppListener; the handler is
        // set before build().register() so delivery runs on the background handler.
        BroadcastRegistration p = this.broadcastRegistry.getDispatcher();
        p.addReceiver("com.facebook.common.appstate.AppStateManager.USER_LEFT_APP", new VideoUserLeftAppListener(this));
        p.setHandler(this.handler);
        p.build().register();
    }
}
