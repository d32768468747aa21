/*
 * Builds video playback analytics events and routes them to the logging backends. Most public log
 * methods follow the same steps: they create an AnalyticsEvent4, fill in their own fields, add
 * shared context through the private add helpers, and then call addCommonFields. addCommonFields
 * stamps identifiers, tracking codes and per-video sequence numbers, and then calls dispatchEvent.
 * dispatchEvent applies per-video throttling, playlist chaining bookkeeping and location or
 * network sampling, then picks live, forced or standard routing. A second group of methods builds
 * USLEBaseEvent records directly and sends them only when they report themselves sampled, skipping
 * dispatchEvent entirely. Calls share state through per-video caches: autoplay snapshots written
 * at display time, start markers that decide start versus unpause, sequence counters, and
 * completion counters that drive throttling.
 */
package app.feed;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import com.facebook.analytics.structuredlogger.base.USLEBaseEvent;
import com.facebook.common.connectionstatus.FbDataConnectionManager;
import com.facebook.common.network.FbNetworkManager;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.common.util.TriState;
import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.heroplayer.ipc.ParcelableFormat;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import javax.inject.Provider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instance fields hold the gate values read once at construction and the per-video caches. The
 * static fields are shared by every instance and by the static helpers, which take the logger as
 * an explicit argument.
 */
public final class SoundEventLogger {
    /**
     * Ids of videos that addPlayerInfo has seen as live-streaming. Later events for the same id
     * carry has_been_live even after the stream stops being live. The field is static, but each
     * constructor call replaces it with an empty set, so entries gathered before a new instance is
     * built are lost.
     */
    public static Set<String> liveVideoIds;
    /**
     * Volatile so the unlocked null check in getInstance sees a fully constructed object that
     * another thread published inside the synchronized block.
     */
    public static volatile SoundEventLogger instance;
    /**
     * Event names that get a per-video seq_num in addCommonFields. Events not listed here carry no
     * seq_num, and dispatchEvent's over-1000 cutoff then never applies to them because the parse
     * falls back to 0.
     */
    public static final Set<String> sequencedEventTypes;
    /**
     * Whitelist checked at the end of dispatchEvent when logLevel is CORE_ONLY. Events outside it
     * return before the trailing reads.
     */
    public static final Set<String> loggableEventTypes;
    /**
     * Null until dispatchEvent first handles a live-streaming event, which loads it from
     * experimentConfig once and reuses it afterwards. It decides whether live events take the
     * logLive or the logStandard path.
     */
    public Boolean liveTrackingEnabled;
    /**
     * Set only through setLogLevel, which falls back to ComponentTypes.NONE for unknown names.
     */
    public Integer logLevel;
    /**
     * Shared by the three replica-switch log methods. It advances only when a trace message is
     * present, so trace entries across those events get increasing numbers within one logger
     * instance.
     */
    public final AtomicInteger replicaSwitchCount = new AtomicInteger(0);
    /**
     * Cleared only at construction; the first logVideoRequested call sets it, so
     * playback_is_first_video appears on at most one requested-playing event per instance.
     */
    public boolean firstVideoLogged = false;
    /**
     * Every ServiceLocator2.getService call in this class resolves through this provider, so
     * services are fetched at each use rather than kept in fields.
     */
    public ScopedProvider3 serviceContext;
    public final ScopeResolver eventSink;
    public final Provider batteryStatusProvider;
    public final ErrorReporter2 errorReporter;
    public final GatekeeperStore2 experimentConfig;
    /**
     * Video ids for which a start has been recorded. isFirstStartForVideo reads and writes it
     * under its own monitor, and that choice decides between VIDEO_START and VIDEO_UNPAUSED.
     */
    public final BoundedCache sessionStartedCache;
    /**
     * Per-video EmptyLayoutEvents snapshots stored by logDisplayedEvent. addAutoplayInfo,
     * addVrCastState and addCommonFields read them back for later events of the same video.
     */
    public final BoundedCache autoplayInfoCache;
    /**
     * Per-video AtomicInteger counters that supply seq_num. A counter is created lazily on the
     * first sequenced event of a video.
     */
    public final BoundedCache sequenceCounters;
    /**
     * Per-video completion counters created by logVideoComplete when countEvent is set.
     * dispatchEvent reads them to throttle, and logVideoPause removes one to lift throttling for
     * that video.
     */
    public final BoundedCache eventCountCache;
    public final BoundedCache pendingCache;
    public final ExperimentBooleanReader gatekeepers;
    public final boolean cpuTemperatureEnabled;
    public final boolean urlLoggingEnabled;
    public final boolean surfaceHierarchyEnabled;
    public final boolean surfaceStateEnabled;
    public final boolean overlayListenersEnabled;
    public final boolean debugLoggingEnabled;
    /**
     * Number of counted completions below which throttled-origin events still pass in
     * dispatchEvent. It defaults to 1 when the store has no value.
     */
    public final int initialEventThreshold;
    /**
     * Ids of videos that reached the throttling branch of dispatchEvent. Access is synchronized on
     * the set itself, and logVideoPause removes ids on surface-driven pauses.
     */
    public final Set<String> surfaceVideoIds;
    public final boolean visitationIdEnabled;
    public final boolean attributionEnabled;
    public final boolean sequenceSyncEnabled;
    /**
     * Sample rate assigned to autoplay events in addCommonFields. Zero or negative leaves the
     * event's own rate unchanged.
     */
    public final int logSampleRate;
    public final boolean exceptionDetailsEnabled;
    public final boolean detailedModuleNameEnabled;
    public final boolean preloadEnabled;
    /**
     * Ids of videos that have logged a requested-playing event while preloading is enabled.
     * logException treats an id missing here as a warning rather than an exception.
     */
    public final BoundedCache videoIdCache;

    static {
        // These six names go to the fixed leading parameters of ImmutableSet.of, and the array
        // holds the rest. Some names also appear inside the array, which is harmless because
        // ImmutableSet.of drops duplicates.
        String cancelledRequestedPlaying = VideoEventType.VIDEO_CANCELLED_REQUESTED_PLAYING.value;
        String captionChange = VideoEventType.VIDEO_CAPTION_CHANGE.value;
        String requestedPlaying = VideoEventType.VIDEO_REQUESTED_PLAYING.value;
        String enteredHd = VideoEventType.VIDEO_ENTERED_HD.value;
        String exitedHd = VideoEventType.VIDEO_EXITED_HD.value;
        String complete = VideoEventType.VIDEO_COMPLETE.value;
        // Holds 29 entries; writing past index 28 would throw ArrayIndexOutOfBoundsException
        // during class initialization and make the whole class unusable.
        String[] otherEvents = new String[29];
        otherEvents[0] = VideoEventType.VIDEO_HEADSET_CONNECTED.value;
        otherEvents[1] = VideoEventType.VIDEO_HEADSET_DISCONNECTED.value;
        otherEvents[2] = VideoEventType.VIDEO_MUTED.value;
        otherEvents[3] = VideoEventType.VIDEO_UNMUTED.value;
        otherEvents[4] = VideoEventType.VIDEO_PLAYER_FORMAT_CHANGED.value;
        // The chained assignment stores the seek name in slot 5 and keeps it in a local for slot
        // 8. The repeat collapses in the set.
        String seek = otherEvents[5] = VideoEventType.VIDEO_SEEK.value;
        otherEvents[6] = VideoEventType.VIDEO_START.value;
        otherEvents[7] = VideoEventType.VIDEO_SCRUBBED.value;
        otherEvents[8] = seek;
        otherEvents[9] = VideoEventType.VIDEO_PAUSE.value;
        otherEvents[10] = VideoEventType.VIDEO_UNPAUSED.value;
        otherEvents[11] = cancelledRequestedPlaying;
        otherEvents[12] = VideoEventType.VIDEO_VOLUME_INCREASE.value;
        otherEvents[13] = VideoEventType.VIDEO_VOLUME_DECREASE.value;
        otherEvents[14] = "viewport_rotated";
        otherEvents[15] = "viewport_zoomed";
        otherEvents[16] = "heading_reset";
        otherEvents[17] = VideoEventType.VIDEO_GUIDE_ENTERED.value;
        otherEvents[18] = VideoEventType.VIDEO_GUIDE_EXITED.value;
        otherEvents[19] = VideoEventType.VIDEO_SPHERICAL_FALLBACK_ENTERED.value;
        otherEvents[20] = VideoEventType.VIDEO_PLAYED_FOR_THREE_SECONDS.value;
        otherEvents[21] = "commercial_break_onscreen";
        otherEvents[22] = "commercial_break_offscreen";
        otherEvents[23] = VideoEventType.VIDEO_AD_BREAK_START_INDICATOR.value;
        otherEvents[24] = VideoEventType.VIDEO_REPRESENTATION_ENDED.value;
        otherEvents[25] = VideoEventType.HEART_BEAT.value;
        otherEvents[26] = VideoEventType.VIDEO_VIEWABILITY_CHANGED.value;
        otherEvents[27] = VideoEventType.VIDEO_EXCEPTION.value;
        otherEvents[28] = complete;
        // Uses the Guava overload that takes six elements plus a varargs array. The result is
        // immutable, so concurrent readers of sequencedEventTypes need no locking.
        sequencedEventTypes = ImmutableSet.of(cancelledRequestedPlaying, captionChange, requestedPlaying, enteredHd,
                exitedHd, complete, otherEvents);
        // Same six-plus-varargs overload, giving the core event names that survive a CORE_ONLY log
        // level in dispatchEvent.
        loggableEventTypes = ImmutableSet.of(VideoEventType.VIDEO_DISPLAYED.value,
                VideoEventType.VIDEO_REQUESTED_PLAYING.value,
                VideoEventType.VIDEO_CANCELLED_REQUESTED_PLAYING.value, VideoEventType.VIDEO_START.value,
                VideoEventType.VIDEO_UNPAUSED.value, VideoEventType.VIDEO_ENTERED_HD.value,
                new String[]{VideoEventType.VIDEO_EXITED_HD.value, VideoEventType.VIDEO_PAUSE.value,
                        VideoEventType.VIDEO_COMPLETE.value, VideoEventType.VIDEO_EXCEPTION.value,
                        VideoEventType.VIDEO_CAPTION_CHANGE.value, VideoEventType.VIDEO_PLAYER_WARNING.value});
    }

    public SoundEventLogger(
            InjectorContext injectorLike,
            ErrorReporter2 errorReporter,
            GatekeeperStore2 gatekeeperStore,
            LazyProvider2 debugFlagProvider,
            LazyProvider2 triStateProvider,
            String logLevelName,
            ExperimentBooleanReader experimentReader
    ) {
        // The scoped provider is created first because every service lookup below and in later
        // calls depends on it.
        this.serviceContext = new ScopedProvider3(32, injectorLike);
        this.eventSink = ScopeResolver.forContext(injectorLike);
        this.batteryStatusProvider = ProviderFactory.create(8598, injectorLike);
        this.errorReporter = errorReporter;
        this.experimentConfig = gatekeeperStore;
        // Default capacity for the per-video caches. It is also the fallback size of videoIdCache
        // when no experiment limit applies.
        int cacheCapacity = 200;
        this.sessionStartedCache = new BoundedCache(200);
        this.autoplayInfoCache = new BoundedCache(200);
        this.sequenceCounters = new BoundedCache(200);
        this.eventCountCache = new BoundedCache(200);
        // Built with a much smaller capacity of 5 than the other per-video caches.
        this.pendingCache = new BoundedCache(5);
        this.gatekeepers = experimentReader;
        // Each gate below is read once here and kept in a final field, so a gate value change does
        // not affect this instance until it is rebuilt.
        this.cpuTemperatureEnabled = experimentReader.getBoolean(330, false);
        this.urlLoggingEnabled = this.gatekeepers.getBoolean(371, false);
        this.surfaceHierarchyEnabled = this.gatekeepers.getBoolean(446, false);
        // Called during construction so logLevel is never null after the constructor returns; an
        // unknown name maps to ComponentTypes.NONE.
        this.setLogLevel(logLevelName);
        this.surfaceStateEnabled = this.gatekeepers.getBoolean(354, false);
        this.overlayListenersEnabled = this.gatekeepers.getBoolean(355, false);
        // Replaces the static set, so creating a second logger clears live-video history for every
        // user of the class.
        liveVideoIds = new HashSet<>();
        boolean debugLogging;
        // Debug logging is on when the boolean flag provider says so, and otherwise only when the
        // tri-state provider yields YES; UNSET and NO both leave it off. A null from the first
        // provider would throw on unboxing.
        if (!(Boolean) debugFlagProvider.get()) {
            debugLogging = triStateProvider.get() == TriState.YES;
        } else {
            debugLogging = true;
        }
        this.debugLoggingEnabled = debugLogging;
        // The store key and its default of 1 feed the throttling comparison in dispatchEvent.
        this.initialEventThreshold = gatekeeperStore.getInt(569199130839156L, 1);
        this.surfaceVideoIds = new HashSet<>();
        // Negated: visitation ids are added unless this gate is on.
        this.visitationIdEnabled = !gatekeeperStore.getBoolean(283978942647494L);
        this.attributionEnabled = gatekeeperStore.getBoolean(283978942713031L);
        this.sequenceSyncEnabled = this.gatekeepers.getBoolean(652, false);
        this.logSampleRate = gatekeeperStore.getInt(570912822790940L, 0);
        this.exceptionDetailsEnabled = this.gatekeepers.getBoolean(335, false);
        this.detailedModuleNameEnabled = this.gatekeepers.getBoolean(345, false);
        this.preloadEnabled = this.experimentConfig.getBooleanOrDefault(283897339776030L, false);
        // -1 is the sentinel for no configured limit. For example, preload enabled with limit 500
        // gives videoIdCache a capacity of 500, while preload disabled or limit -1 gives 200.
        int cacheLimit = this.experimentConfig.getInt(565372316550370L, -1);
        this.videoIdCache = new BoundedCache(
                (this.preloadEnabled && cacheLimit != -1) ? cacheLimit : cacheCapacity);
    }

    /**
     * Reads stream type 3, which is AudioManager.STREAM_MUSIC, and scales it to a percentage with
     * integer division. For example, volume 7 of max 15 gives 700 / 15 = 46. A zero maximum
     * returns 0 instead of dividing by zero.
     */
    public static int getVolumePercent(SoundEventLogger logger) {
        int volume = ((AudioManager) ServiceLocator2.getService(12, 8320, logger.serviceContext))
                .getStreamVolume(3);
        int maxVolume = ((AudioManager) ServiceLocator2.getService(12, 8320, logger.serviceContext))
                .getStreamMaxVolume(3);
        if (maxVolume == 0) {
            return 0;
        }
        return volume * 100 / maxVolume;
    }

    /**
     * Lazy singleton with double-checked locking. The volatile field lets the fast path skip the
     * lock once the instance exists. Dependencies come from the application-level injector, not
     * the caller's.
     */
    public static final SoundEventLogger getInstance(InjectorContext injectorLike) {
        if (instance == null) {
            synchronized (SoundEventLogger.class) {
                // When InitGuard.begin returns null, nothing is constructed here and the current
                // value of instance is returned as is, which may still be null.
                InitGuard guard = InitGuard.begin(instance, injectorLike);
                if (guard != null) {
                    try {
                        InjectorContext appInjector = injectorLike.getApplicationInjector();
                        ErrorReporter2 errorReporter = ErrorReporterFactory.create(appInjector);
                        GatekeeperStore2 gatekeeperStore = GatekeeperStoreFactory.create(appInjector);
                        InjectedProvider debugFlagProvider = InjectedProvider.create(16702, appInjector);
                        LazyProvider2 triStateProvider = TriStateProviderFactory.create(appInjector);
                        // The result is discarded; the call is made only for whatever it does
                        // inside the injector.
                        PrefsProvider.create(appInjector);
                        instance = new SoundEventLogger(
                                appInjector,
                                errorReporter,
                                gatekeeperStore,
                                debugFlagProvider,
                                triStateProvider,
                                ComponentNameResolver.resolve(ComponentTypes.NONE),
                                ExperimentReaderFactory.create(appInjector)
                        );
                    } finally {
                        // end runs even if a factory or the constructor throws, so the guard is
                        // always released. In that case instance stays null and the next call
                        // retries.
                        guard.end();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Maps Configuration.orientation, where 1 is ORIENTATION_PORTRAIT and 2 is
     * ORIENTATION_LANDSCAPE, to the strings used in event fields. Any other value, including
     * undefined, becomes unknown.
     */
    public static final String getOrientation(SoundEventLogger logger) {
        int orientation = ((Context) ServiceLocator2.getService(
                9, 8222, logger.serviceContext
        )).getResources().getConfiguration().orientation;

        return orientation == 1 ? "portrait"
                : orientation == 2 ? "landscape"
                : "unknown";
    }

    /**
     * Returns the first of str2 and str that is exactly the by-autoplay or by-user reason,
     * checking str2 first. For example, ("by_user", "by_autoplay") yields the by-autoplay value.
     * If neither qualifies, it reports the caller's label to the error reporter and returns null,
     * so the event gets a null play reason.
     */
    private String resolvePlayReason(String str, String str2, String reason) {
        if (str2 != null && (PlaybackReason.BY_AUTOPLAY.value.equals(str2)
                || PlaybackReason.BY_USER.value.equals(str2))) {
            return str2;
        }

        if (str != null && (PlaybackReason.BY_AUTOPLAY.value.equals(str)
                || PlaybackReason.BY_USER.value.equals(str))) {
            return str;
        }

        ErrorReporter2 errorReporter = this.errorReporter;
        if (errorReporter != null) {
            errorReporter.report("reason",
                    StringFormatUtil.formatStrLocaleSafe("from %s", new Object[]{reason}));
        }

        return null;
    }

    /**
     * Snapshots connection quality, bandwidth and latency from the connection manager, plus the
     * player's own measured bandwidth. getBandwidthKbps is multiplied by 1000, so 2.5 becomes
     * fb_bandwidth 2500. Each value is fetched separately, so they can come from slightly
     * different moments.
     */
    private void addConnectionInfo(AnalyticsEvent4 event) {
        event.put("data_connection_quality",
                ((FbDataConnectionManager) ServiceLocator2.getService(6, 8599, serviceContext))
                        .getConnectionQuality());
        event.putLong("fb_bandwidth",
                (long) (((FbDataConnectionManager) ServiceLocator2.getService(6, 8599, serviceContext))
                        .getBandwidthKbps() * 1000.0));
        event.put("data_latency_quality",
                ((FbDataConnectionManager) ServiceLocator2.getService(6, 8599, serviceContext))
                        .getLatencyQuality());
        event.putLong("fb_latency",
                (long) ((FbDataConnectionManager) ServiceLocator2.getService(6, 8599, serviceContext))
                        .getLatencyMs());
        event.putLong("video_bandwidth",
                ((VideoPerformanceTracker) ServiceLocator2.getService(4, 16578, serviceContext))
                        .bandwidthTracker.getBandwidth());
    }

    /**
     * State 1 maps to disconnected, 2 to connected, anything else to unknown. A null from getState
     * would throw on intValue.
     */
    public static void addHeadsetState(AnalyticsEvent4 event, HeadsetStateProvider headsetStateProvider) {
        int headsetState = headsetStateProvider.getState().intValue();
        String headsetStateString = headsetState == 1
                ? "disconnected"
                : headsetState == 2
                  ? "connected"
                  : "unknown";

        event.putString("headset_state", headsetStateString);
    }

    /**
     * A score of -1.0 means no level is known, and battery_level is then omitted. Otherwise the
     * 0..1 score becomes a truncated percent, so 0.756 becomes 75. battery_state is always
     * written, lower-cased with Locale.US so the output does not depend on the device locale.
     */
    public static void addBatteryState(AnalyticsEvent4 event, Provider batteryStatusProvider) {
        ScoreProvider batteryScoreProvider = (ScoreProvider) batteryStatusProvider.get();
        float batteryScore = batteryScoreProvider.getScore();
        if (batteryScore != -1.0F) {
            event.put("battery_level", (int) (batteryScore * 100.0F));
        }
        event.putString("battery_state", batteryScoreProvider.getLevel().toString().toLowerCase(Locale.US));
    }

    /**
     * With no record it falls back to the summary counters, and with neither it adds nothing. The
     * summary's stall time is converted from ms to seconds, so 1500 becomes 1.5. A JSONException
     * stops the remaining fields, but fields already put on the event stay.
     */
    private void addStallInfo(AnalyticsEvent4 event, StallRecord stallRecord, StallSummary stallSummary) {
        if (stallRecord == null) {
            if (stallSummary != null) {
                event.putInt("stall_count", stallSummary.stallCount);
                event.putInt("stall_count_200_ms", stallSummary.stallCount200Ms);
                event.putFloat("stall_time", stallSummary.stallTimeMs / 1000.0F);
                if (stallSummary.stallCount > 0) {
                    event.putLong("first_stall_start_position", stallSummary.firstStallStartPosition);
                }
            }
            return;
        }

        // Receives recent_stalls_detail only when at least one stall happened. The object is still
        // serialized as stall_info_json when empty, giving "{}".
        JSONObject stallInfoJson = new JSONObject();
        try {
            event.putLong("stall_record_time", stallRecord.recordTimeMs);
            event.putFloat("stall_time", stallRecord.totalStallTime);
            int stallCount = stallRecord.stallCount;
            int stallCount200ms = stallRecord.stallCount200Ms;
            event.putInt("stall_count", stallCount);
            event.putInt("stall_count_200_ms", stallCount200ms);

            // The per-stall fields are only meaningful when a stall exists. firstStall, lastStall
            // and maxStall are dereferenced without null checks, so the record must set them
            // whenever stallCount is positive.
            if (stallCount > 0) {
                int totalCount = stallRecord.stallCount;
                // Average of the record's total stall time over its count. For example, a total of
                // 1.5 over 3 stalls gives 0.5.
                event.putFloat("average_stall_time",
                        totalCount == 0 ? 0.0F : stallRecord.totalStallTime / totalCount);

                event.putLong("first_stall_start_position", stallRecord.firstStall.positionMs);
                event.putFloat("first_stall_time", stallRecord.firstStall.durationMs / 1000.0F);

                event.putLong("last_stall_start_position", stallRecord.lastStall.positionMs);
                event.putFloat("last_stall_time", stallRecord.lastStall.durationMs / 1000.0F);

                event.putLong("max_stall_start_position", stallRecord.maxStall.positionMs);
                event.putFloat("max_stall_time", stallRecord.maxStall.durationMs / 1000.0F);

                event.putInt("recent_stalls_total_count", stallRecord.recentStalls.size());
                event.putFloat("recent_stalls_total_duration", stallRecord.recentStallsTotalDuration);
                event.putFloat("recent_stalls_total_duration_trimmed",
                        stallRecord.recentStallsTotalDurationTrimmed);
                // Fixed to false in this event.
                event.putBoolean("is_stalling", false);

                JSONArray stallDetails = new JSONArray();
                Iterator stallIterator = stallRecord.recentStalls.iterator();
                while (stallIterator.hasNext()) {
                    StallEntry stallEntry = (StallEntry) stallIterator.next();
                    JSONObject stallJson;
                    // The JSON form of an entry is built once and cached on the entry.
                    synchronized (stallEntry) {
                        if (stallEntry.cachedJson == null) {
                            (stallEntry.cachedJson = new JSONObject()).put("position_ms", stallEntry.positionMs);
                            stallEntry.cachedJson.put("time_ms", stallEntry.timeMs);
                            stallEntry.cachedJson.put("duration_ms", stallEntry.durationMs);
                        }
                        stallJson = stallEntry.cachedJson;
                    }
                    stallDetails.put(stallJson);
                }
                stallInfoJson.put("recent_stalls_detail", stallDetails);
            }

            // Written only when positive, so a zero or unset time leaves the field absent rather
            // than logging 0.
            float timeUntilInterrupt = stallRecord.timeUntilInterrupt;
            if (timeUntilInterrupt > 0.0F) {
                event.putFloat("time_until_interrupt", timeUntilInterrupt);
            }
            event.putString("stall_info_json", stallInfoJson.toString());
        } catch (JSONException jsonException) {
        }
    }

    /**
     * Copies live, broadcast, projection, audio layout, story position and extra key/value pairs
     * from the source onto the event. A null source adds nothing, not even has_been_live. A live
     * source with a non-null id is also recorded in liveVideoIds, so has_been_live is set on this
     * same event.
     */
    public static void addPlayerInfo(AnalyticsEvent4 event, LiveStatusSource source, String videoId) {
        if (source != null) {
            if (videoId != null && source.isLiveStreaming()) {
                liveVideoIds.add(videoId);
            }
            event.putBoolean("playback_is_live_streaming", source.isLiveStreaming());
            event.putBoolean("playback_is_broadcast", source.isBroadcast());
            event.putBoolean("is_servable_via_fbms", source.isServableViaFbms());

            if (source.isBroadcast() && source.getBroadcastStatus() != null) {
                event.putString("playback_broadcast_status", source.getBroadcastStatus().toString());
            }

            ProjectionType projType = source.getProjection();
            if (projType != null) {
                event.putString("projection", projType.toString());
            }

            AudioChannelLayout audioChannelLayout = source.getAudioChannelLayout();
            if (audioChannelLayout != null) {
                event.putString("audio_ch_conf", audioChannelLayout.toString());
            }

            int storyPosition = source.getStoryPosition();
            // -1 means the video has no story position.
            if (storyPosition != -1) {
                event.putInt("story_position", storyPosition);
            }

            event.putBoolean("is_spherical_fallback", source.isSphericalFallback());

            // Checked after the add above, so a video live right now is reported as having been
            // live. A null id goes to HashSet.contains, which returns false unless null was
            // stored.
            if (liveVideoIds.contains(videoId)) {
                event.putBoolean("has_been_live", true);
            }

            // Extra parameters are copied last, so a key here that matches a field set above
            // overwrites it on the event. Keys and values are cast to String, so non-string
            // entries would throw ClassCastException.
            ImmutableMap extraProperties = source.getExtraLoggingParams();
            if (extraProperties != null) {
                Iterator iterator = extraProperties.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    event.putString((String) entry.getKey(), (String) entry.getValue());
                }
            }
        }
    }

    /**
     * is_abr_enabled is derived from the count: more than one quality means adaptive switching is
     * possible, so 1 gives false and 3 gives true. Format-specific fields are skipped when the
     * format is null, but the counts are always written.
     */
    private void addFormatInfo(
            AnalyticsEvent4 event,
            ParcelableFormat format,
            ParcelableFormat audioFormat,
            int qualityCount,
            int audioTrackCount
    ) {
        event.putInt("available_qualities", qualityCount);
        event.putBoolean("is_abr_enabled", qualityCount > 1);
        event.putInt("available_audio_qualities", audioTrackCount);

        if (format != null) {
            event.putString("representation_id", format.id);
            event.putInt("video_width", format.width);
            event.putInt("video_height", format.height);
            event.putInt("bitrate", format.bitrate);
            event.putString("quality_label", format.fbQualityLabel);
            event.putInt("video_height", format.height);
            event.putString("mime", format.mimeType);
        }

        if (audioFormat != null) {
            event.putString("audio_representation_id", audioFormat.id);
            event.putInt("audio_bitrate", audioFormat.bitrate);
        }
    }

    /**
     * A null state adds nothing. A debug reason of 0 means none and is left out.
     */
    public static void addViewabilityInfo(AnalyticsEvent4 event, ViewabilityState viewabilityState) {
        if (viewabilityState != null) {
            event.putInt("current_viewability_percentage", viewabilityState.percentage);
            event.putFloat("actual_viewability_value", viewabilityState.actualValue);
            int viewabilityDebugReason = viewabilityState.debugReason;
            if (viewabilityDebugReason != 0) {
                event.putInt("viewability_debug_reason", viewabilityDebugReason);
            }
        }
    }

    /**
     * Turns the bandwidth snapshot stored by logDisplayedEvent into string fields, using -1 where
     * the display-time value was absent. The oracle fields are added only when a non-empty model
     * description was recorded. The final false flag of putAll is passed through unchanged.
     */
    private void addAutoplayInfo(AnalyticsEvent4 event, String videoId) {
        if (videoId != null) {
            EmptyLayoutEvents cached = (EmptyLayoutEvents) autoplayInfoCache.get(videoId);
            if (cached != null) {
                Map<String, String> autoplayInfo = new HashMap<>();
                autoplayInfo.put("autoplay_fb_bandwidth", Long.toString(cached.fbBandwidth));
                autoplayInfo.put("autoplay_video_bandwidth", Long.toString(cached.videoBandwidth));
                autoplayInfo.put("autoplay_time_since_last_fb_bandwidth_ms",
                        Long.toString(cached.timeSinceLastFbBandwidthMs));
                autoplayInfo.put("autoplay_time_since_last_connectivity_change_ms",
                        Long.toString(cached.timeSinceLastConnectivityChangeMs));

                String modelDesc = cached.oracleModelDesc;
                if (modelDesc != null && !modelDesc.isEmpty()) {
                    autoplayInfo.put("autoplay_connection_oracle_model_desc", modelDesc);
                    autoplayInfo.put("autoplay_connection_oracle_bw_est",
                            Integer.toString(cached.oracleBandwidthEstimate));
                }

                AnalyticsEvent4.putAll(event, autoplayInfo, false);
            }
        }
    }

    /**
     * Copies per-video properties from the tracking logger onto the event. An
     * ArrayIndexOutOfBoundsException from that lookup is soft-reported with the video id and event
     * name instead of stopping the event.
     */
    private void addPropertyBagExtras(AnalyticsEvent4 event, String videoId) {
        if (videoId != null) {
            try {
                ImmutableMap properties =
                        ((TrackingLogger) ServiceLocator2.getService(8, 16584, this.serviceContext))
                                .getProperties(videoId);
                if (properties != null) {
                    AnalyticsEvent4.putAll(event, properties, false);
                    return;
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                String message = StringFormatUtil.formatStrLocaleSafe(
                        "VideoPropertyBag_AIOBBE: videoId=%s, event=%s", videoId, event.getEventName()
                );
                errorReporter.softReport("ExtraParamsFromPropertyBag", message, e);
            }
        }
    }

    /**
     * URLs are added only when the URL gate was on at construction.
     */
    private void addUrl(AnalyticsEvent4 event, String url) {
        if (this.urlLoggingEnabled && url != null) {
            event.putString("url", url);
        }
    }

    /**
     * All three callers other than logHeartBeat pass placeholder values, so real surface data
     * appears only on heartbeat events, and only when the gate is on.
     */
    private void addSurfaceState(AnalyticsEvent4 event, String surfaceState, String surfaceId,
                                 long lastUpdateTimeMs) {
        if (this.surfaceStateEnabled) {
            event.putString("surface_state", surfaceState);
            event.putString("surface_id", surfaceId);
            event.putLong("surface_last_update_time", lastUpdateTimeMs);
        }
    }

    /**
     * Reads the thermal zone 0 file through a cat child process and closes its stdin at once.
     * Values above 1000 are taken as millidegrees, so "45000" logs 45.0 and "38" logs 38.0. An
     * unparsable line logs 0.0, and an empty stream logs nothing. The process is destroyed in
     * finally even on IOException.
     */
    public static void addCpuTemperature(AnalyticsEvent4 event, boolean enabled) {
        if (enabled) {
            Process process = null;
            try {
                process = new ProcessBuilder("cat", "/sys/class/thermal/thermal_zone0/temp").start();
                process.getOutputStream().close();
                String line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();

                if (line != null) {
                    double temp;
                    try {
                        temp = Double.parseDouble(line);
                    } catch (Exception e) {
                        temp = 0.0;
                    }
                    // Some devices report millidegrees.
                    event.putFloat("cpu_temperature", temp > 1000.0 ? temp / 1000.0 : temp);
                }
            } catch (IOException | NumberFormatException e) {
            } finally {
                if (process != null) {
                    process.destroy();
                }
            }
        }
    }

    /**
     * Runs for most events just before dispatch. GIF-prefixed ids return at once, so such events
     * are never sent. The autoplay flag is copied onto the event, and other parts of the logger
     * read it later. Only after tracking codes, autoplay context, orientation, sequence numbers,
     * property-bag extras, origin, player, visitation, attribution and network-session id are
     * filled in does it call dispatchEvent.
     */
    public static void addCommonFields(
            SoundEventLogger logger,
            AnalyticsEvent4 event,
            String videoId,
            JsonNode trackingData,
            boolean autoplay,
            PlayerOrigin playerOrigin,
            PlayerType playerType,
            boolean forceLog
    ) {
        if (videoId != null && videoId.startsWith("GIF:")) {
            return;
        }

        // Runs after the GIF check, so a null event with a GIF id returns quietly instead of
        // throwing.
        Preconditions.checkNotNull(event);
        if (!Strings.isNullOrEmpty(videoId)) {
            event.putString("video_id", videoId);
        }

        // A notification tracking value is merged into the tracking array. With no array passed, a
        // new one is created. When an ArrayNode is passed, it is appended in place, which changes
        // the caller's node. A non-array node is left unchanged and the value is not added.
        if (event.get("notif_tracking") != null) {
            String notifTracking = event.get("notif_tracking");
            JsonNode trackingCodes = trackingData;

            if (trackingData == null || trackingData instanceof ArrayNode) {
                if (trackingData == null) {
                    trackingCodes = new ArrayNode(JsonNodeFactory.instance);
                }
                ((ArrayNode) trackingCodes).add(notifTracking);
                trackingData = trackingCodes;
            }
        }

        if (trackingData != null) {
            event.putNode("tracking", trackingData);
        }

        // The flag is set before dispatch because dispatchEvent reads event.autoplay for chain
        // resets and live sending.
        event.setFlag(autoplay);
        if (videoId != null) {
            // Reuses the display-time snapshot, like addAutoplayInfo, but copies only the
            // initial-event flag, the failure reasons as a JSON array string such as ["reason_a"],
            // and the setting.
            EmptyLayoutEvents layoutEvents = (EmptyLayoutEvents) logger.autoplayInfoCache.get(videoId);
            if (layoutEvents != null) {
                Map<String, String> featureFlags = new HashMap<>();
                featureFlags.put("initial_event", Boolean.toString(layoutEvents.initialEvent));

                LinkedHashSet failureReasons = layoutEvents.failureReasons;
                featureFlags.put("autoplay_failure_reasons", new JSONArray(failureReasons).toString());

                featureFlags.put("autoplay_setting", layoutEvents.autoplaySetting);
                AnalyticsEvent4.putAll(event, featureFlags, false);
            }
        }

        event.putString("device_orientation", getOrientation(logger));

        // Sequence numbers start at 0 per video and increase by one for each sequenced event, so a
        // video's first start, first pause and completion get 0, 1 and 2. A counter is found or
        // created without a lock, so two threads meeting a new video together could each create
        // one.
        if (videoId != null && sequencedEventTypes.contains(event.eventName)) {
            AtomicInteger eventSeqNumber = (AtomicInteger) logger.sequenceCounters.get(videoId);
            if (eventSeqNumber == null) {
                eventSeqNumber = new AtomicInteger(0);
                logger.sequenceCounters.put(videoId, eventSeqNumber);
            }

            // With the sync gate on, the counter step and the vpts timestamp happen together under
            // the cache's monitor, so the order of seq_num matches the order of vpts across
            // threads.
            if (logger.sequenceSyncEnabled) {
                synchronized (logger.sequenceCounters) {
                    event.putInt("seq_num", eventSeqNumber.getAndIncrement());
                    event.putLong("vpts", SystemClock.elapsedRealtime());
                }
            } else {
                event.putInt("seq_num", eventSeqNumber.getAndIncrement());
            }
        }
        // The property bag is applied after seq_num, so a property named seq_num would overwrite
        // it.
        logger.addPropertyBagExtras(event, videoId);
        // Sampling applies only to autoplay events and only when the configured rate is positive.
        // User-started events keep their default rate.
        if (autoplay) {
            int sampleRate = logger.logSampleRate;
            if (sampleRate > 0) {
                event.sampleRate = sampleRate;
            }
        }

        if (playerOrigin != null && playerOrigin != null) {
            event.putString("player_origin", playerOrigin.origin);
            event.putString("player_suborigin", playerOrigin.suborigin);
        }

        if (playerType != null) {
            event.putString("player", playerType.value);
        }

        // The visitation id is the session tracker's current frame key, left out when null.
        if (logger.visitationIdEnabled) {
            String visitationId = ((SessionTracker) ServiceLocator2.getService(21, 8582, logger.serviceContext))
                    .buildFrameKey();
            if (visitationId != null) {
                event.putString("visitation_id", visitationId);
            }
        }

        // surface_hierarchy depends on attribution being present, so the tap hierarchy is logged
        // only when an attribution id exists and both gates are on.
        if (logger.attributionEnabled) {
            JsonNode attributionJson =
                    ((AttributionProvider) ServiceLocator2.getService(28, 8649, logger.serviceContext))
                            .getAttribution();
            if (attributionJson != null) {
                event.putString("attribution_id", attributionJson.toString());
                if (logger.surfaceHierarchyEnabled) {
                    String tapHierarchy = ((SessionTracker) ServiceLocator2.getService(21, 8582, logger.serviceContext))
                            .describeAllTaps();
                    if (tapHierarchy != null) {
                        event.putString("surface_hierarchy", tapHierarchy);
                    }
                }
            }
        }

        AppNetSessionId appNetSession =
                (AppNetSessionId) ((NetworkSessionHolder) ServiceLocator2.getService(29, 16696, logger.serviceContext))
                        .mAppNetSessionId.get();
        if (appNetSession != null) {
            event.putString("app_net_session_id", appNetSession.toString());
        }

        // Missing tracking codes are reported but do not stop the event; it is still dispatched
        // without a tracking field.
        if (trackingData == null) {
            String reason = StringFormatUtil.formatStrLocaleSafe("Missing tracking codes: %s",
                    new Object[]{event.getEventName()});
            logger.errorReporter.report("reason", reason);
        }

        dispatchEvent(logger, event, forceLog);
    }

    /**
     * Final step for events built by the log methods above. It decides whether to log, enriches
     * with device and chaining data, picks a logging route, and notifies listeners. Fields are
     * read back from the event map rather than passed in, so anything a caller wants it to act on
     * must be put on the event first.
     */
    public static void dispatchEvent(SoundEventLogger logger, AnalyticsEvent4 event, boolean forceLog) {
        Preconditions.checkNotNull(event);

        String videoId = event.get("video_id");
        String playerOrigin = event.get("player_origin");
        String playerSuborigin = event.get("player_suborigin");
        String reason = event.get("debug_reason");
        String eventName = event.eventName;

        boolean shouldLog;
        // Throttling only applies to events with a video id that already has a completion counter;
        // every other event passes.
        if (Strings.isNullOrEmpty(videoId)) {
            shouldLog = true;
        } else {
            AtomicInteger countHolder = (AtomicInteger) logger.eventCountCache.get(videoId);
            if (countHolder == null) {
                shouldLog = true;
            } else {
                int eventCount = countHolder.intValue();
                // A video whose completion count reached 200 is dropped entirely.
                if (eventCount >= 200) {
                    shouldLog = false;
                } else if (!logger.isPlayerOriginMatch(playerOrigin, playerSuborigin)) {
                    shouldLog = true;
                } else {
                    synchronized (logger.surfaceVideoIds) {
                        logger.surfaceVideoIds.add(videoId);
                    }
                    // A completion has already increased the counter before reaching here, so it
                    // is compared against the count minus one. With threshold 1 and count 1, a
                    // completion gives 0 < 1 and is logged. A pause with count 1 and an autoplay
                    // debug reason gives 1 < 1 and is dropped. Any non-empty non-autoplay debug
                    // reason always passes.
                    int effectiveCount =
                            VideoEventType.VIDEO_COMPLETE.value.equals(eventName)
                                    ? eventCount - 1
                                    : eventCount;
                    shouldLog = (!Strings.isNullOrEmpty(reason)
                            && !PlaybackReason.BY_AUTOPLAY.value.equals(reason))
                            || effectiveCount < logger.initialEventThreshold;
                }
            }
        }

        if (!shouldLog) {
            return;
        }

        // Device type and module tag are added only to events that passed throttling.
        event.put("device_type", DeviceTypeResolver.getDeviceType(
                (Boolean) ServiceLocator2.getService(22, 8718, logger.serviceContext)));
        event.putString("pigeon_reserved_keyword_module", "video");

        // The playlist controller keeps chain state across events: the chain depth counter,
        // per-video positions, the current story set and the chaining session id. This block
        // changes that state according to the event type.
        PlaylistController playlistController =
                (PlaylistController) ServiceLocator2.getService(3, 16580, logger.serviceContext);

        String chainingVideoId = event.get("video_id");
        // Events in the controller's excluded list, and events without a video id, skip chaining
        // entirely, including the adaptive-parent lookup.
        if (chainingVideoId != null && !PlaylistController.EXCLUDED_EVENT_TYPES.contains(event.eventName)) {
            boolean loggingGatedPlayerSuborigin =
                    PlayerOrigin.ALTERNATE_CHAINING_ORIGIN.suborigin.equals(event.get("player_suborigin"))
                            && playlistController.experiments.isEnabled();

            // The alternate chaining suborigin switches to the wider event set when the
            // controller's experiment is on.
            Set eventGroup =
                    loggingGatedPlayerSuborigin
                            ? PlaylistController.CHAINING_EVENTS_WITH_LOGGING
                            : PlaylistController.CHAINING_EVENTS;

            if (eventGroup.contains(event.eventName)) {
                // A video already in the chain normally keeps its position. Only a chain-reset
                // event that is not a continuation gives it the next depth; for example, with
                // chainDepth 2 it is stored at 3. A continuation that is story-eligible instead
                // moves chainDepth back to the video's stored position.
                if (playlistController.videoPositions.containsKey(chainingVideoId)) {
                    String chainEventName = event.eventName;
                    if (!PlaylistController.CHAIN_RESET_EVENTS.contains(chainEventName)
                            || PlaylistController.isChainContinuation(playlistController, chainingVideoId)) {
                        if (PlaylistController.isChainContinuation(playlistController, chainingVideoId)
                                && PlaylistController.isStoryEligible(event)) {
                            playlistController.chainDepth =
                                    ((Integer) playlistController.videoPositions.get(chainingVideoId)).intValue();
                        }
                    } else {
                        playlistController.videoPositions.put(
                                chainingVideoId,
                                ++playlistController.chainDepth
                        );
                    }
                } else {
                    // For a video not yet in the chain: events that are not channel-eligible reset
                    // the chain unless the event is autoplay. Eligible non-story videos are
                    // appended. Story-eligible videos use their own story position.
                    String channelEligibility = event.get("channel_eligibility");
                    if (channelEligibility == null || !channelEligibility.equals(PlayerEventType.ELIGIBLE.value)) {
                        if (!event.autoplay) {
                            PlaylistController.resetChain(playlistController);
                        }
                    } else if (!PlaylistController.isStoryEligible(event)) {
                        playlistController.addToChain(chainingVideoId);
                    } else {
                        String storySetId = event.get("story_set_id");
                        String currentStorySetId = playlistController.storySetId;
                        // A story set different from the current one, including the first one
                        // seen, resets the chain and starts a new hex session id.
                        // story_set_video_position must be present and parse as an int, or
                        // Integer.parseInt throws and the event is not logged.
                        if (currentStorySetId == null || !currentStorySetId.equals(storySetId)) {
                            PlaylistController.resetChain(playlistController);
                            playlistController.storySetId = storySetId;
                            playlistController.chainingSessionId =
                                    Integer.toHexString(IdGenerator.next());
                        }
                        playlistController.videoPositions.put(
                                chainingVideoId,
                                Integer.parseInt(event.get("story_set_video_position"))
                        );
                    }
                }
            }

            // Chaining fields are written only when a session exists and the video holds a
            // position, so events of videos outside the chain carry no session id.
            boolean hasChainingSession =
                    playlistController.chainingSessionId != null
                            && playlistController.videoPositions.get(chainingVideoId) != null;

            if (hasChainingSession) {
                event.putString("video_chaining_session_id", playlistController.chainingSessionId);
                if (!PlaylistController.NO_DEPTH_EVENTS.contains(event.eventName)) {
                    event.put(
                            "video_chaining_depth_level",
                            playlistController.videoPositions.get(chainingVideoId)
                    );
                }
            }
            String adaptiveParent =
                    (String) playlistController.adaptiveParents.get(chainingVideoId);

            if (adaptiveParent != null) {
                event.putString("adaptive_parent_video_id", adaptiveParent);
            }
        }

        VideoInsightSampler insightSampler =
                (VideoInsightSampler) ServiceLocator2.getService(31, 16703, logger.serviceContext);

        String sampleVideoId = event.get("video_id");
        boolean isSampled = false;

        // Sampling is decided once per video and remembered in sampledVideos. A video is sampled
        // with probability 1 / sampleRate, so a rate of 10 samples about one video in ten. A rate
        // of 0 or a missing map disables sampling.
        if (insightSampler.sampleRate > 0 && insightSampler.sampledVideos != null) {
            if (insightSampler.sampledVideos.containsKey(sampleVideoId)) {
                Boolean sampled = (Boolean) insightSampler.sampledVideos.get(sampleVideoId);
                if (sampled != null) {
                    isSampled = sampled;
                }
            } else {
                // Once the map holds more than 1000 videos it is cleared, so earlier decisions are
                // drawn again for videos seen later.
                if (insightSampler.sampledVideos.size() > 1000) {
                    insightSampler.sampledVideos.clear();
                }
                if (insightSampler.random.nextInt(insightSampler.sampleRate) == 0) {
                    insightSampler.sampledVideos.put(sampleVideoId, true);
                    isSampled = true;
                } else {
                    insightSampler.sampledVideos.put(sampleVideoId, false);
                    isSampled = false;
                }
            }
        }

        if (isSampled) {
            AppSessionTracker appSessionTracker =
                    (AppSessionTracker) ServiceLocator2.getService(4, 8201, insightSampler.context);

            // Sampled enrichment runs only while the app is in the foreground and the network or
            // GPS provider is enabled. A RuntimeException from the location check is treated as no
            // location.
            if (appSessionTracker != null && !appSessionTracker.isInBackground()) {
                boolean hasLocation = false;
                try {
                    if (((LocationCache) ServiceLocator2.getService(2, 8956, insightSampler.context))
                            .locationManager.isProviderEnabled("network")
                            || ((LocationCache) ServiceLocator2.getService(2, 8956, insightSampler.context))
                            .locationManager.isProviderEnabled("gps")) {
                        hasLocation = true;
                    }
                } catch (RuntimeException e) {
                }
                // Only event types in the sampler's list receive the session, network and location
                // fields.
                if (hasLocation && VideoInsightSampler.sampledEventTypes.contains(event.eventName)) {
                    String sessionId;
                    // Each sampled video keeps one random session id until the map passes 1000
                    // entries and is cleared. An empty or null video id gets an empty session id.
                    if (sampleVideoId != null && !sampleVideoId.isEmpty() && insightSampler.sessionIds != null) {
                        if (insightSampler.sessionIds.containsKey(sampleVideoId)) {
                            sessionId = (String) insightSampler.sessionIds.get(sampleVideoId);
                        } else {
                            if (insightSampler.sessionIds.size() > 1000) {
                                insightSampler.sessionIds.clear();
                            }
                            sessionId = SessionIdProvider.create().toString();
                            insightSampler.sessionIds.put(sampleVideoId, sessionId);
                        }
                    } else {
                        sessionId = "";
                    }

                    event.putString("random_session_id", sessionId);
                    // The sample weight equals the sampling denominator, so one logged event
                    // stands for sampleRate events.
                    event.putInt("video_insight_sample_weight", insightSampler.sampleRate);

                    FbNetworkManager networkManager =
                            (FbNetworkManager) ServiceLocator2.getService(3, 8491, insightSampler.context);

                    if (networkManager != null) {
                        event.putString("connection_type", networkManager.getConnectionTypeName());
                    }
                    Map<String, String> networkInfo = new HashMap<>();
                    boolean wifi = "wifi".equalsIgnoreCase(
                            ((FbNetworkManager) ServiceLocator2.getService(3, 8491, insightSampler.context))
                                    .getConnectionTypeName()
                    );

                    // The hardware address is collected only on Wi-Fi, based on the connection
                    // type name compared without regard to case. Cell tower data is added to the
                    // same map on every connection type.
                    if (wifi) {
                        String hw = ((WifiScanInfoSource)
                                ServiceLocator2.getService(0, 8481, insightSampler.context))
                                .getHardwareAddress();
                        if (hw != null) {
                            networkInfo.put("hardware_address", hw);
                        }
                    }

                    ((CellTowerInfoSource)
                            ServiceLocator2.getService(1, 16567, insightSampler.context))
                            .addInfo(networkInfo);

                    AnalyticsEvent4.putAll(event, networkInfo, false);
                    // Location is logged only when the cache returns a fix for the given
                    // arguments. With a null fix the coordinates are left out.
                    LocationFix loc = ((LocationCache)
                            ServiceLocator2.getService(2, 8956, insightSampler.context))
                            .getFix(600000L, null, false);

                    if (loc != null) {
                        event.putFloat("device_lat", loc.getLatitude());
                        event.putFloat("device_long", loc.getLongitude());
                    }
                }
            }
        }

        if (!Strings.isNullOrEmpty(null)) {
            event.putString("watch_and_go_session_id", null);
        }

        // An empty external id is treated as absent, so only a non-empty id together with a
        // recognized type is written back below.
        String externalLogId = event.get("external_log_id");
        if (Strings.isNullOrEmpty(externalLogId)) {
            externalLogId = null;
        }
        String externalLogType = event.get("external_log_type");
        Integer validatedLogType;
        // The expected type tag is chosen by the int value of ComponentTypes.NONE through the
        // switch. When the event's external_log_type equals that tag, the type counts as validated
        // and becomes CORE_ONLY; any other present type stays NONE. A missing type gives null, and
        // nothing is written back.
        if (externalLogType != null) {
            validatedLogType = ComponentTypes.NONE;
            String serverTag;
            switch (validatedLogType.intValue()) {
                case 1:
                    serverTag = "search_results_session_id";
                    break;
                case 2:
                    serverTag = "matched_video_id";
                    break;
                default:
                    serverTag = "search_typeahead_sid";
                    break;
            }
            if (serverTag.equals(externalLogType)) {
                validatedLogType = ComponentTypes.CORE_ONLY;
            }
        } else {
            validatedLogType = null;
        }

        if (!Strings.isNullOrEmpty(externalLogId) && validatedLogType != null) {
            event.putString("external_log_id", externalLogId);
            Integer coreOnly = ComponentTypes.CORE_ONLY;
            String validType;
            // The type written back is picked by the int value of NONE when the validated type is
            // CORE_ONLY, and otherwise by the value of CORE_ONLY, using the same mapping as above.
            switch ((validatedLogType == coreOnly ? ComponentTypes.NONE : coreOnly).intValue()) {
                case 1:
                    validType = "search_results_session_id";
                    break;
                case 2:
                    validType = "matched_video_id";
                    break;
                default:
                    validType = "search_typeahead_sid";
                    break;
            }
            event.putString("external_log_type", validType);
        }

        event.get("video_time_position");
        // A missing or non-numeric seq_num parses as 0 through the caught NumberFormatException,
        // so events without sequence numbers are never cut here.
        String seqNum = event.get("seq_num");
        int seqNumInt = 0;
        try {
            seqNumInt = Integer.parseInt(seqNum);
        } catch (NumberFormatException e) {
        }
        String limitedVideoId = event.get("video_id");
        // Any event of a video whose sequence number exceeds 1000 returns here and is not sent to
        // any logger.
        if (seqNumInt > 1000 && !Strings.isNullOrEmpty(limitedVideoId)) {
            if (seqNumInt > 1000) {
                return;
            }
            logger.errorReporter.report("too_many_events",
                    StringFormatUtil.formatStrLocaleSafe("Too many events for same video: (%s)",
                            new Object[]{event.getEventName()}));
        }
        // elapsed_realtime_ms is added before the enricher runs, so the enricher sees it.
        if (logger.gatekeepers.getBoolean(494, false)) {
            event.putLong("elapsed_realtime_ms", SystemClock.elapsedRealtime());
        }
        ((EventEnricher) ServiceLocator2.getService(1, 8657, logger.serviceContext)).enrich(event);

        // Routing: live events without forceLog go to logLive when live tracking is off and to
        // logStandard when it is on. Forced live events are sent directly when live tracking is
        // off or the event is autoplay, and are then also passed to logForced. Non-live events go
        // to logForced or logStandard based on forceLog.
        if (Boolean.parseBoolean(event.get("playback_is_live_streaming"))) {
            if (logger.liveTrackingEnabled == null) {
                // Loaded on the first live event and kept for the life of the logger. Unboxing
                // below requires getBoolean to have returned a non-null value.
                logger.liveTrackingEnabled = logger.experimentConfig.getBoolean(284348318879300L);
            }
            if (!forceLog) {
                ScopeResolver scope = logger.eventSink;
                // The shared logger is created lazily on first use with this instance's event
                // sink. It is a static singleton, so a logger created by another instance keeps
                // that instance's sink.
                if (SharedLogger.instance == null) {
                    SharedLogger.instance = new SharedLogger(scope);
                }
                if (!logger.liveTrackingEnabled) {
                    SharedLogger.instance.logLive(event);
                } else {
                    SharedLogger.instance.logStandard(event);
                }
            } else {
                if (!logger.liveTrackingEnabled || event.autoplay) {
                    event.send();
                }
                ScopeResolver scope = logger.eventSink;
                if (SharedLogger.instance == null) {
                    SharedLogger.instance = new SharedLogger(scope);
                }
                SharedLogger.instance.logForced(event);
            }
        } else if (forceLog) {
            ScopeResolver scope = logger.eventSink;
            if (SharedLogger.instance == null) {
                SharedLogger.instance = new SharedLogger(scope);
            }
            SharedLogger.instance.logForced(event);
        } else {
            ScopeResolver scope = logger.eventSink;
            if (SharedLogger.instance == null) {
                SharedLogger.instance = new SharedLogger(scope);
            }
            SharedLogger.instance.logStandard(event);
        }

        // Overlay listeners hear only three event types. Played-for-three-seconds reports playing
        // as true; pause and complete report false. Every other event is skipped for each
        // subscriber.
        if (logger.overlayListenersEnabled) {
            Set subscribers = (Set) ServiceLocator2.getService(16, 8395, logger.serviceContext);
            if (subscribers != null && !subscribers.isEmpty()) {
                for (ProgressSubscriber subscriber :
                        (Set<ProgressSubscriber>) ServiceLocator2.getService(16, 8395, logger.serviceContext)) {
                    if (subscriber != null
                            && ((QuickExperimentStore) ServiceLocator2.getService(0, 26096, subscriber.provider))
                            .gatekeepers.getBoolean(2306133147139974035L)) {
                        String subscriberEventName = event.eventName;
                        if (ComponentTypesHelper.equalsSafe(
                                VideoEventType.VIDEO_PLAYED_FOR_THREE_SECONDS.value, subscriberEventName)) {
                            String listenerVideoId = event.get("video_id");
                            if (listenerVideoId != null && subscriber.listenersByVideoId.containsKey(listenerVideoId)) {
                                ScopedProvider3 provider = subscriber.provider;
                                // On the UI thread the listener is called directly. Off it, a
                                // notifier is posted to the subscriber's handler, so listeners are
                                // always invoked on the UI thread.
                                if (((UiThreadChecker) ServiceLocator2.getService(2, 8229, provider)).isUiThread()) {
                                    ProgressListener progressListener =
                                            (ProgressListener) subscriber.listenersByVideoId.get(listenerVideoId);
                                    if (progressListener != null) {
                                        progressListener.onPlaybackStateChanged(listenerVideoId, true);
                                    }
                                    continue;
                                }
                                StartNotifier notifier = new StartNotifier(subscriber, listenerVideoId);
                                ((Handler) ServiceLocator2.getService(1, 8286, provider)).post(notifier);
                            }
                            continue;
                        }
                        if (!ComponentTypesHelper.equalsSafe(VideoEventType.VIDEO_PAUSE.value, subscriberEventName)
                                && !ComponentTypesHelper.equalsSafe(
                                VideoEventType.VIDEO_COMPLETE.value, subscriberEventName)) {
                            continue;
                        }
                        String listenerVideoId = event.get("video_id");
                        if (listenerVideoId != null && subscriber.listenersByVideoId.containsKey(listenerVideoId)) {
                            ScopedProvider3 provider = subscriber.provider;
                            if (((UiThreadChecker) ServiceLocator2.getService(2, 8229, provider)).isUiThread()) {
                                ProgressListener progressListener =
                                        (ProgressListener) subscriber.listenersByVideoId.get(listenerVideoId);
                                if (progressListener != null) {
                                    progressListener.onPlaybackStateChanged(listenerVideoId, false);
                                }
                                continue;
                            }
                            PauseNotifier notifier = new PauseNotifier(subscriber, listenerVideoId);
                            ((Handler) ServiceLocator2.getService(1, 8286, provider)).post(notifier);
                        }
                    }
                }
            }
        }

        // Watch-time metrics for pause and complete take the gap between the current position and
        // the last start position. For example, 12.5 - 2.0 gives 10.5. A missing field makes
        // parseDouble throw, and the failure is logged instead of stopping dispatch.
        String eventNameCached = event.eventName;
        if (VideoEventType.VIDEO_PAUSE.value.equals(eventNameCached)
                || VideoEventType.VIDEO_COMPLETE.value.equals(eventNameCached)) {
            try {
                double startTime = Double.parseDouble(event.get("video_last_start_time_position"));
                double duration = Double.parseDouble(event.get("video_time_position")) - startTime;
                // Only listeners that report themselves active receive the metrics.
                for (PlaybackListener2 listener :
                        (Set<PlaybackListener2>) ServiceLocator2.getService(19, 8394, logger.serviceContext)) {
                    if (listener.isActive()) {
                        listener.onVideoMetrics(
                                duration,
                                event.autoplay,
                                event.get("player_origin"),
                                event.get("player")
                        );
                    }
                }
            } catch (Exception e) {
                Logger.error("VideoLoggingUtils", "Failed to report UIH video play event", e);
            }
        }

        String timePosition = event.get("video_time_position");
        // The autoplay reasons are appended unless they are exactly "[]". A field that is absent
        // appears as " ap=null".
        if (logger.debugLoggingEnabled) {
            String failureReasons = event.get("autoplay_failure_reasons");
            Logger.debug("VideoLoggingUtils",
                    "VideoEvent: videoId[%s] Event[%s] player[%s] origin[%s] reason[%s] %s%s",
                    event.get("video_id"),
                    event.eventName,
                    event.get("player"),
                    event.get("player_origin"),
                    event.get("debug_reason"),
                    timePosition == null ? "" : " pos=[" + timePosition + "]",
                    !"[]".equals(failureReasons) ? " ap=" + failureReasons : "");
        }

        // At CORE_ONLY, events outside loggableEventTypes return here; the reads that follow
        // return values no caller uses.
        Integer level = logger.logLevel;
        if (level != ComponentTypes.NONE) {
            if (level == ComponentTypes.CORE_ONLY && !loggableEventTypes.contains(event.eventName)) {
                return;
            }
            event.get("video_id");
            event.get("video_last_start_time_position");
            event.get("video_seek_source_time_position");
            event.get("video_play_reason");
            event.get("player");
            event.get("video_chaining_session_id");
            event.get("video_chaining_depth_level");
            event.get("player_origin");
            event.get("player_suborigin");
            event.get("visitation_id");
            event.get("attribution_id");
            event.get("has_ever_requested_playing");
            event.get("network_connected");
            event.get("airplane_mode_on");
            event.getEventName();
        }
    }

    /**
     * Adds the VR cast button flag from the display-time snapshot, skipping videos without a
     * snapshot and UNSET values, so only YES or NO is ever logged.
     */
    private void addVrCastState(String videoId, AnalyticsEvent4 event) {
        if (videoId != null) {
            EmptyLayoutEvents layoutEvents = (EmptyLayoutEvents) autoplayInfoCache.get(videoId);
            if (layoutEvents != null) {
                TriState state = layoutEvents.vrCastButtonDisplayed;
                if (state != TriState.UNSET) {
                    event.put("vr_cast_button_displayed", state);
                }
            }
        }
    }

    /**
     * The stream type is read from the focus manager's per-video info map and must be an Integer,
     * or the cast throws. The source id is always added once both arguments are non-null, even
     * when the stream id and type are both missing.
     */
    public static void addLiveTraceInfo(String videoId, AnalyticsEvent4 event, FocusManager focusManager) {
        if (videoId != null && focusManager != null) {
            String streamId = focusManager.getStreamId(videoId);
            Map streamInfo;
            Object streamTypeValue;
            String streamType;
            if (videoId != null && (streamInfo = (Map) focusManager.streamInfoCache.get(videoId)) != null
                    && (streamTypeValue = streamInfo.get("stream_type")) != null) {
                streamType = Integer.toString(((Integer) streamTypeValue).intValue());
            } else {
                streamType = null;
            }
            if (streamId != null) {
                event.putString("live_trace_stream_id", streamId);
            }
            if (streamType != null) {
                event.putString("live_trace_stream_type", streamType);
            }
            event.putString("live_trace_source_id", LiveTraceSource.VIDEO.id);
        }
    }

    /**
     * Marks a point on the playback timeline of the analytics logger, keyed by the numeric video
     * id. Non-numeric, null or zero ids parse to 0 and are skipped, so such videos get no markers.
     * Params, when given, travel with the point.
     */
    private void reportEventTimestamp(String videoId, String eventName, EventParams params) {
        long videoIdLong = 0L;
        try {
            videoIdLong = Long.parseLong(videoId);
        } catch (NumberFormatException e) {
        }
        if (videoIdLong != 0L) {
            if (params == null) {
                ((AnalyticsLogger4) ServiceLocator2.getService(30, 8752, serviceContext))
                        .markPoint(AnalyticsEvent7.VIDEO_PLAYBACK, videoIdLong, eventName);
                return;
            }
            ((AnalyticsLogger4) ServiceLocator2.getService(30, 8752, serviceContext))
                    .markPointWithParams(AnalyticsEvent7.VIDEO_PLAYBACK, videoIdLong, eventName, "", params);
        }
    }

    /**
     * With an id, the first call ever for that video returns true, and only calls with isStart set
     * record the video. Requested and cancelled events pass false, so they can all report
     * "started" until an actual start is logged. Without an id, the answer is whether eventIndex
     * is 0; callers pass the time position, so only playback from position 0 counts as first.
     */
    public static boolean isFirstStartForVideo(SoundEventLogger logger, String videoId, int eventIndex,
                                               boolean isStart) {
        if (Strings.isNullOrEmpty(videoId)) {
            return eventIndex == 0;
        }
        boolean isFirst = true;
        // Read, mark and return happen under one lock, so when two threads race to start the same
        // video only one of them sees true.
        synchronized (logger.sessionStartedCache) {
            if (logger.sessionStartedCache.get(videoId) != null) {
                isFirst = false;
            }
            if (isStart) {
                logger.sessionStartedCache.put(videoId, videoId);
            }
            return isFirst;
        }
    }

    /**
     * An event counts as throttled only when gate 196 is on, the threshold is positive, and both
     * origin and suborigin equal THROTTLED_ORIGIN's. A null expected suborigin makes every event
     * non-matching.
     */
    private boolean isPlayerOriginMatch(String origin, String suborigin) {
        if (this.gatekeepers.getBoolean(196, false) &&
                this.initialEventThreshold > 0) {
            PlayerOrigin expected = PlayerOrigin.THROTTLED_ORIGIN;
            String expectedSub = expected.suborigin;

            return expectedSub != null &&
                    expected.origin.equals(origin) &&
                    expectedSub.equals(suborigin);
        }
        return false;
    }

    /**
     * Returns the video's stored chain position, or -1 when no chaining session exists or the
     * video has no position.
     */
    public final int getChainingDepth(String videoId) {
        PlaylistController playlistController =
                (PlaylistController) ServiceLocator2.getService(3, 16580, serviceContext);
        int depth = -1;
        if (playlistController.chainingSessionId != null) {
            Integer position = (Integer) playlistController.videoPositions.get(videoId);
            if (position != null) {
                depth = position.intValue();
            }
        }
        return depth;
    }

    /**
     * Builds a stall_detail structured event and returns it without sending, so the caller decides
     * when to send. It returns null for GIF ids and for events not sampled. playerType and source
     * are dereferenced without checks, so both must be non-null for a sampled non-GIF event.
     */
    public final USLEBaseEvent buildStallEvent(
            PlayerType playerType,
            String streamingFormat,
            ParcelableFormat videoFormat,
            ParcelableFormat audioFormat,
            int availableQualities,
            long absoluteTimePositionMs,
            int lastStartTimePositionMs,
            String videoId,
            PlayerOrigin playerOrigin,
            String stallType,
            LiveStatusSource source,
            String playbackId,
            String url,
            boolean isPlaying,
            boolean isSeeking,
            long liveEdgePositionMs,
            long liveManifestLastFrameTimeMs,
            long liveStaleManifestCount,
            long lastManifestRefreshTimeMs,
            boolean isLiveStreaming,
            boolean hasStoryInfo,
            long videoBufferPosition,
            long audioBufferPosition,
            float mosScore,
            String availableVideoBitrates,
            boolean inPlayStall,
            String surfaceId
    ) {
        PlayerOrigin origin = playerOrigin;
        EventContextProvider eventContextProvider =
                (EventContextProvider) ServiceLocator2.getService(27, 16713, this.serviceContext);
        // Read before the GIF check and used only when the event is built.
        boolean hasBeenLive = liveVideoIds.contains(videoId);
        String missingAudioId = null;
        if (videoId == null || !videoId.startsWith("GIF:")) {
            AnalyticsEvent2 eventBase =
                    ((AnalyticsLogger3) ServiceLocator2.getService(0, 8610, eventContextProvider.serviceContext))
                            .createEvent("stall_detail");
            USLEBaseEvent event = new USLEBaseEvent(eventBase);
            // A null origin falls back to the default origin so origin and suborigin are always
            // filled.
            if (playerOrigin == null) {
                origin = PlayerOrigin.DEFAULT_ORIGIN;
            }
            if (event.isSampled()) {
                USLEBaseEvent stallEvent = event
                        .withString(videoId, 456)
                        .withString(playerType.value, 294)
                        .withString(origin.origin, 297)
                        .withString(origin.suborigin, 299)
                        .withString(String.valueOf(
                                ((FbDataConnectionManager)
                                        ServiceLocator2.getService(3, 8599, eventContextProvider.serviceContext))
                                        .getConnectionQuality()), 112);
                stallEvent.putBoolean("is_network_connected", Boolean.valueOf(
                        ((FbNetworkManager) ServiceLocator2.getService(5, 8491, eventContextProvider.serviceContext))
                                .isConnected()));
                stallEvent.putBoolean("in_play_stall", Boolean.valueOf(inPlayStall));
                USLEBaseEvent detailEvent = stallEvent
                        .withBoolean(source.isBroadcast(), 51)
                        .withBoolean(isPlaying, 47)
                        .withLong((long) (((FbDataConnectionManager)
                                ServiceLocator2.getService(3, 8599, eventContextProvider.serviceContext))
                                .getBandwidthKbps() * 1000.0), 34);
                detailEvent.putString("streaming_format", streamingFormat);
                detailEvent.withString(playbackId, 401);
                // Positions arrive in ms and are logged in seconds. For example, 4250 ms becomes
                // 4.25.
                detailEvent.putDouble("absolute_video_time_position", absoluteTimePositionMs / 1000.0);
                detailEvent.putDouble("video_last_start_time_position", lastStartTimePositionMs / 1000.0);
                detailEvent.withString(stallType, 458);
                detailEvent.withBoolean(isSeeking, 22);
                detailEvent.putLong("live_edge_position_ms", liveEdgePositionMs);
                detailEvent.putLong("live_manifest_last_video_frame_time_ms", liveManifestLastFrameTimeMs);
                detailEvent.putLong("live_stale_manifest_count", liveStaleManifestCount);
                detailEvent.withBoolean(isLiveStreaming, 58);
                detailEvent.withString(DeviceTypeResolver.getDeviceType(
                        (Boolean) ServiceLocator2.getService(1, 8718, eventContextProvider.serviceContext)).value, 119);
                detailEvent.putLong("screen_width",
                        (long) ((ColumnSizer) ServiceLocator2.getService(6, 8988, eventContextProvider.serviceContext))
                                .getScreenWidth());
                detailEvent.putLong("screen_height",
                        (long) ((ColumnSizer) ServiceLocator2.getService(6, 8988, eventContextProvider.serviceContext))
                                .getScreenHeight());
                detailEvent.withString(surfaceId, 115);
                detailEvent.withBoolean(hasStoryInfo, 29);
                detailEvent.withBoolean(source.isAutoplay(), 57);
                detailEvent.putLong("video_buffer_position", videoBufferPosition);
                detailEvent.putLong("audio_buffer_position", audioBufferPosition);
                // The time since the last manifest refresh uses the elapsedRealtime clock, so the
                // caller's refresh time must come from the same clock. A stored 0 means never
                // refreshed and logs 0.
                detailEvent.putLong("time_ms_since_last_manifest_refresh",
                        lastManifestRefreshTimeMs != 0L
                                ? SystemClock.elapsedRealtime() - lastManifestRefreshTimeMs
                                : 0L);
                detailEvent.putDouble("mos_score", (double) mosScore);
                detailEvent.putString("available_video_bitrates", availableVideoBitrates);
                detailEvent.withBoolean(source.isLiveStreaming(), 52);
                detailEvent.withBoolean(source.isServableViaFbms(), 40);
                detailEvent.withBoolean(source.isSphericalFallback(), 43);
                detailEvent.withBoolean(hasBeenLive, 8);
                ProjectionType projection = source.getProjection();
                if (projection != null) {
                    detailEvent.withString(projection.toString(), 327);
                }
                AudioChannelLayout audioChannelLayout = source.getAudioChannelLayout();
                if (audioChannelLayout != null) {
                    detailEvent.withString(audioChannelLayout.toString(), 27);
                }
                int storyPosition = source.getStoryPosition();
                if (storyPosition != -1) {
                    detailEvent.putLong("story_position", (long) storyPosition);
                }
                detailEvent.withString(String.valueOf(
                        ((FbDataConnectionManager) ServiceLocator2.getService(3, 8599, eventContextProvider.serviceContext))
                                .getLatencyQuality()), 113);
                detailEvent.withLong((long) ((FbDataConnectionManager)
                        ServiceLocator2.getService(3, 8599, eventContextProvider.serviceContext)).getLatencyMs(), 35);
                detailEvent.withLong(((VideoPerformanceTracker)
                        ServiceLocator2.getService(4, 16578, eventContextProvider.serviceContext))
                        .bandwidthTracker.getBandwidth(), 71);
                // The URL is included only under gate 371, the same gate that sets
                // urlLoggingEnabled here, but it is read again from the event context's own
                // reader.
                if (((ExperimentBooleanReader) ServiceLocator2.getService(2, 8227, eventContextProvider.serviceContext))
                        .getBoolean(371, false) && url != null) {
                    detailEvent.withString(url, 447);
                }
                detailEvent.putLong("available_qualities", (long) availableQualities);
                detailEvent.putBoolean("is_abr_enabled", Boolean.valueOf(availableQualities > 1));
                // Format fields are written only when a video format exists. The audio
                // representation id is logged only in that case, and is null when audioFormat is
                // null.
                if (videoFormat != null) {
                    detailEvent.putString("representation_id", videoFormat.id);
                    detailEvent.withString(videoFormat.codecs, 75);
                    detailEvent.putLong("video_width", (long) videoFormat.width);
                    detailEvent.putLong("video_height", (long) videoFormat.height);
                    detailEvent.putLong("bitrate", (long) videoFormat.bitrate);
                    detailEvent.withString(videoFormat.fbQualityLabel, 340);
                    detailEvent.withString(videoFormat.codecs, 75);
                    detailEvent.putString("mime", videoFormat.mimeType);
                    detailEvent.putString("audio_representation_id",
                            audioFormat != null ? audioFormat.id : missingAudioId);
                }
                return detailEvent;
            }
        }
        return null;
    }

    /**
     * Sends a minimal structured event carrying only id, live flag, player and origin. Nothing is
     * sent when the event is not sampled. playerType must be non-null; origin fields are skipped
     * when origin is null.
     */
    public final void logPlayerEvent(
            PlayerType playerType,
            String videoId,
            PlayerOrigin playerOrigin,
            boolean isLiveStreaming
    ) {
        USLEBaseEvent event = USLEBaseEvent.createForEventIndex(
                (AnalyticsLogger3) ServiceLocator2.getService(0, 8610,
                        ((EventContextProvider) ServiceLocator2.getService(27, 16713, this.serviceContext))
                                .serviceContext),
                73);
        if (event.isSampled()) {
            event.withString(videoId, 456);
            event.withBoolean(isLiveStreaming, 5);
            event.withString(playerType.value, 294);
            if (playerOrigin != null) {
                event.withString(playerOrigin.origin, 297);
                event.withString(playerOrigin.suborigin, 299);
            }
            event.send();
        }
    }

    /**
     * Runs when a video is shown. It opens the playback timeline with markStart and marks
     * displayed plus autoplay or no_autoplay points. It snapshots network state into the supplied
     * events object and caches it per video for later events, then sends a displayed structured
     * event unless the id is GIF-prefixed or the event is not sampled.
     */
    public final void logDisplayedEvent(
            EmptyLayoutEvents events,
            JsonNode trackingCodes,
            String videoId,
            PlayerOrigin playerOrigin,
            PlayerEventType eventType,
            LiveStatusSource source,
            PlayerType playerType
    ) {
        long videoIdLong = 0L;
        try {
            videoIdLong = Long.parseLong(videoId);
        } catch (NumberFormatException ignored) {
        }
        if (videoIdLong != 0L) {
            ((AnalyticsLogger4) ServiceLocator2.getService(30, 8752, serviceContext))
                    .markStart(AnalyticsEvent7.VIDEO_PLAYBACK, videoIdLong);
        }

        reportEventTimestamp(videoId, VideoEventType.VIDEO_DISPLAYED.value, null);

        // Only the first failure reason in the set's insertion order is used. For example, reasons
        // [low_battery, data_saver] mark no_autoplay and no_autoplay_reason_low_battery. An empty
        // set marks autoplay.
        String firstFailureReason;
        if (events.failureReasons.isEmpty()) {
            firstFailureReason = null;
        } else {
            firstFailureReason = (String) events.failureReasons.iterator().next();
        }
        if (firstFailureReason == null) {
            reportEventTimestamp(videoId, "autoplay", null);
        } else {
            reportEventTimestamp(videoId, "no_autoplay", null);
            reportEventTimestamp(videoId, "no_autoplay_reason_" + firstFailureReason, null);
        }

        if (videoId != null) {
            BandwidthSampleTracker sampleTracker = (BandwidthSampleTracker) ServiceLocator2.getService(3, 8519,
                    ((FbDataConnectionManager) ServiceLocator2.getService(6, 8599, serviceContext)).injectionContext);
            Optional sinceLastSample;
            synchronized (sampleTracker) {
                // Long.MIN_VALUE means no bandwidth sample was ever taken and becomes absent. The
                // tracker is read under its own lock so its clock and timestamp are consistent.
                if (sampleTracker.lastSampleTime == Long.MIN_VALUE) {
                    sinceLastSample = Optional.absent();
                } else {
                    sinceLastSample = Optional.of(sampleTracker.clock.now() - sampleTracker.lastSampleTime);
                }
            }
            Optional sinceConnectivityChange = ((FbNetworkManager) ServiceLocator2.getService(0, 8491,
                    ((FbDataConnectionManager) ServiceLocator2.getService(6, 8599, serviceContext)).injectionContext))
                    .getTimeSinceConnectivityChange();

            long fbBandwidth = (long) (((FbDataConnectionManager) ServiceLocator2.getService(6, 8599, serviceContext))
                    .getBandwidthKbps() * 1000.0);
            long videoBandwidth = ((VideoPerformanceTracker) ServiceLocator2.getService(4, 16578, serviceContext))
                    .bandwidthTracker.getBandwidth();
            // Absent durations are stored as -1, which addAutoplayInfo later writes as the string
            // "-1".
            long timeSinceSample = sinceLastSample.isPresent() ? ((Long) sinceLastSample.get()).longValue() : -1L;
            long timeSinceConnectivityChange = sinceConnectivityChange.isPresent()
                    ? ((Long) sinceConnectivityChange.get()).longValue()
                    : -1L;

            events.fbBandwidth = fbBandwidth;
            events.videoBandwidth = videoBandwidth;
            events.timeSinceLastFbBandwidthMs = timeSinceSample;
            events.timeSinceLastConnectivityChangeMs = timeSinceConnectivityChange;
            Integer logLevel = ComponentTypes.NONE;
            if (logLevel != logLevel) {
                int bandwidthEstimate = ((FbDataConnectionManager) ServiceLocator2.getService(6, 8599, serviceContext))
                        .getBandwidthEstimate();
                events.oracleModelDesc = "";
                events.oracleBandwidthEstimate = bandwidthEstimate;
            }
            // The caller's events object is stored as is, so later changes to it by the caller are
            // seen by every later read of the cache.
            autoplayInfoCache.put(videoId, events);
        }

        if (videoId == null || !videoId.startsWith("GIF:")) {
            EventContextProvider eventContextProvider =
                    (EventContextProvider) ServiceLocator2.getService(27, 16713, serviceContext);
            boolean hasBeenLive = liveVideoIds.contains(videoId);
            String orientation = getOrientation(this);
            AnalyticsEvent2 eventBase =
                    ((AnalyticsLogger3) ServiceLocator2.getService(0, 8610, eventContextProvider.serviceContext))
                            .createEvent("displayed");
            USLEBaseEvent event = new USLEBaseEvent(eventBase);
            if (event.isSampled()) {
                USLEBaseEvent displayedEvent = event.withString(videoId, 456);
                displayedEvent.putString("channel_eligibility", eventType.eligibility);
                displayedEvent.withString(EventContextProvider.getPlayerId(eventContextProvider), 86);
                displayedEvent.withBoolean(source.isLiveStreaming(), 52);
                displayedEvent.withBoolean(source.isBroadcast(), 51);
                displayedEvent.withBoolean(source.isServableViaFbms(), 40);
                displayedEvent.withBoolean(source.isSphericalFallback(), 43);
                displayedEvent.withBoolean(hasBeenLive, 8);
                if (source.isBroadcast() && source.getBroadcastStatus() != null) {
                    displayedEvent.putString("broadcast_status", source.getBroadcastStatus().toString());
                }
                ProjectionType projection = source.getProjection();
                if (projection != null) {
                    displayedEvent.withString(projection.toString(), 327);
                }
                AudioChannelLayout audioChannelLayout = source.getAudioChannelLayout();
                if (audioChannelLayout != null) {
                    displayedEvent.withString(audioChannelLayout.toString(), 27);
                }
                int storyPosition = source.getStoryPosition();
                if (storyPosition != -1) {
                    displayedEvent.putInt("story_position", storyPosition);
                }
                displayedEvent.withString(String.valueOf(
                        ((FbDataConnectionManager) ServiceLocator2.getService(3, 8599, eventContextProvider.serviceContext))
                                .getConnectionQuality()), 112);
                displayedEvent.withLong((long) (((FbDataConnectionManager)
                        ServiceLocator2.getService(3, 8599, eventContextProvider.serviceContext))
                        .getBandwidthKbps() * 1000.0), 34);
                displayedEvent.withString(String.valueOf(
                        ((FbDataConnectionManager) ServiceLocator2.getService(3, 8599, eventContextProvider.serviceContext))
                                .getLatencyQuality()), 113);
                displayedEvent.withLong((long) ((FbDataConnectionManager)
                        ServiceLocator2.getService(3, 8599, eventContextProvider.serviceContext)).getLatencyMs(), 35);
                displayedEvent.withLong(((VideoPerformanceTracker)
                        ServiceLocator2.getService(4, 16578, eventContextProvider.serviceContext))
                        .bandwidthTracker.getBandwidth(), 71);
                // The initial-event flag, failure reasons and setting logged here are the same
                // values addCommonFields later copies onto every playback event of this video.
                displayedEvent.withString(String.valueOf(events.initialEvent), 195);
                LinkedHashSet failureReasons = events.failureReasons;
                displayedEvent.withString(new JSONArray(failureReasons).toString(), 29);
                displayedEvent.withString(events.autoplaySetting, 30);
                // trackingCodes must be non-null. Each element is serialized as JSON and stripped
                // of backslashes before being sent as a list.
                ArrayList<String> trackingList = new ArrayList<>();
                Iterator iterator = trackingCodes.elements();
                while (iterator.hasNext()) {
                    trackingList.add(((JsonNode) iterator.next()).toString().replace("\\", ""));
                }
                displayedEvent.withList(trackingList, 8);
                displayedEvent.withBoolean(source.isAutoplay(), 57);
                displayedEvent.withString(orientation, 118);
                displayedEvent.withString(DeviceTypeResolver.getDeviceType(
                        (Boolean) ServiceLocator2.getService(1, 8718, eventContextProvider.serviceContext)).value, 119);
                if (playerOrigin != null) {
                    displayedEvent.withString(playerOrigin.origin, 297);
                    displayedEvent.withString(playerOrigin.suborigin, 299);
                }
                if (((ExperimentBooleanReader) ServiceLocator2.getService(2, 8227, eventContextProvider.serviceContext))
                        .getBoolean(494, false)) {
                    displayedEvent.withLong(SystemClock.elapsedRealtime(), 30);
                }
                // Player type is logged on display only when the config flag is on and a type was
                // given.
                if (((ExperimentConfig2) ServiceLocator2.getService(7, 16534, eventContextProvider.serviceContext))
                        .logPlayerTypeOnDisplay && playerType != null) {
                    displayedEvent.withString(playerType.value, 294);
                }
                displayedEvent.send();
            }
        }
    }

    /**
     * Viewability state must be non-null. The player parameters act as the live-status source and
     * supply the video id, tracking codes and autoplay flag.
     */
    public final void logViewabilityChanged(
            VideoPlayerParams videoPlayerParams,
            PlayerType playerType,
            ViewabilityState viewabilityState,
            int videoTimePosition,
            PlayerOrigin playerOrigin
    ) {
        AnalyticsEvent4 event = new AnalyticsEvent4(VideoEventType.VIDEO_VIEWABILITY_CHANGED.value);
        event.putFloat("video_time_position", videoTimePosition / 1000.0F);
        event.putInt("current_viewability_percentage", viewabilityState.percentage);
        event.putFloat("actual_viewability_value", viewabilityState.actualValue);
        int viewabilityDebugReason = viewabilityState.debugReason;
        if (viewabilityDebugReason != 0) {
            event.putInt("viewability_debug_reason", viewabilityDebugReason);
        }
        addPlayerInfo(event, videoPlayerParams, videoPlayerParams.videoId);
        addCommonFields(
                this,
                event,
                videoPlayerParams.videoId,
                videoPlayerParams.trackingCodes,
                videoPlayerParams.autoplay,
                playerOrigin,
                playerType,
                false
        );
    }

    /**
     * Logs only when a video format exists and the streaming format maps from CORE_ONLY or ALL;
     * any other format returns without logging. The ALL mapping also marks the event as
     * live-streaming. It is the only caller that dispatches with forceLog true, so these events go
     * to logForced.
     */
    public final void logRepresentationEnded(
            VideoPlayerParams videoPlayerParams,
            PlayerType playerType,
            String streamingFormat,
            int availableQualities,
            int availableAudioQualities,
            String videoId,
            int videoTimePosition,
            int videoLastStartTimePosition,
            PlayerOrigin playerOrigin,
            String playReason,
            ParcelableFormat videoFormat,
            ParcelableFormat nextFormat,
            ParcelableFormat audioFormat,
            Integer repEndedSource,
            String url,
            int videoPlayerWidth,
            int videoPlayerHeight,
            boolean isTemplatedManifest,
            boolean isFBMS
    ) {
        if (videoFormat != null
                && (streamingFormat.equals(StreamingFormatMapper.map(ComponentTypes.CORE_ONLY))
                || streamingFormat.equals(StreamingFormatMapper.map(ComponentTypes.ALL)))) {
            String eventName = VideoEventType.VIDEO_REPRESENTATION_ENDED.value;
            AnalyticsEvent4 event = new AnalyticsEvent4(eventName);
            event.putString("streaming_format", streamingFormat);
            event.putString("video_play_reason", resolvePlayReason(null, playReason, eventName));
            event.putFloat("video_time_position", videoTimePosition / 1000.0F);
            event.putFloat("video_last_start_time_position", videoLastStartTimePosition / 1000.0F);

            String reasonString;
            // repEndedSource must be non-null for unboxing. 1 maps to paused, 2 to completed, and
            // any other value to stream_switch.
            switch (repEndedSource.intValue()) {
                case 1:
                    reasonString = "paused";
                    break;
                case 2:
                    reasonString = "completed";
                    break;
                default:
                    reasonString = "stream_switch";
                    break;
            }

            event.putString("representation_event_source", reasonString);
            event.putInt("video_player_width", videoPlayerWidth);
            event.putInt("video_player_height", videoPlayerHeight);
            event.putBoolean("is_templated_manifest", isTemplatedManifest);
            event.putBoolean("is_fbms", isFBMS);

            if (streamingFormat.equals(StreamingFormatMapper.map(ComponentTypes.ALL))) {
                event.putBoolean("playback_is_live_streaming", true);
            }

            // The tracker records the next representation only for the tracked origin. It either
            // logs directly or, when subscribers exist, appends to bounded queues. The two queues
            // are trimmed separately but always grow together, so their entries stay paired by
            // position.
            if (nextFormat != null) {
                RepresentationIdTracker tracker =
                        (RepresentationIdTracker) ServiceLocator2.getService(18, 16801, this.serviceContext);
                String representationId = nextFormat.id;
                if (tracker.config.isTrackingEnabled()) {
                    if (tracker.config.isDirectLoggingEnabled()) {
                        RepresentationLogger representationLogger =
                                (RepresentationLogger) ServiceLocator2.getService(2, 16779, tracker.serviceContext);
                        if (PlayerOrigin.REPRESENTATION_TRACKED_ORIGIN.equals(playerOrigin)) {
                            RepresentationLogger.log(representationLogger, RepresentationEvent.RID_LOGGED,
                                    representationId, videoId);
                        }
                    } else {
                        RepresentationQueue queue =
                                (RepresentationQueue) ServiceLocator2.getService(1, 16777, tracker.serviceContext);
                        if (PlayerOrigin.REPRESENTATION_TRACKED_ORIGIN.equals(playerOrigin)
                                && (!queue.representationSubscribers.isEmpty() || !queue.videoSubscribers.isEmpty())) {
                            // Keep only the 50 most recent entries.
                            if (queue.recentRepresentationIds.size() >= 50) {
                                queue.recentRepresentationIds.poll();
                            }
                            queue.recentRepresentationIds.add(representationId);
                            if (queue.recentVideoIds.size() >= 50) {
                                queue.recentVideoIds.poll();
                            }
                            queue.recentVideoIds.add(videoId);
                        }
                    }
                }
                event.putString("next_representation_id", nextFormat.id);
                event.putBoolean("protected_representation", nextFormat.fbIsProtectedContent);
            }

            addFormatInfo(event, videoFormat, audioFormat, availableQualities, availableAudioQualities);
            addSurfaceState(event, "unknown", null, 0L);
            addConnectionInfo(event);
            addUrl(event, url);
            addPlayerInfo(event, videoPlayerParams, videoId);
            addCommonFields(
                    this,
                    event,
                    videoId,
                    videoPlayerParams.trackingCodes,
                    videoPlayerParams.autoplay,
                    playerOrigin,
                    playerType,
                    true
            );
        }
    }

    /**
     * Tells the visibility helper about the seek before building the event. Positions arrive in
     * ms, so a seek from 3000 to 15000 logs 3.0 as the source and 15.0 as the time. The play
     * reason is always by-user here, whatever started playback.
     */
    public final void logSeek(
            VideoPlayerParams videoPlayerParams,
            JsonNode trackingCodes,
            PlayerType playerType,
            String debugReason,
            int oldMs,
            int newMs,
            String videoId,
            PlayerOrigin playerOrigin,
            boolean autoplay,
            boolean isLiveStreaming,
            boolean isLiveVideoRewound
    ) {
        ((VisibilityHelper) ServiceLocator2.getService(23, 16591, serviceContext))
                .logSeek(videoId, playerOrigin, playerType, oldMs, newMs, true);

        AnalyticsEvent4 event = new AnalyticsEvent4(VideoEventType.VIDEO_SEEK.value);
        event.putFloat("video_seek_source_time_position", oldMs / 1000.0F);
        event.putFloat("video_time_position", newMs / 1000.0F);
        event.putString("debug_reason", debugReason);
        event.putString("video_play_reason", PlaybackReason.BY_USER.value);
        event.putBoolean("playback_is_live_streaming", isLiveStreaming);
        event.putBoolean("is_live_video_rewound", isLiveVideoRewound);

        addPlayerInfo(event, videoPlayerParams, videoId);
        addCommonFields(this, event, videoId, trackingCodes, autoplay, playerOrigin, playerType, false);
    }

    /**
     * Sends a replica_switch structured event. FAILOVER maps to status "417", FAILOVER_STREAM_DRY
     * to "200", and any other state to "unknown". videoPlayerParams, playerOrigin and playerType
     * must be non-null because they are read without checks.
     */
    public final void logReplicaSwitch(
            VideoPlayerParams videoPlayerParams,
            String traceMessage,
            PlayerOrigin playerOrigin,
            PlayerType playerType,
            int replicaIndex,
            PlaybackState playbackState,
            String reason
    ) {
        AnalyticsEvent2 eventBase =
                ((AnalyticsLogger3) ServiceLocator2.getService(24, 8610, this.serviceContext))
                        .createEvent("replica_switch");
        USLEBaseEvent event = new USLEBaseEvent(eventBase);
        if (event.isSampled()) {
            String statusCode = playbackState.equals(PlaybackState.FAILOVER) ? "417"
                    : playbackState.equals(PlaybackState.FAILOVER_STREAM_DRY) ? "200"
                    : "unknown";
            USLEBaseEvent playerEvent = event.withString(videoPlayerParams.videoId, 456).withString(reason, 360);
            VideoDataSource dataSource;
            Uri uri;
            String uriString;
            if (videoPlayerParams != null && (dataSource = videoPlayerParams.videoDataSource) != null
                    && (uri = dataSource.videoUri) != null) {
                uriString = uri.toString();
            } else {
                uriString = null;
            }
            playerEvent.withString(uriString, 447);
            playerEvent.withString(statusCode, 132);
            playerEvent.withString(playerOrigin.origin, 297);
            playerEvent.withString(playerOrigin.suborigin, 299);
            playerEvent.withString(playerType.value, 301);
            playerEvent.withInteger(replicaIndex, 68);
            // With a trace message the event also carries a live-trace entry stamped with the next
            // shared replica counter and the wall-clock time.
            if (traceMessage != null) {
                playerEvent.withLong((long) replicaSwitchCount.getAndIncrement(), 32);
                playerEvent.withString("REPLICA_SWITCH", 142);
                playerEvent.withLong(System.currentTimeMillis(), 31);
                playerEvent.withString("INFO", 143);
                playerEvent.withString(traceMessage, 400);
                playerEvent.withString(LiveTraceSource.VIDEO.id, 389);
            }
            playerEvent.withString("video", 289);
            playerEvent.send();
        }
    }

    /**
     * Same layout as logReplicaSwitch but with no status code, and the wall-clock time is written
     * even without a trace message.
     */
    public final void logReplicaSwitchFailed(
            VideoPlayerParams videoPlayerParams,
            String traceMessage,
            PlayerOrigin playerOrigin,
            PlayerType playerType,
            int replicaIndex,
            String reason
    ) {
        AnalyticsEvent2 eventBase =
                ((AnalyticsLogger3) ServiceLocator2.getService(24, 8610, this.serviceContext))
                        .createEvent("replica_switch_failed");
        USLEBaseEvent event = new USLEBaseEvent(eventBase);
        if (event.isSampled()) {
            USLEBaseEvent playerEvent = event.withString(videoPlayerParams.videoId, 456).withString(reason, 345);
            VideoDataSource dataSource;
            Uri uri;
            String uriString;
            if (videoPlayerParams != null && (dataSource = videoPlayerParams.videoDataSource) != null
                    && (uri = dataSource.videoUri) != null) {
                uriString = uri.toString();
            } else {
                uriString = null;
            }
            playerEvent.withString(uriString, 447);
            playerEvent.withLong(System.currentTimeMillis(), 31);
            playerEvent.withString(playerOrigin.origin, 297);
            playerEvent.withString(playerOrigin.suborigin, 299);
            playerEvent.withString(playerType.value, 301);
            playerEvent.withInteger(replicaIndex, 68);
            if (traceMessage != null) {
                playerEvent.withLong((long) replicaSwitchCount.getAndIncrement(), 32);
                playerEvent.withString("REPLICA_SWITCH_FAILED", 142);
                playerEvent.withLong(System.currentTimeMillis(), 31);
                playerEvent.withString("INFO", 143);
                playerEvent.withString(traceMessage, 400);
                playerEvent.withString(LiveTraceSource.VIDEO.id, 389);
            }
            playerEvent.withString("video", 289);
            playerEvent.send();
        }
    }

    /**
     * Logs the original and new URL of a successful switch. The new URL uses the same slot that
     * the other two replica events fill with the data source URI.
     */
    public final void logReplicaSwitchSuccess(
            VideoPlayerParams videoPlayerParams,
            String traceMessage,
            PlayerOrigin playerOrigin,
            PlayerType playerType,
            int replicaIndex,
            String originalUrl,
            String newReplica,
            String newUrl
    ) {
        AnalyticsEvent2 eventBase =
                ((AnalyticsLogger3) ServiceLocator2.getService(24, 8610, this.serviceContext))
                        .createEvent("replica_switch_success");
        USLEBaseEvent event = new USLEBaseEvent(eventBase);
        if (event.isSampled()) {
            USLEBaseEvent playerEvent = event.withString(videoPlayerParams.videoId, 456);
            playerEvent.putString("original_url", originalUrl);
            playerEvent.withString(newReplica, 360);
            playerEvent.withString(newUrl, 447);
            playerEvent.withString(playerOrigin.origin, 297);
            playerEvent.withString(playerOrigin.suborigin, 299);
            playerEvent.withString(playerType.value, 301);
            playerEvent.withInteger(replicaIndex, 68);
            if (traceMessage != null) {
                playerEvent.withLong((long) replicaSwitchCount.getAndIncrement(), 32);
                playerEvent.withString("REPLICA_SWITCH_SUCCESS", 142);
                playerEvent.withLong(System.currentTimeMillis(), 31);
                playerEvent.withString("INFO", 143);
                playerEvent.withString(traceMessage, 400);
                playerEvent.withString(LiveTraceSource.VIDEO.id, 389);
            }
            playerEvent.withString("video", 289);
            playerEvent.send();
        }
    }

    /**
     * Two jobs: module-change logging for player format switches, skipped for a direct watch and
     * inline swap, and a format-changed playback event dispatched through addCommonFields with
     * newState as the player.
     */
    public final void logPlayerFormatChanged(
            JsonNode trackingCodes,
            PlayerType newState,
            PlayerType prevState,
            String videoId,
            PlayerOrigin playerOrigin,
            String reason,
            int videoTimePosition,
            int videoLastStartTimePosition,
            LiveStatusSource source,
            PlaybackCoordinator playbackCoordinator,
            Map map,
            boolean skipContentId
    ) {
        boolean isWatchInlineSwap =
                (prevState == PlayerType.WATCH && newState == PlayerType.INLINE_PLAYER)
                        || (prevState == PlayerType.INLINE_PLAYER && newState == PlayerType.WATCH);

        if (!isWatchInlineSwap) {
            boolean gatedByFullscreenFlag = this.gatekeepers.getBoolean(918, false);
            boolean withContentId = false;
            // Content id is sent unless gate 918 is on and the caller asks to skip it. It is also
            // left out when the new state is inline, or is the channel player when not coming from
            // inline. For example, inline to channel includes it, while full-screen to channel
            // does not.
            if (!gatedByFullscreenFlag || !skipContentId) {
                if (newState != PlayerType.INLINE_PLAYER
                        && (newState != PlayerType.CHANNEL_PLAYER || prevState == PlayerType.INLINE_PLAYER)) {
                    withContentId = true;
                }
            }

            String moduleName;
            // When full-screen is not involved, the name is either a detailed Video:origin:state
            // string, which needs a non-null playerOrigin, or the plain "video". When full-screen
            // is involved, the source picks the name with priority gaming, watch party, broadcast,
            // then VOD; source must then be non-null.
            if (newState != PlayerType.FULL_SCREEN_PLAYER && prevState != PlayerType.FULL_SCREEN_PLAYER) {
                if (this.detailedModuleNameEnabled) {
                    moduleName = StringFormatUtil.formatStrLocaleSafe("Video:%s:%s", playerOrigin.origin, newState);
                } else {
                    moduleName = "video";
                }
            } else if (source.isGaming()) {
                moduleName = "gaming_video_fullscreen_player";
            } else if (source.isWatchParty()) {
                moduleName = "watch_party_fullscreen_player";
            } else if (source.isBroadcast()) {
                moduleName = "live_video_fullscreen_player";
            } else {
                moduleName = "vod_fullscreen_player";
            }

            if (withContentId) {
                Map<String, String> contentInfo = new HashMap<>();
                contentInfo.put("content_id", videoId);
                ((EventLogger2) ServiceLocator2.getService(0, 8628, this.serviceContext))
                        .logWithContent(moduleName, contentInfo);
            } else {
                HashMap<String, String> contentInfo = new HashMap<>();
                ((EventLogger2) ServiceLocator2.getService(0, 8628, this.serviceContext))
                        .logWithoutContent(moduleName, contentInfo);
            }
        }

        String previousFormat = prevState != null ? prevState.value : null;
        AnalyticsEvent4 event = new AnalyticsEvent4(VideoEventType.VIDEO_PLAYER_FORMAT_CHANGED.value);
        event.putString("previous_player_format", previousFormat);
        event.putFloat("video_time_position", videoTimePosition / 1000.0F);
        event.putFloat("video_last_start_time_position", videoLastStartTimePosition / 1000.0F);
        event.putString("video_play_reason", reason);
        // The caller's map is copied last among the event fields, so its keys can overwrite the
        // previous-format, position and reason fields.
        AnalyticsEvent4.putAll(event, map, false);
        // Viewability is attached only when a coordinator exists and the gate allows it for that
        // coordinator's surface.
        if (playbackCoordinator != null
                && ((ViewabilityLogGate) ServiceLocator2.getService(17, 16687, serviceContext))
                .shouldLogViewability(playbackCoordinator.surface)) {
            addViewabilityInfo(event, playbackCoordinator.getViewability());
        }
        addPlayerInfo(event, source, videoId);
        addVrCastState(videoId, event);
        boolean autoplay = source != null && source.isAutoplay();
        addCommonFields(this, event, videoId, trackingCodes, autoplay, playerOrigin, newState, false);
    }

    /**
     * Logs VIDEO_START for the first start of a video and VIDEO_UNPAUSED afterwards, as decided by
     * isFirstStartForVideo. That call also records the start, so a second call for the same id
     * always takes the unpaused branch. Both branches share the final addCommonFields call.
     */
    public final void logVideoStart(
            JsonNode trackingCodes,
            PlayerType playerType,
            String streamingFormat,
            int availableQualities,
            int availableAudioQualities,
            ParcelableFormat videoFormat,
            ParcelableFormat audioFormat,
            String debugReason,
            int videoTimePosition,
            String streamType,
            String videoId,
            PlayerOrigin playerOrigin,
            String fbvpSessionId,
            String playReason,
            String playerVersion,
            PlayerEventType eventType,
            StallRecordHolder stallHolder,
            LiveStatusSource source,
            boolean isAutoAdvanced,
            ViewabilityState viewabilityState,
            boolean isTemplatedManifest,
            boolean isFbms,
            int durationMs,
            boolean isLiveVideoRewound,
            FocusManager focusManager,
            String manifestIdentifier,
            boolean isPredictivePlayback
    ) {
        boolean autoplay;
        AnalyticsEvent4 event;
        if (isFirstStartForVideo(this, videoId, videoTimePosition, true)) {
            String resolvedPlayReason = resolvePlayReason(debugReason, playReason, "logVideoStartEvent");
            String playerTypeValue = playerType != null ? playerType.value : null;
            event = new AnalyticsEvent4(VideoEventType.VIDEO_START.value);
            event.putString("streaming_format", streamingFormat);
            event.putString("debug_reason", debugReason);
            // Kept in seconds so the optional spherical event below logs the same position.
            double timePositionSeconds = videoTimePosition / 1000.0F;
            event.putFloat("video_time_position", timePositionSeconds);
            event.putString("stream_type", streamType);
            event.putString("video_chaining_previous_video", null);
            event.putString("fbvp_session_id", fbvpSessionId);
            event.putString("video_play_reason", resolvedPlayReason);
            event.putString("channel_eligibility", eventType.eligibility);
            event.putString("player_version", playerVersion);
            event.putInt("current_volume", getVolumePercent(this));
            event.putBoolean("is_templated_manifest", isTemplatedManifest);
            event.putBoolean("is_fbms", isFbms);
            event.putInt("duration_ms", durationMs);
            event.putBoolean("is_live_video_rewound", isLiveVideoRewound);
            event.putString("fb_manifest_identifier", manifestIdentifier);
            event.putBoolean("is_predictive_playback", isPredictivePlayback);
            if (isAutoAdvanced) {
                event.putBoolean("is_auto_advanced", true);
            }
            reportEventTimestamp(videoId, VideoEventType.VIDEO_START.value, null);
            addFormatInfo(event, videoFormat, audioFormat, availableQualities, availableAudioQualities);
            addSurfaceState(event, "unknown", null, 0L);
            addPlayerInfo(event, source, videoId);
            addVrCastState(videoId, event);
            if (stallHolder != null) {
                addStallInfo(event, stallHolder.getStallRecord(), null);
            }
            addConnectionInfo(event);
            addHeadsetState(event, (HeadsetStateProvider) ServiceLocator2.getService(11, 8476, serviceContext));
            addViewabilityInfo(event, viewabilityState);
            ((EmptyLayoutHelper) ServiceLocator2.getService(2, 16720, serviceContext))
                    .recordPlayStart(videoId, debugReason, playerTypeValue, resolvedPlayReason);
            addAutoplayInfo(event, videoId);
            if (focusManager != null) {
                addLiveTraceInfo(videoId, event, focusManager);
            }
            // A spherical fallback start also sends a separate fallback-entered event. It is
            // dispatched before the start event, so its seq_num is one lower.
            if (source != null && source.isSphericalFallback()) {
                AnalyticsEvent4 sphericalEvent =
                        new AnalyticsEvent4(VideoEventType.VIDEO_SPHERICAL_FALLBACK_ENTERED.value);
                sphericalEvent.putString("debug_reason", debugReason);
                sphericalEvent.putFloat("video_time_position", timePositionSeconds);
                addPlayerInfo(sphericalEvent, source, videoId);
                addCommonFields(this, sphericalEvent, videoId, trackingCodes, source.isAutoplay(),
                        playerOrigin, playerType, false);
            }
            autoplay = source != null && source.isAutoplay();
        } else {
            String playerTypeValue = playerType != null ? playerType.value : null;
            event = new AnalyticsEvent4(VideoEventType.VIDEO_UNPAUSED.value);
            event.putString("streaming_format", streamingFormat);
            event.putString("stream_type", streamType);
            event.putString("fbvp_session_id", fbvpSessionId);
            event.putString("debug_reason", debugReason);
            event.putFloat("video_time_position", videoTimePosition / 1000.0F);
            event.putString("video_play_reason", resolvePlayReason(debugReason, playReason, "logVideoUnPausedEvent"));
            event.putString("channel_eligibility", eventType.eligibility);
            event.putString("player_version", playerVersion);
            event.putInt("current_volume", getVolumePercent(this));
            event.putBoolean("is_templated_manifest", isTemplatedManifest);
            event.putBoolean("is_fbms", isFbms);
            event.putInt("duration_ms", durationMs);
            event.putBoolean("is_live_video_rewound", isLiveVideoRewound);
            event.putBoolean("is_predictive_playback", isPredictivePlayback);
            addFormatInfo(event, videoFormat, audioFormat, availableQualities, availableAudioQualities);
            addSurfaceState(event, "unknown", null, 0L);
            if (stallHolder != null) {
                addStallInfo(event, stallHolder.getStallRecord(), null);
            }
            addPlayerInfo(event, source, videoId);
            addConnectionInfo(event);
            addHeadsetState(event, (HeadsetStateProvider) ServiceLocator2.getService(11, 8476, serviceContext));
            addViewabilityInfo(event, viewabilityState);
            if (focusManager != null) {
                addLiveTraceInfo(videoId, event, focusManager);
            }
            reportEventTimestamp(videoId, VideoEventType.VIDEO_UNPAUSED.value, null);
            ((EmptyLayoutHelper) ServiceLocator2.getService(2, 16720, serviceContext))
                    .recordPlayStart(videoId, debugReason, playerTypeValue, playReason);
            autoplay = source != null && source.isAutoplay();
        }
        // Reached from both branches after their own fields are set. The autoplay flag comes from
        // the source and is false when it is null.
        addCommonFields(this, event, videoId, trackingCodes, autoplay, playerOrigin, playerType, false);
    }

    public final void logVolumeIncrease(
            JsonNode trackingCodes,
            PlayerType playerType,
            String debugReason,
            int videoTimePosition,
            int currentVolume,
            String videoId,
            PlayerOrigin playerOrigin,
            LiveStatusSource source
    ) {
        AnalyticsEvent4 event = new AnalyticsEvent4(VideoEventType.VIDEO_VOLUME_INCREASE.value);
        event.putString("debug_reason", debugReason);
        event.putFloat("video_time_position", videoTimePosition / 1000.0F);
        event.putInt("current_volume", currentVolume);
        addPlayerInfo(event, source, videoId);
        boolean autoplay = source != null && source.isAutoplay();
        addCommonFields(this, event, videoId, trackingCodes, autoplay, playerOrigin, playerType, false);
    }

    /**
     * Only hands the arguments to a deferred task on the executor. The logging itself runs later
     * on an executor thread, so callers cannot rely on it having happened when this returns.
     */
    public final void scheduleLoggingTask(
            JsonNode trackingCodes,
            PlayerType playerType,
            String debugReason,
            int videoTimePosition,
            String videoId,
            PlayerOrigin playerOrigin,
            LiveStatusSource source
    ) {
        ((ScheduledExecutorService) ServiceLocator2.getService(25, 8271, this.serviceContext))
                .execute(new DeferredVolumeLoggingAlt(this, trackingCodes, playerType, debugReason,
                        videoTimePosition, videoId, playerOrigin, source));
    }

    /**
     * Same as scheduleLoggingTask, but runs the other deferred task type.
     */
    public final void scheduleLoggingTaskAlt(
            JsonNode trackingCodes,
            PlayerType playerType,
            String debugReason,
            int videoTimePosition,
            String videoId,
            PlayerOrigin playerOrigin,
            LiveStatusSource source
    ) {
        ((ScheduledExecutorService) ServiceLocator2.getService(25, 8271, this.serviceContext))
                .execute(new DeferredVolumeLogging(this, trackingCodes, playerType, debugReason,
                        videoTimePosition, videoId, playerOrigin, source));
    }

    public final void logVolumeDecrease(
            JsonNode trackingCodes,
            PlayerType playerType,
            String debugReason,
            int videoTimePosition,
            String videoId,
            PlayerOrigin playerOrigin,
            LiveStatusSource source
    ) {
        // current_volume is fixed to 0 here, not read from the device.
        AnalyticsEvent4 event = new AnalyticsEvent4(VideoEventType.VIDEO_VOLUME_DECREASE.value);
        event.putString("debug_reason", debugReason);
        event.putFloat("video_time_position", videoTimePosition / 1000.0F);
        event.putInt("current_volume", 0);
        addPlayerInfo(event, source, videoId);
        boolean autoplay = source != null && source.isAutoplay();
        addCommonFields(this, event, videoId, trackingCodes, autoplay, playerOrigin, playerType, false);
    }

    public final void logVideoRequested(
            JsonNode trackingCodes,
            PlayerType playerType,
            String debugReason,
            int videoTimePosition,
            String streamType,
            String streamingFormat,
            String videoId,
            PlayerOrigin playerOrigin,
            String fbvpSessionId,
            boolean isFbvpEligible,
            String videoPlayReason,
            String playerVersion,
            PlayerEventType channelEligibility,
            String vencode,
            LiveStatusSource source,
            boolean dashManifestAvailable,
            int durationMs,
            boolean isLiveVideoRewound,
            FocusManager focusManager
    ) {
        // Asks whether this would be the first start without recording one, so a later real start
        // is still treated as first.
        Integer startState = isFirstStartForVideo(this, videoId, videoTimePosition, false)
                ? ComponentTypes.NONE
                : ComponentTypes.CORE_ONLY;
        String playReason = resolvePlayReason(debugReason, videoPlayReason, "logVideoStartRequested");

        AnalyticsEvent4 event = new AnalyticsEvent4(VideoEventType.VIDEO_REQUESTED_PLAYING.value);
        event.putString("debug_reason", debugReason);
        event.putString("stream_type", streamType);
        event.putString("streaming_format", streamingFormat);
        event.putString("vencode", vencode);
        event.putString("video_chaining_previous_video", null);
        event.putString("fbvp_session_id", fbvpSessionId);
        // The state is "unpaused" only when startState's int value is 1, and "started" for any
        // other value.
        event.putString("state", 1 - startState.intValue() != 0 ? "started" : "unpaused");
        event.putString("video_play_reason", playReason);
        event.putString("player_version", playerVersion);
        event.putString("channel_eligibility", channelEligibility.eligibility);
        event.putBoolean("dash_manifest_available", dashManifestAvailable);
        event.putInt("duration_ms", durationMs);
        event.putBoolean("is_live_video_rewound", isLiveVideoRewound);
        event.putBoolean("is_fbvp_eligible", isFbvpEligible);

        if (!this.firstVideoLogged) {
            event.putBoolean("playback_is_first_video", true);
            this.firstVideoLogged = true;
        }
        // Records that play was requested for this video, which logException later checks when
        // preloading is on.
        if (this.preloadEnabled && videoId != null) {
            this.videoIdCache.put(videoId, videoId);
        }

        addSurfaceState(event, "unknown", null, 0L);
        addPlayerInfo(event, source, videoId);
        // Must run before the params are built below, because they read fb_bandwidth and
        // video_bandwidth back from the event.
        addConnectionInfo(event);

        // -1 means no known position, and the field is then left out.
        if (videoTimePosition != -1) {
            event.putFloat("video_time_position", videoTimePosition / 1000.0F);
        }

        addAutoplayInfo(event, videoId);
        if (focusManager != null) {
            addLiveTraceInfo(videoId, event, focusManager);
        }

        EventParams params = EventParams.create();
        params.put("fb_bandwidth", event.get("fb_bandwidth"));
        params.put("video_bandwidth", event.get("video_bandwidth"));
        reportEventTimestamp(videoId, VideoEventType.VIDEO_REQUESTED_PLAYING.value, params);

        boolean autoplay = source != null && source.isAutoplay();
        addCommonFields(this, event, videoId, trackingCodes, autoplay, playerOrigin, playerType, false);
    }

    /**
     * Logs completion only for videos still present in the layout helper's active set, so a second
     * completion for the same playback, or one after a cancel, is dropped. It also closes the
     * playback timeline and removes the video from the active set.
     */
    public final void logVideoComplete(
            JsonNode trackingCodes,
            PlayerType playerType,
            String streamingFormat,
            ParcelableFormat videoFormat,
            ParcelableFormat audioFormat,
            int availableQualities,
            int availableAudioQualities,
            int videoTimePosition,
            int videoLastStartTimePosition,
            String videoId,
            PlayerOrigin playerOrigin,
            String fbvpSessionId,
            String playReason,
            String playerVersion,
            StallSummary stallSummary,
            LiveStatusSource source,
            String streamType,
            String url,
            int videoPlayerWidth,
            int videoPlayerHeight,
            ViewabilityState viewabilityState,
            boolean countEvent,
            boolean isTemplatedManifest,
            boolean isFBMS,
            boolean isLiveVideoRewound,
            String displayedFrames,
            int droppedFrameCount,
            int renderedFrameCount
    ) {
        if (!((EmptyLayoutHelper) ServiceLocator2.getService(2, 16720, serviceContext))
                .activeVideos.containsKey(videoId)) {
            return;
        }

        AnalyticsEvent4 event = new AnalyticsEvent4(VideoEventType.VIDEO_COMPLETE.value);
        event.putString("streaming_format", streamingFormat);
        event.putString("fbvp_session_id", fbvpSessionId);
        event.putString("stream_type", streamType);
        event.putFloat("video_time_position", videoTimePosition / 1000.0F);
        event.putFloat("video_last_start_time_position", videoLastStartTimePosition / 1000.0F);
        event.putString("video_play_reason", resolvePlayReason(null, playReason, "logVideoCompleteEvent"));
        event.putString("player_version", playerVersion);
        event.putInt("video_player_width", videoPlayerWidth);
        event.putInt("video_player_height", videoPlayerHeight);
        event.putBoolean("is_templated_manifest", isTemplatedManifest);
        event.putBoolean("is_fbms", isFBMS);
        event.putBoolean("is_live_video_rewound", isLiveVideoRewound);
        event.putInt("dropped_frame_count", droppedFrameCount);
        // The total frame count is the sum of dropped and rendered frames, for example 12 dropped
        // plus 988 rendered gives 1000.
        event.putInt("total_frame_count", droppedFrameCount + renderedFrameCount);

        addSurfaceState(event, "unknown", null, 0L);
        addFormatInfo(event, videoFormat, audioFormat, availableQualities, availableAudioQualities);
        addBatteryState(event, batteryStatusProvider);
        addCpuTemperature(event, cpuTemperatureEnabled);
        addPlayerInfo(event, source, videoId);
        // Completion uses the summary form of stall data; a null summary adds no stall fields.
        addStallInfo(event, null, stallSummary);
        addConnectionInfo(event);
        addUrl(event, url);
        addViewabilityInfo(event, viewabilityState);
        if (displayedFrames != null) {
            event.putString("displayed_frames", displayedFrames);
        }

        // The first counted completion creates the counter at 0, and later ones increase it until
        // it reaches 200. Because this runs before dispatch, dispatchEvent sees the updated count
        // and compares it minus one.
        if (countEvent && videoId != null) {
            AtomicInteger eventCount = (AtomicInteger) eventCountCache.get(videoId);
            if (eventCount == null) {
                eventCountCache.put(videoId, new AtomicInteger(0));
            } else if (eventCount.intValue() < 200) {
                eventCount.getAndIncrement();
                eventCount.intValue();
            }
        }

        // stall_time was added by addStallInfo above, so this must stay after that call.
        EventParams params = EventParams.create();
        params.put("stall_time", event.get("stall_time"));
        reportEventTimestamp(videoId, VideoEventType.VIDEO_COMPLETE.value, params);

        long videoIdLong = 0L;
        try {
            videoIdLong = Long.parseLong(videoId);
        } catch (NumberFormatException ignored) {
        }
        if (videoIdLong != 0L) {
            ((AnalyticsLogger4) ServiceLocator2.getService(30, 8752, serviceContext))
                    .markEnd(AnalyticsEvent7.VIDEO_PLAYBACK, videoIdLong);
        }

        EmptyLayoutHelper helper = (EmptyLayoutHelper) ServiceLocator2.getService(2, 16720, serviceContext);
        helper.activeVideos.remove(videoId);
        // The helper's flag is cleared once its active set becomes empty.
        if (helper.activeVideos.size() == 0) {
            helper.hasActiveVideos = false;
        }

        boolean autoplay = source != null && source.isAutoplay();
        addCommonFields(this, event, videoId, trackingCodes, autoplay, playerOrigin, playerType, false);
    }

    /**
     * Skips silent-debug pauses entirely. It logs a pause with formats, battery, temperature,
     * stall summary, connection and viewability, and removes the video from the active set.
     * playerOrigin must be non-null because its fields are read before any check.
     */
    public final void logVideoPause(
            JsonNode trackingCodes,
            PlayerType playerType,
            String streamingFormat,
            ParcelableFormat videoFormat,
            ParcelableFormat audioFormat,
            int availableQualities,
            int availableAudioQualities,
            String debugReason,
            int videoTimePosition,
            int videoLastStartTimePosition,
            String videoId,
            PlayerOrigin playerOrigin,
            String playReason,
            String playerVersion,
            StallSummary stallSummary,
            LiveStatusSource source,
            String streamType,
            String url,
            int videoPlayerWidth,
            int videoPlayerHeight,
            ViewabilityState viewabilityState,
            boolean isTemplatedManifest,
            boolean isFBMS,
            long blackscreenDurationMs,
            boolean isLiveVideoRewound,
            String errorDescription,
            String displayedFrames,
            int droppedFrameCount,
            int renderedFrameCount
    ) {
        if (debugReason != null && debugReason.equals(PlaybackReason.BY_DEBUG_SILENT.value)) {
            return;
        }

        // A surface-driven pause of a throttled-origin video drops its completion counter and
        // surface entry, so dispatchEvent stops throttling that video until a new completion is
        // counted.
        if (isPlayerOriginMatch(playerOrigin.origin, playerOrigin.suborigin)
                && !Strings.isNullOrEmpty(videoId)
                && PlaybackReason.BY_SURFACE.value.equals(debugReason)) {
            eventCountCache.remove(videoId);
            synchronized (this.surfaceVideoIds) {
                this.surfaceVideoIds.remove(videoId);
            }
        }

        AnalyticsEvent4 event = new AnalyticsEvent4(VideoEventType.VIDEO_PAUSE.value);
        event.putString("streaming_format", streamingFormat);
        event.putString("stream_type", streamType);
        event.putString("debug_reason", debugReason);
        event.putFloat("video_time_position", videoTimePosition / 1000.0F);
        event.putFloat("video_last_start_time_position", videoLastStartTimePosition / 1000.0F);
        event.putString("video_play_reason", resolvePlayReason(debugReason, playReason, "logVideoPausedEvent"));
        event.putString("player_version", playerVersion);
        event.putInt("video_player_width", videoPlayerWidth);
        event.putInt("video_player_height", videoPlayerHeight);
        event.putBoolean("is_templated_manifest", isTemplatedManifest);
        event.putBoolean("is_fbms", isFBMS);
        event.putLong("blackscreen_duration_ms", blackscreenDurationMs);
        event.putBoolean("is_live_video_rewound", isLiveVideoRewound);
        event.putInt("dropped_frame_count", droppedFrameCount);
        event.putInt("total_frame_count", droppedFrameCount + renderedFrameCount);

        // A non-empty error description replaces the debug reason with "error". This happens after
        // the reason was already used to resolve the play reason above.
        if (errorDescription != null && !errorDescription.isEmpty()) {
            event.putString("debug_reason", "error");
            event.putString("error_description", errorDescription);
        }

        addFormatInfo(event, videoFormat, audioFormat, availableQualities, availableAudioQualities);
        addBatteryState(event, batteryStatusProvider);
        addCpuTemperature(event, cpuTemperatureEnabled);
        addPlayerInfo(event, source, videoId);
        addStallInfo(event, null, stallSummary);
        addConnectionInfo(event);
        addUrl(event, url);
        // Commercial-break pauses get the property bag here as well as in addCommonFields; the
        // second copy writes the same keys again.
        if (PlaybackReason.BY_COMMERCIAL_BREAK.value.equals(debugReason)) {
            addPropertyBagExtras(event, videoId);
        }
        addViewabilityInfo(event, viewabilityState);
        if (displayedFrames != null) {
            event.putString("displayed_frames", displayedFrames);
        }

        EventParams params = EventParams.create();
        params.put("stall_time", event.get("stall_time"));
        reportEventTimestamp(videoId, VideoEventType.VIDEO_PAUSE.value, params);

        EmptyLayoutHelper helper = (EmptyLayoutHelper) ServiceLocator2.getService(2, 16720, serviceContext);
        helper.activeVideos.remove(videoId);
        if (helper.activeVideos.size() == 0) {
            helper.hasActiveVideos = false;
        }

        // Added after the active-set update.
        addSurfaceState(event, "unknown", null, 0L);

        boolean autoplay = source != null && source.isAutoplay();
        addCommonFields(this, event, videoId, trackingCodes, autoplay, playerOrigin, playerType, false);
    }

    /**
     * Sends the played-for-three-seconds event. dispatchEvent also forwards this event name to
     * overlay progress listeners as playing.
     */
    public final void logPlayedForThreeSeconds(
            JsonNode trackingCodes,
            PlayerType playerType,
            String streamingFormat,
            String fbvpSessionId,
            int videoTimePosition,
            int videoLastStartTimePosition,
            String videoId,
            PlayerOrigin playerOrigin,
            String playReason,
            String playerVersion,
            LiveStatusSource source
    ) {
        // Passes null as the first candidate, so only the caller's play reason can be chosen.
        String resolvedPlayReason = resolvePlayReason(null, playReason, "logVideoPlayedForThreeSeconds");

        AnalyticsEvent4 event = new AnalyticsEvent4(VideoEventType.VIDEO_PLAYED_FOR_THREE_SECONDS.value);
        event.putString("streaming_format", streamingFormat);
        event.putString("fbvp_session_id", fbvpSessionId);
        event.putString("player_version", playerVersion);
        event.putString("video_play_reason", resolvedPlayReason);
        event.putFloat("video_time_position", videoTimePosition / 1000.0F);
        event.putFloat("video_last_start_time_position", videoLastStartTimePosition / 1000.0F);

        addPlayerInfo(event, source, videoId);
        addVrCastState(videoId, event);
        addConnectionInfo(event);
        reportEventTimestamp(videoId, VideoEventType.VIDEO_PLAYED_FOR_THREE_SECONDS.value, null);

        boolean autoplay = source != null && source.isAutoplay();
        addCommonFields(this, event, videoId, trackingCodes, autoplay, playerOrigin, playerType, false);
    }

    /**
     * Logs a cancelled request and removes the video from the active set, so a later completion
     * for it is not logged. Like logVideoRequested, it checks for a first start without recording
     * one.
     */
    public final void logVideoStartCancelled(
            JsonNode trackingCodes,
            PlayerType playerType,
            String streamingFormat,
            String debugReason,
            int videoTimePosition,
            String streamType,
            String videoId,
            PlayerOrigin playerOrigin,
            String fbvpSessionId,
            String playReason,
            String playerVersion,
            StallRecordHolder stallHolder,
            LiveStatusSource source,
            String url,
            int durationMs,
            boolean isLiveVideoRewound,
            FocusManager focusManager,
            String errorDescription
    ) {
        Integer startState = isFirstStartForVideo(this, videoId, videoTimePosition, false)
                ? ComponentTypes.NONE
                : ComponentTypes.CORE_ONLY;
        String resolvedPlayReason = resolvePlayReason(debugReason, playReason, "logVideoStartCancelled");

        AnalyticsEvent4 event = new AnalyticsEvent4(VideoEventType.VIDEO_CANCELLED_REQUESTED_PLAYING.value);
        event.putString("streaming_format", streamingFormat);
        event.putString("debug_reason", debugReason);
        event.putString("stream_type", streamType);
        event.putString("video_chaining_previous_video", null);
        event.putString("fbvp_session_id", fbvpSessionId);
        // Same state rule as in logVideoRequested: "unpaused" only when startState's int value is
        // 1.
        event.putString("state", 1 - startState.intValue() != 0 ? "started" : "unpaused");
        event.putString("video_play_reason", resolvedPlayReason);
        event.putString("player_version", playerVersion);
        event.putInt("duration_ms", durationMs);
        event.putBoolean("is_live_video_rewound", isLiveVideoRewound);
        if (errorDescription != null && !errorDescription.isEmpty()) {
            event.putString("debug_reason", "error");
            event.putString("error_description", errorDescription);
        }

        addSurfaceState(event, "unknown", null, 0L);
        addBatteryState(event, batteryStatusProvider);
        addCpuTemperature(event, cpuTemperatureEnabled);
        addPlayerInfo(event, source, videoId);
        if (stallHolder != null) {
            addStallInfo(event, stallHolder.getStallRecord(), null);
        }
        addConnectionInfo(event);
        addUrl(event, url);
        ((EmptyLayoutHelper) ServiceLocator2.getService(2, 16720, serviceContext)).activeVideos.remove(videoId);
        addAutoplayInfo(event, videoId);
        if (focusManager != null) {
            addLiveTraceInfo(videoId, event, focusManager);
        }

        boolean autoplay = source != null && source.isAutoplay();
        addCommonFields(this, event, videoId, trackingCodes, autoplay, playerOrigin, playerType, false);
    }

    public final void logAdBreakStart(
            JsonNode trackingCodes,
            String videoId,
            int adBreakIndex,
            PlayerOrigin playerOrigin,
            PlayerType playerType,
            int videoTimePosition
    ) {
        // Always dispatched as autoplay, so the autoplay sampling rate in addCommonFields applies
        // to it.
        AnalyticsEvent4 event = new AnalyticsEvent4(VideoEventType.VIDEO_AD_BREAK_START_INDICATOR.value);
        event.putString("instream_video_ad_break_video_id", videoId);
        event.putInt("instream_video_ad_break_index", adBreakIndex);
        event.putFloat("video_time_position", videoTimePosition / 1000.0F);
        addCommonFields(this, event, videoId, trackingCodes, true, playerOrigin, playerType, false);
    }

    public final void logChainingImpression(
            JsonNode trackingCodes,
            String videoId,
            PlayerOrigin playerOrigin,
            PlayerType playerType,
            boolean autoplay
    ) {
        // The impression carries only the fields that addCommonFields adds.
        addCommonFields(this, new AnalyticsEvent4("video_chaining_impression"), videoId, trackingCodes,
                autoplay, playerOrigin, playerType, false);
    }

    /**
     * Accepts exactly NONE, ONLY_CORE_ANALYTICS_EVENTS or ALL, compared with case. Any other
     * string falls back to ComponentTypes.NONE through the caught exception. A null string throws
     * NullPointerException, which is not caught.
     */
    public final void setLogLevel(String logLevelString) {
        try {
            Integer level;
            if (logLevelString.equals("NONE")) {
                level = ComponentTypes.NONE;
            } else if (logLevelString.equals("ONLY_CORE_ANALYTICS_EVENTS")) {
                level = ComponentTypes.CORE_ONLY;
            } else {
                if (!logLevelString.equals("ALL")) {
                    throw new IllegalArgumentException(logLevelString);
                }
                level = ComponentTypes.ALL;
            }
            this.logLevel = level;
        } catch (IllegalArgumentException e) {
            this.logLevel = ComponentTypes.NONE;
        }
    }

    /**
     * Periodic event that alone carries real surface state, passed in by the caller. autoplay is a
     * boxed Boolean and must be non-null when unboxed for addCommonFields.
     */
    public final void logHeartBeat(
            String debugReason,
            PlayerType playerType,
            String streamingFormat,
            int availableQualities,
            String videoId,
            ArrayNode trackingCodes,
            Boolean autoplay,
            int videoTimePosition,
            PlayerOrigin playerOrigin,
            String fbvpSessionId,
            LiveStatusSource source,
            String streamType,
            String playReason,
            String playerVersion,
            String surfaceState,
            String surfaceId,
            long surfaceLastUpdateTime,
            int videoPlayerWidth,
            int videoPlayerHeight,
            boolean isTemplatedManifest,
            boolean isFBMS,
            boolean isLiveVideoRewound,
            String displayedFrames
    ) {
        AnalyticsEvent4 event = new AnalyticsEvent4(VideoEventType.HEART_BEAT.value);
        event.putString("streaming_format", streamingFormat);
        event.putInt("available_qualities", availableQualities);
        event.putBoolean("is_abr_enabled", availableQualities > 1);
        event.putString("stream_type", streamType);
        event.putString("fbvp_session_id", fbvpSessionId);
        event.putFloat("video_time_position", videoTimePosition / 1000.0F);
        event.putString("video_play_reason", resolvePlayReason(debugReason, playReason, "logVideoHeartbeatEvent"));
        event.putString("player_version", playerVersion);
        event.putInt("video_player_width", videoPlayerWidth);
        event.putInt("video_player_height", videoPlayerHeight);
        event.putBoolean("is_templated_manifest", isTemplatedManifest);
        event.putBoolean("is_fbms", isFBMS);
        event.putBoolean("is_live_video_rewound", isLiveVideoRewound);

        addSurfaceState(event, surfaceState, surfaceId, surfaceLastUpdateTime);
        addPlayerInfo(event, source, videoId);
        if (displayedFrames != null) {
            event.putString("displayed_frames", displayedFrames);
        }

        addCommonFields(this, event, videoId, trackingCodes, autoplay, playerOrigin, playerType, false);
    }

    /**
     * Gets a full VIDEO_EXCEPTION event when detailed exceptions are off or play was requested;
     * otherwise it is downgraded to a player warning. With preloading on, a video never recorded
     * by logVideoRequested is also downgraded. The full event skips addCommonFields and goes
     * straight to dispatchEvent, so it has no seq_num or tracking codes. errorDomain and
     * playerError must be non-null Optionals.
     */
    public final void logException(
            String exceptionReason,
            PlayerType playerType,
            String videoId,
            VideoDataSource playerVideoDataSource,
            String playbackRequestReason,
            PlayerOrigin playerOrigin,
            Optional errorDomain,
            Optional playerError,
            String playerVersion,
            LiveStatusSource source,
            boolean hasRequestedPlay,
            Exception exception,
            boolean isPredictivePlayback
    ) {
        if (!exceptionDetailsEnabled || hasRequestedPlay) {
            if (preloadEnabled) {
                boolean inCache = false;
                // A NullPointerException from the cache lookup is treated the same as the id not
                // being cached, so the call is downgraded to a warning.
                try {
                    if (videoIdCache.get(videoId) != null) {
                        inCache = true;
                    }
                } catch (NullPointerException ignored) {
                }
                if (!inCache) {
                    logPlayerWarning(videoId,
                            errorDomain.isPresent() ? (ErrorDomain) errorDomain.get() : ErrorDomain.UNKNOWN,
                            playerError.isPresent() ? (PlayerError) playerError.get() : PlayerError.UNKNOWN,
                            exceptionReason);
                    return;
                }
            }
            if (exception == null) {
                Logger.info("VideoLoggingUtils", "%s: %s", "reason", exceptionReason);
            } else {
                Logger.warn("VideoLoggingUtils", exception, "%s: %s", "reason", exceptionReason);
            }
            String playerName = playerType != null ? playerType.value : null;
            Uri uri;
            String uriString;
            if (playerVideoDataSource != null && (uri = playerVideoDataSource.videoUri) != null) {
                uriString = uri.toString();
            } else {
                uriString = null;
            }
            VisibilityHelper helper = (VisibilityHelper) ServiceLocator2.getService(23, 16591, serviceContext);
            boolean hasErrorDomain = errorDomain.isPresent();
            String errorDomainValue = hasErrorDomain ? ((ErrorDomain) errorDomain.get()).value : null;
            boolean hasPlayerError = playerError.isPresent();
            String errorCodeString = hasPlayerError
                    ? String.valueOf(((PlayerError) playerError.get()).reliabilityLabel.getValue())
                    : null;

            // When the visibility helper is enabled, an exception state marker keyed by the id's
            // hash is opened, annotated and closed right away.
            if (VisibilityHelper.isLoggingEnabled(helper) && videoId != null) {
                int videoIdHash = videoId.hashCode();
                helper.performanceLogger.markerStart(1900578, videoIdHash);

                HashMap<String, String> map = new HashMap<>();
                map.put("state", PlayerStateMapper.map(ComponentTypes.EXCEPTION));
                map.put("time_ms", Long.toString(SystemClock.elapsedRealtime()));
                map.put("video_id", videoId);
                map.put("player_id", "0");
                if (playerVersion != null) {
                    map.put("play_version", playerVersion);
                }
                if (errorDomainValue != null) {
                    map.put("error_domain", errorDomainValue);
                }
                if (errorCodeString != null) {
                    map.put("error_code", errorCodeString);
                }
                if (exceptionReason != null) {
                    map.put("error_details", exceptionReason);
                }
                if (playerOrigin != null) {
                    map.put("player_origin", playerOrigin.getOriginString());
                }
                if (playerType != null) {
                    map.put("player_type", playerType.toString());
                }
                String appSessionId = helper.sessionInfo.appSessionId;
                if (appSessionId != null) {
                    map.put("app_session_id", appSessionId);
                }
                VisibilityHelper.annotateMarker(helper, 1900578, videoIdHash, map);
                helper.performanceLogger.markerEnd(1900578, videoIdHash, (short) 2);
            }

            AnalyticsEvent4 event = new AnalyticsEvent4(VideoEventType.VIDEO_EXCEPTION.value);
            event.putString("reason", exceptionReason);
            event.putString("player", playerName);
            event.putString("video_id", videoId);
            event.putString("url", uriString);
            event.putString("video_play_reason", resolvePlayReason(null, playbackRequestReason, "logVideoException"));
            // Device build fields identify the hardware for every exception event.
            event.putString("product", Build.PRODUCT);
            event.putString("device", Build.DEVICE);
            event.putString("board", Build.BOARD);
            event.putString("manufacturer", Build.MANUFACTURER);
            event.putString("brand", Build.BRAND);
            event.putString("model", Build.MODEL);
            event.putString("player_version", playerVersion);
            event.putBoolean("is_predictive_playback", isPredictivePlayback);

            if (hasErrorDomain) {
                event.putString("error_domain", ((ErrorDomain) errorDomain.get()).value);
            }
            if (hasPlayerError) {
                event.putInt("error_code", ((PlayerError) playerError.get()).errorCode);
                event.putString("reliability_label",
                        ((PlayerError) playerError.get()).reliabilityLabel.getValue());
            }
            // Network and airplane-mode context is logged only under the detailed-exception gate,
            // where hasRequestedPlay must be true to reach this point.
            if (exceptionDetailsEnabled) {
                event.putBoolean("has_ever_requested_playing", hasRequestedPlay);
                event.putBoolean("network_connected",
                        ((FbNetworkManager) ServiceLocator2.getService(7, 8491, serviceContext)).isConnected());
                event.putBoolean("airplane_mode_on",
                        FbNetworkManager.isAirplaneModeOn((Context) ServiceLocator2.getService(9, 8222, serviceContext)));
            }
            if (exception != null) {
                event.putString("stack_trace", Log.getStackTraceString(exception));
            }

            addPlayerInfo(event, source, videoId);
            // Origin fields are set directly because dispatchEvent's throttling and chaining read
            // player_origin and player_suborigin from the event.
            if (playerOrigin != null) {
                event.putString("player_origin", playerOrigin.origin);
                event.putString("player_suborigin", playerOrigin.suborigin);
            }
            dispatchEvent(this, event, false);
            return;
        }
        logPlayerWarning(videoId,
                errorDomain.isPresent() ? (ErrorDomain) errorDomain.get() : ErrorDomain.UNKNOWN,
                playerError.isPresent() ? (PlayerError) playerError.get() : PlayerError.UNKNOWN,
                exceptionReason);
    }

    /**
     * Dispatched directly with only id and origin, so no seq_num is added even though the event is
     * in the sequenced set. playerOrigin must be non-null.
     */
    public final void logViewportRotated(String videoId, PlayerOrigin playerOrigin) {
        AnalyticsEvent4 event = new AnalyticsEvent4("viewport_rotated");
        event.putString("video_id", videoId);
        event.putString("player_origin", playerOrigin.origin);
        event.putString("player_suborigin", playerOrigin.suborigin);
        dispatchEvent(this, event, false);
    }

    /**
     * Same direct dispatch as logViewportRotated, for zoom.
     */
    public final void logViewportZoomed(String videoId, PlayerOrigin playerOrigin) {
        AnalyticsEvent4 event = new AnalyticsEvent4("viewport_zoomed");
        event.putString("video_id", videoId);
        event.putString("player_origin", playerOrigin.origin);
        event.putString("player_suborigin", playerOrigin.suborigin);
        dispatchEvent(this, event, false);
    }

    /**
     * Opens and closes a warning marker when the visibility helper is enabled, then sends a
     * player_warning structured event if sampled. The error domain's enum name is logged, and
     * errorDomain and playerError must be non-null.
     */
    public final void logPlayerWarning(
            String videoId,
            ErrorDomain errorDomain,
            PlayerError playerError,
            String details
    ) {
        VisibilityHelper helper = (VisibilityHelper) ServiceLocator2.getService(23, 16591, serviceContext);
        String errorDomainValue = errorDomain.name();

        if (VisibilityHelper.isLoggingEnabled(helper) && videoId != null) {
            int videoIdHash = videoId.hashCode();
            helper.performanceLogger.markerStart(1900578, videoIdHash);

            HashMap<String, String> map = new HashMap<>();
            map.put("state", PlayerStateMapper.map(ComponentTypes.WARNING));
            map.put("time_ms", Long.toString(SystemClock.elapsedRealtime()));
            map.put("video_id", videoId);
            map.put("player_id", "0");
            if (errorDomainValue != null) {
                map.put("error_domain", errorDomainValue);
            }
            if (details != null) {
                map.put("error_details", details);
            }
            String appSessionId = helper.sessionInfo.appSessionId;
            if (appSessionId != null) {
                map.put("app_session_id", appSessionId);
            }
            VisibilityHelper.annotateMarker(helper, 1900578, videoIdHash, map);
            helper.performanceLogger.markerEnd(1900578, videoIdHash, (short) 2);
        }

        EventContextProvider eventContextProvider =
                (EventContextProvider) ServiceLocator2.getService(27, 16713, serviceContext);
        AnalyticsEvent2 eventBase =
                ((AnalyticsLogger3) ServiceLocator2.getService(0, 8610, eventContextProvider.serviceContext))
                        .createEvent("player_warning");
        USLEBaseEvent event = new USLEBaseEvent(eventBase);
        if (event.isSampled()) {
            USLEBaseEvent warningEvent = event.withString(videoId, 456);
            warningEvent.putString("error_domain", errorDomainValue);
            warningEvent.withString(playerError.reliabilityLabel.getValue(), 357);
            warningEvent.withString(details, 115);
            warningEvent.withString(EventContextProvider.getPlayerId(eventContextProvider), 86);
            warningEvent.withString(DeviceTypeResolver.getDeviceType(
                    (Boolean) ServiceLocator2.getService(1, 8718, eventContextProvider.serviceContext)).value, 119);
            if (((ExperimentBooleanReader) ServiceLocator2.getService(2, 8227, eventContextProvider.serviceContext))
                    .getBoolean(494, false)) {
                warningEvent.withLong(SystemClock.elapsedRealtime(), 30);
            }
            warningEvent.send();
        }
    }

    /**
     * Defers the reliability report to the executor only when the config enables it; otherwise
     * nothing happens.
     */
    public final void scheduleReliabilityReport(
            String videoId,
            String playerId,
            PlayerOrigin playerOrigin,
            LiveStatusSource source
    ) {
        ScopedProvider3 context = serviceContext;
        if (((ExperimentConfig2) ServiceLocator2.getService(26, 16534, context)).reliabilityReportEnabled) {
            ((ScheduledExecutorService) ServiceLocator2.getService(25, 8271, context))
                    .execute(new DeferredReliabilityReport(this, source, playerId, videoId, playerOrigin));
        }
    }

    /**
     * Null player type, origin and reason become empty strings. reliabilityError and
     * detectionCategory must be non-null. Nothing is sent unless the event is sampled.
     */
    public final void logReliabilityDetection(
            String videoId,
            boolean isSpherical,
            PlayerType playerType,
            PlayerOrigin playerOrigin,
            PlaybackReason autoplayReason,
            PlayerError reliabilityError,
            DetectionCategory detectionCategory,
            boolean didFindError,
            String reliabilityDetails
    ) {
        AnalyticsEvent2 eventBase =
                ((AnalyticsLogger3) ServiceLocator2.getService(10, 8610, serviceContext))
                        .createEvent("reliability_detection");
        USLEBaseEvent detectionEvent = new USLEBaseEvent(eventBase);
        if (detectionEvent.isSampled()) {
            detectionEvent.withString(videoId, 456);
            detectionEvent.withBoolean(isSpherical, 28);
            detectionEvent.withString(playerType != null ? playerType.value : "", 301);
            detectionEvent.withString(playerOrigin != null ? playerOrigin.getOriginString() : "", 297);
            detectionEvent.putString("play_reason", autoplayReason != null ? autoplayReason.value : "");
            detectionEvent.withString(reliabilityError.reliabilityLabel.getValue(), 357);
            detectionEvent.putString("detection_category", detectionCategory.value);
            detectionEvent.putBoolean("is_positive", Boolean.valueOf(didFindError));
            detectionEvent.putString("details", reliabilityDetails);
            detectionEvent.send();
        }
    }
}
