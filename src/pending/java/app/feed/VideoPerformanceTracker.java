/*
 * Collects video network and playback statistics from typed events and reports them. For HTTP
 * transfer-end events it forwards the event to per-video listeners, feeds bandwidth and throughput
 * samples, and adds downloaded bytes through a task that is either queued or run at once. For
 * extra-data events it parses a JSON payload into a map and hands it to the executor. For ABR
 * decision events it writes performance markers with annotations and forwards the decision to
 * listeners. writeTimeStats empties the byte counters and the time and watched-bytes deltas into
 * an analytics event. The tracker's own monitor guards the counters and the waiting-task list.
 */
package app.feed;

import android.net.NetworkInfo;

import com.facebook.common.network.FbNetworkManager;
import com.facebook.video.analytics.TimedMicroStorage;
import com.facebook.video.heroplayer.ipc.HttpTransferEndEvent;
import com.facebook.video.heroplayer.ipc.ParcelableFormat;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class VideoPerformanceTracker implements EventListener {
    /**
     * The class object itself serves as the log tag for Logger2.
     */
    public static final Class<?> LOG_TAG = VideoPerformanceTracker.class;
    public long bytesDownloaded;
    public long bytesDownloadedMetered;
    public long bytesDownloadedCell;
    public long bytesPrefetched;
    public long bytesPrefetchedCell;
    public long bytesPrefetchedWifi;
    /**
     * Listeners are keyed by video id and held by weak references, so a listener that is never
     * removed can still be garbage-collected; stale entries are pruned in removeListener.
     */
    public Map<String, List<WeakReference<VideoEventListener>>> mVideoEventListeners;
    public long bytesWatched = 0;
    public long bytesWatchedInCell = 0;
    public final ExperimentBooleanReader mExperimentReader;
    public final CounterLogger mCounterLogger;
    public final ScopeResolver mFbTraceNodeProvider;
    public final VideoEventParamReader mQuickExperimentParamsLoader;
    public final FbNetworkManager mFbnetworkManager;
    public final ThroughputSampler mThroughputSampler;
    public final TimedMicroStorage mUserInfoStorage;
    public final UptimeClock mTimeTrackerProvider;
    public final VisibilityHelper mPerformanceLogger;
    /**
     * mTimeTracker covers all networks and mTimeTrackerCell only cellular; each keeps its own
     * running totals and the amounts already reported.
     */
    public final TimeTracker mTimeTracker = new TimeTracker();
    public final TimeTracker mTimeTrackerCell;
    /**
     * While this is non-null, download tasks are queued here instead of run, and writeTimeStats
     * writes nothing. The constructor starts it as an empty list.
     */
    public List<Runnable> mWaitingTasks;
    public final StickerLoader mHolder;
    public final EventBus mTracker;
    public final BandwidthTracker mBandwidthTracker;
    public final ExecutorService mExecutorService;

    public VideoPerformanceTracker(CounterLogger counterLogger, ScopeResolver fbTraceNodeProvider, VideoEventParamReader videoQuickExperimentParamsLoader, FbNetworkManager fbnetworkManager, ThroughputSource throughputSource, TimedMicroStorage userInfoStorage, StickerLoader eventBusHolder, EventBus eventBus, UptimeClock timeTrackerProvider, VisibilityHelper performanceLogger, ExecutorService executorService, ExperimentBooleanReader experimentReader) {
        this.mExperimentReader = experimentReader;
        this.mCounterLogger = counterLogger;
        this.mFbTraceNodeProvider = fbTraceNodeProvider;
        this.mQuickExperimentParamsLoader = videoQuickExperimentParamsLoader;
        this.mFbnetworkManager = fbnetworkManager;
        // The throughput sampler shares the same clock as the tracker's own timing.
        this.mThroughputSampler = new ThroughputSampler(throughputSource, timeTrackerProvider);
        this.mUserInfoStorage = userInfoStorage;
        this.mTimeTrackerProvider = timeTrackerProvider;
        this.mPerformanceLogger = performanceLogger;
        this.mTimeTrackerCell = new TimeTracker();
        this.mWaitingTasks = new ArrayList();
        this.mHolder = eventBusHolder;
        this.mTracker = eventBus;
        StickerLoader stickerLoader = this.mHolder;
        // Registration with the holder is optional; when no holder is given the tracker is built
        // but registers nowhere.
        if (stickerLoader != null) {
            stickerLoader.register(this);
            Logger2.logDebug(LOG_TAG, "creating VideoPerformanceTracking with event bus");
        } else {
            Logger2.logDebug(LOG_TAG, "creating VideoPerformanceTracking without event bus");
        }
        this.mBandwidthTracker = new BandwidthTracker();
        this.mExecutorService = executorService;
    }

    /**
     * Builds a JSON object from a map: Integer values become JSON numbers, Strings become JSON
     * text, and any other value is converted by the generator. For example, {a=1, b="x"} gives
     * {"a":1,"b":"x"}.
     */
    public static JsonNode toJsonNode(Map<String, Object> info) {
        ClockSource jsonGenerator = new ClockSource();
        ObjectNode root = jsonGenerator.newObjectNode();
        for (Map.Entry<String, Object> entry : info.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Integer) {
                root.put(entry.getKey(), ((Integer) value).intValue());
            }
            if (!(value instanceof Integer)) {
                if (value instanceof String) {
                    root.put(entry.getKey(), (String) value);
                } else {
                    // If generic conversion fails with JsonSerializationException, the value's
                    // toString() is stored, so one bad value doesn't lose the whole entry.
                    try {
                        root.put(entry.getKey(), jsonGenerator.valueToNode(value));
                    } catch (JsonSerializationException e) {
                        entry.getKey();
                        root.put(entry.getKey(), value.toString());
                    }
                }
            }
        }
        return root;
    }

    /**
     * Schedules a delayed save of the tracker's state through the user-info storage. At most one
     * write is pending at a time.
     */
    public static void scheduleStorageWrite(VideoPerformanceTracker videoPerformanceTracker) {
        TimedMicroStorage userInfoStorage = videoPerformanceTracker.mUserInfoStorage;
        TrackerSnapshotSource dataProvider = new TrackerSnapshotSource(videoPerformanceTracker);
        // Throws IllegalArgumentException unless the stored info was read first, so a write can't
        // overwrite data that was never loaded.
        Preconditions.checkArgument(userInfoStorage.readInfoLoaded.get(), "Calling write without having read info first!");
        // getAndSet makes the check and the claim atomic. While the flag stays true, further calls
        // schedule nothing, and bursts of updates fold into one write after writeDelayMs.
        if (!userInfoStorage.writeScheduled.getAndSet(true)) {
            userInfoStorage.executor.schedule(new StorageWriteTask(userInfoStorage, dataProvider), userInfoStorage.writeDelayMs, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Zeroes the six download and prefetch byte counters. The watched-bytes totals in the time
     * trackers are not touched.
     */
    public static void resetByteCounters(VideoPerformanceTracker videoPerformanceTracker) {
        // Locks the same monitor as writeTimeStats and the task-queue block in onEvent. Since Java
        // monitors are reentrant, calling it from writeTimeStats does not deadlock.
        synchronized (videoPerformanceTracker) {
            videoPerformanceTracker.bytesDownloaded = 0L;
            videoPerformanceTracker.bytesDownloadedCell = 0L;
            videoPerformanceTracker.bytesDownloadedMetered = 0L;
            videoPerformanceTracker.bytesPrefetched = 0L;
            videoPerformanceTracker.bytesPrefetchedWifi = 0L;
            videoPerformanceTracker.bytesPrefetchedCell = 0L;
        }
    }

    /**
     * Adds the byte counters and the time and watched deltas since the last call to the event,
     * then resets or advances them, so each call reports only new activity.
     */
    public final void writeTimeStats(AnalyticsEvent4 event) {
        synchronized (this) {
            // Stats are only written once the queued tasks have been flushed
            if (this.mWaitingTasks != null) {
                return;
            }
            event.addLong("bytes_downloaded", this.bytesDownloaded);
            event.addLong("bytes_downloaded_cell", this.bytesDownloadedCell);
            event.addLong("bytes_downloaded_metered", this.bytesDownloadedMetered);
            event.addLong("bytes_prefetched", this.bytesPrefetched);
            event.addLong("bytes_prefetched_wifi", this.bytesPrefetchedWifi);
            event.addLong("bytes_prefetched_cell", this.bytesPrefetchedCell);
            // The reset happens inside the same lock as the reads, so no download counted by a
            // task run under this monitor can fall between the read and the reset and be lost.
            resetByteCounters(this);
            scheduleStorageWrite(this);

            TimeTracker timeTracker = this.mTimeTracker;
            long timeSpentMs;
            // Only the increment since the last report is taken, and the mark moves up to the
            // current total. For example, total 5300 ms with 2000 ms already reported gives 3300
            // ms, written as 3.3 seconds.
            synchronized (timeTracker.lock) {
                long total = timeTracker.timeSpentMs;
                timeSpentMs = total - timeTracker.reportedTimeSpentMs;
                timeTracker.reportedTimeSpentMs = total;
            }
            // Time is stored in milliseconds but reported in seconds as a double.
            event.addDouble("time_spent", timeSpentMs / 1000.0);

            TimeTracker timeTrackerCell = this.mTimeTrackerCell;
            long timeSpentInCellMs;
            synchronized (timeTrackerCell.lock) {
                long total = timeTrackerCell.timeSpentMs;
                timeSpentInCellMs = total - timeTrackerCell.reportedTimeSpentMs;
                timeTrackerCell.reportedTimeSpentMs = total;
            }
            event.addDouble("time_spent_in_cell", timeSpentInCellMs / 1000.0);

            long watched;
            // Watched bytes follow the same delta pattern, with their own reported mark, so time
            // and bytes can't drift apart in accounting.
            synchronized (timeTracker.lock) {
                long total = timeTracker.bytesWatched;
                watched = total - timeTracker.reportedBytesWatched;
                timeTracker.reportedBytesWatched = total;
            }
            event.addLong("bytes_watched", watched);

            long watchedInCell;
            synchronized (timeTrackerCell.lock) {
                long total = timeTrackerCell.bytesWatched;
                watchedInCell = total - timeTrackerCell.reportedBytesWatched;
                timeTrackerCell.reportedBytesWatched = total;
            }
            event.addLong("bytes_watched_in_cell", watchedInCell);
        }
    }

    /**
     * Registers a listener for one video id and creates the map on first use. The same listener
     * added twice is stored twice; nothing removes duplicates.
     */
    public final void addListener(String videoId, VideoEventListener listener) {
        if (this.mVideoEventListeners == null) {
            this.mVideoEventListeners = new HashMap();
        }
        if (this.mVideoEventListeners.containsKey(videoId)) {
            List<WeakReference<VideoEventListener>> listeners = this.mVideoEventListeners.get(videoId);
            // When the key exists but maps to null, the listener is silently not added.
            if (listeners == null) {
                return;
            }
            listeners.add(new WeakReference<>(listener));
            return;
        }
        List<WeakReference<VideoEventListener>> listeners = new ArrayList<>();
        listeners.add(new WeakReference<>(listener));
        this.mVideoEventListeners.put(videoId, listeners);
    }

    /**
     * Removes every entry for the given listener under the video id, compared by identity, and in
     * the same pass drops entries whose referent has been collected. Unknown ids and a null map
     * are ignored, and emptied lists stay in the map.
     */
    public final void removeListener(String videoId, VideoEventListener listener) {
        List<WeakReference<VideoEventListener>> listeners;
        Map<String, List<WeakReference<VideoEventListener>>> map = this.mVideoEventListeners;
        if (map != null && map.containsKey(videoId) && (listeners = this.mVideoEventListeners.get(videoId)) != null) {
            Iterator<WeakReference<VideoEventListener>> it2 = listeners.iterator();
            while (it2.hasNext()) {
                WeakReference<VideoEventListener> videoEventListenerWeakReference = it2.next();
                if (videoEventListenerWeakReference.get() == null || videoEventListenerWeakReference.get() == listener) {
                    // Iterator.remove is used because removing from the list directly while
                    // iterating would throw ConcurrentModificationException.
                    it2.remove();
                }
            }
        }
    }

    @Override
    public final void registerEventTypes(EventRegistrar eventRegistrar) {
        eventRegistrar.register(88);
        eventRegistrar.register(89);
        eventRegistrar.register(95);
        eventRegistrar.register(96);
        eventRegistrar.register(97);
    }

    @Override
    public final void onEvent(Event2 event) {
        int eventType = event.getType();
        if (eventType != 88) {
            if (eventType != 89) {
                switch (eventType) {
                    case 95:
                    case 97:
                        return;
                    case 96: {
                        HttpTransferEndEvent httpTransferEvent = ((HttpTransferEvent) event).data;
                        // Listeners only hear about non-prefetch transfers that carry a video id
                        // with registered listeners.
                        if (this.mVideoEventListeners != null && this.mVideoEventListeners.size() > 0 && !httpTransferEvent.isPrefetch && httpTransferEvent.videoId != null && this.mVideoEventListeners.containsKey(httpTransferEvent.videoId)) {
                            Iterator<WeakReference<VideoEventListener>> it2 = this.mVideoEventListeners.get(httpTransferEvent.videoId).iterator();
                            while (it2.hasNext()) {
                                WeakReference<VideoEventListener> listenerReference = it2.next();
                                if (listenerReference.get() != null) {
                                    listenerReference.get().onHttpTransferEnd(httpTransferEvent);
                                }
                            }
                        }
                        // Sampling and counting need a URL, at least one byte read, and a transfer
                        // that was not served from cache.
                        if (httpTransferEvent.url == null || httpTransferEvent.readBytesLength <= 0 || httpTransferEvent.cacheType != CacheType.NOT_CACHED) {
                            return;
                        }
                        long durationMs = httpTransferEvent.transferEndDurationMs - httpTransferEvent.transferStartDurationMs;
                        // Chunked transfers are left out of sampling only when experiment flag 338
                        // reads true; otherwise every qualifying transfer is sampled.
                        if (!httpTransferEvent.isChunkedTransfer || !this.mExperimentReader.getBoolean(338, false)) {
                            // The positive-duration check prevents division by zero and negative
                            // rates.
                            if (durationMs > 0) {
                                int readBytesLength = httpTransferEvent.readBytesLength;
                                // The rate is bits per second from bytes over milliseconds, and
                                // the weight is the square root of the byte count. For example,
                                // 125000 bytes in 500 ms gives 125000*8000/500 = 2,000,000, with
                                // weight 353.
                                this.mBandwidthTracker.recordSample((readBytesLength * 8000L) / durationMs, this.mTimeTrackerProvider.now(), (int) Math.sqrt(readBytesLength));
                            }
                            // Transfers from this data source still feed the bandwidth tracker but
                            // are kept out of the throughput sampler.
                            if (!"LocalSocketProxyDataSource".equals(httpTransferEvent.dataSourceFactory)) {
                                this.mThroughputSampler.recordTransfer(httpTransferEvent.readBytesLength, durationMs);
                            }
                        }
                        NetworkInfo currentNetInfo = this.mFbnetworkManager.getActiveNetworkInfo();
                        String exceptionMessage = httpTransferEvent.exceptionMessage;
                        // This check comes after sampling, so a transfer with an exception message
                        // still adds samples but is not counted as downloaded.
                        if (exceptionMessage != null && !exceptionMessage.isEmpty()) {
                            return;
                        }
                        long bytesRead = httpTransferEvent.readBytesLength;
                        // isWifi is true only when network info exists and its type equals 1; a
                        // null network info counts as not Wi-Fi.
                        boolean isWifi = currentNetInfo != null && currentNetInfo.getType() == 1;
                        boolean isMetered = this.mFbnetworkManager.isConnectionMetered();
                        // Both counters grow by the same byte count for each counted transfer.
                        this.mCounterLogger.incrementCounter("downloaded", bytesRead);
                        this.mCounterLogger.incrementCounter("served", bytesRead);
                        Runnable task = new DownloadCompleteRunnable(this, bytesRead, isWifi, isMetered);
                        // Under the tracker's monitor the task is either queued while
                        // mWaitingTasks exists or run at once, so counting stays ordered with
                        // writeTimeStats and resetByteCounters.
                        synchronized (this) {
                            if (this.mWaitingTasks != null) {
                                this.mWaitingTasks.add(task);
                            } else {
                                task.run();
                            }
                        }
                        return;
                    }
                    default:
                        return;
                }
            }
            try {
                // The extra data is parsed as JSON into a map using the tracker-bound type
                // reference.
                Map<String, Object> valueAsString = (Map) new ClockSource().readValue(((ExtraDataEvent) event).data.extraData, new ExtraDataTypeReference(this));
                String eventName = ((ExtraDataEvent) event).data.eventName;
                // Once the executor is shut down the event is dropped, since execute on a
                // shut-down ExecutorService may be rejected with an exception.
                if (!this.mExecutorService.isShutdown()) {
                    this.mExecutorService.execute(new VideoPerformanceEventRunnable(this, eventName, valueAsString));
                }
                return;
            } catch (IOException e) {
                return;
            }
        }
        AbrDecisionData abrDecisionData = ((AbrDecisionEvent) event).data;
        VisibilityHelper visibilityHelper = this.mPerformanceLogger;
        // Markers are written only while logging is enabled, and never for audio decisions whose
        // reason equals FORCE_CURRENT's short name. Listeners below are still notified either way.
        if (VisibilityHelper.isLoggingEnabled(visibilityHelper) && !(abrDecisionData.isAudioAbrDecision && abrDecisionData.decisionReasons.equals(AbrDecisionReason.FORCE_CURRENT.shortName))) {
            // The marker instance key is the video id's hash, so decisions for the same video
            // share one key.
            int hashCode = abrDecisionData.videoId.hashCode();
            visibilityHelper.performanceLogger.markerStart(1900580, hashCode);
            ImmutableMap.Builder builder = ImmutableMap.builder();
            // Guava's ImmutableMap rejects null values. The labels below are guarded for that
            // reason, so the unguarded string fields here must be non-null or the builder throws.
            builder.put("time_ms", Long.toString(abrDecisionData.timeMs));
            builder.put("video_id", abrDecisionData.videoId);
            builder.put("player_id", Long.toString(abrDecisionData.playerId));
            builder.put("is_live", Boolean.toString(abrDecisionData.isLive));
            builder.put("video_position_ms", Long.toString(abrDecisionData.videoPositionMs));
            builder.put("buffer_duration_ms", Long.toString(abrDecisionData.bufferDurationMs));
            builder.put("segment_start_ms", Long.toString(abrDecisionData.segmentStartMs));
            builder.put("segment_duration_ms", Long.toString(abrDecisionData.segmentDurationMs));
            builder.put("bandwidth_estimate", Long.toString(abrDecisionData.bandwidthEstimate));
            builder.put("current_bitrate", Integer.toString(abrDecisionData.currentBitrate));
            builder.put("next_bitrate", Integer.toString(abrDecisionData.nextBitrate));
            builder.put("constraint_bitrate", Integer.toString(abrDecisionData.constraintFormatBitrate));
            builder.put("decision_reasons", abrDecisionData.decisionReasons);
            builder.put("constraint_width", Integer.toString(abrDecisionData.constraintWidth));
            builder.put("constraint_reasons", abrDecisionData.constraintReasons);
            builder.put("format_bandwidth_estimates", abrDecisionData.formatBandwidthEstimates);
            builder.put("is_prefetch", Boolean.toString(abrDecisionData.isPrefetch));
            builder.put("is_buffer_falling", Boolean.toString(abrDecisionData.isBufferFalling));
            builder.put("bandwidth_confidence_pct", Integer.toString(abrDecisionData.bandwidthConfidencePct));
            builder.put("bandwidth_estimate_confidence_based", Long.toString(abrDecisionData.bandwidthEstimateConfBased));
            builder.put("min_viewport_dimension", Integer.toString(abrDecisionData.minViewportDimension));
            builder.put("format_mos", Float.toString(abrDecisionData.formatMos));
            builder.put("player_origin", abrDecisionData.playerOrigin);
            builder.put("is_audio", Boolean.toString(abrDecisionData.isAudioAbrDecision));
            builder.put("is_wifi", Boolean.toString(abrDecisionData.isWifi));
            if (abrDecisionData.currentQualityLabel != null) {
                builder.put("current_quality_label", abrDecisionData.currentQualityLabel);
            }
            if (abrDecisionData.nextQualityLabel != null) {
                builder.put("next_quality_label", abrDecisionData.nextQualityLabel);
            }
            if (abrDecisionData.highestFormatQualityLabelFromManifest != null) {
                builder.put("highest_quality_label_from_manifest", abrDecisionData.highestFormatQualityLabelFromManifest);
            }
            if (abrDecisionData.constraintFormatQualityLabel != null) {
                builder.put("constraint_quality_label", abrDecisionData.constraintFormatQualityLabel);
            }
            if (abrDecisionData.dataConnectionQuality != null) {
                builder.put("data_connection_quality", abrDecisionData.dataConnectionQuality);
            }
            // Annotations are attached between markerStart and markerEnd so they land on the open
            // marker.
            VisibilityHelper.annotateMarker(visibilityHelper, 1900580, hashCode, builder.build());
            visibilityHelper.performanceLogger.markerEnd(1900580, hashCode, (short) 2);
            // A new video id clears both flags, so its format list is logged afresh.
            if (!abrDecisionData.videoId.equals(visibilityHelper.lastVideoId)) {
                visibilityHelper.lastVideoId = abrDecisionData.videoId;
                visibilityHelper.reportedEnd = false;
                visibilityHelper.reportedStart = false;
            }
            // The format list is logged once per video for video decisions, tracked by
            // reportedEnd, and once for audio decisions, tracked by reportedStart. For example,
            // the first video decision for v1 logs its formats; later video decisions for v1 skip
            // them; the first audio decision for v1 logs them again.
            if ((!abrDecisionData.isAudioAbrDecision && !visibilityHelper.reportedEnd) || (abrDecisionData.isAudioAbrDecision && !visibilityHelper.reportedStart)) {
                ParcelableFormat[] availableFormats = abrDecisionData.formats;
                for (ParcelableFormat parcelableFormat : availableFormats) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(abrDecisionData.videoId);
                    sb.append(parcelableFormat.id);
                    // Each format's marker key is the hash of the video id followed by the format
                    // id, so formats of the same video get separate keys.
                    int formatHashCode = sb.toString().hashCode();
                    visibilityHelper.performanceLogger.markerStart(1900582, formatHashCode);
                    String formatId = parcelableFormat.id;
                    long timeMs = abrDecisionData.timeMs;
                    String videoId = abrDecisionData.videoId;
                    int bitrate = parcelableFormat.bitrate;
                    int width = parcelableFormat.width;
                    int height = parcelableFormat.height;
                    boolean hvqLandscape = parcelableFormat.fbIsHvqLandscape;
                    boolean hvqPortrait = parcelableFormat.fbIsHvqPortrait;
                    boolean avoidOnCellUnintentional = parcelableFormat.fbAvoidOnCellularForUnintentionalView;
                    boolean avoidOnCellIntentional = parcelableFormat.fbAvoidOnCellularForIntentionalView;
                    String qualityLabel = parcelableFormat.fbQualityLabel;
                    String mos = parcelableFormat.fbPlaybackResolutionMos;
                    String mosConfidence = parcelableFormat.fbPlaybackResolutionMosConfidence;
                    long playerId = abrDecisionData.playerId;
                    boolean isAudio = abrDecisionData.isAudioAbrDecision;
                    boolean isDefault = parcelableFormat.fbIsDefaultFormat;
                    HashMap hashMap = new HashMap();
                    if (!isAudio) {
                        // For video decisions the default flag is derived from the format id
                        // ending in "vd"; audio decisions keep the format's own flag.
                        isDefault = formatId.endsWith("vd");
                    }
                    hashMap.put("is_audio", Boolean.toString(isAudio));
                    hashMap.put("time_ms", Long.toString(timeMs));
                    hashMap.put("video_id", videoId);
                    hashMap.put("format_id", formatId);
                    hashMap.put("bitrate", Integer.toString(bitrate));
                    hashMap.put("width", Integer.toString(width));
                    hashMap.put("height", Integer.toString(height));
                    hashMap.put("default", Boolean.toString(isDefault));
                    hashMap.put("hvq_landscape", Boolean.toString(hvqLandscape));
                    hashMap.put("hvq_portrait", Boolean.toString(hvqPortrait));
                    hashMap.put("avoid_on_cell", Boolean.toString(avoidOnCellUnintentional));
                    hashMap.put("avoid_on_cell_intentional", Boolean.toString(avoidOnCellIntentional));
                    if (qualityLabel != null) {
                        hashMap.put("quality_label", qualityLabel);
                    }
                    if (mos != null) {
                        // Commas in the value become semicolons, so "3.1,4.2" is stored as
                        // "3.1;4.2".
                        hashMap.put("mos", mos.replaceAll(",", ";"));
                    }
                    if (mosConfidence != null) {
                        hashMap.put("mos_confidence", mosConfidence);
                    }
                    hashMap.put("player_id", Long.toString(playerId));
                    VisibilityHelper.annotateMarker(visibilityHelper, 1900582, formatHashCode, hashMap);
                    visibilityHelper.performanceLogger.markerEnd(1900582, formatHashCode, (short) 2);
                }
                // The flag is set only after every format has been logged.
                if (abrDecisionData.isAudioAbrDecision) {
                    visibilityHelper.reportedStart = true;
                } else {
                    visibilityHelper.reportedEnd = true;
                }
            }
        }
        // Forwarding needs a non-empty listener map and a video id that has registered listeners.
        if (this.mVideoEventListeners == null || this.mVideoEventListeners.size() <= 0 || abrDecisionData.videoId == null || !this.mVideoEventListeners.containsKey(abrDecisionData.videoId)) {
            return;
        }
        Iterator<WeakReference<VideoEventListener>> it3 = this.mVideoEventListeners.get(abrDecisionData.videoId).iterator();
        while (it3.hasNext()) {
            WeakReference<VideoEventListener> listenerReference = it3.next();
            // Entries whose listener has been collected are skipped here but not removed; pruning
            // happens only in removeListener.
            if (listenerReference.get() != null) {
                listenerReference.get().onAbrDecision(abrDecisionData);
            }
        }
    }
}
