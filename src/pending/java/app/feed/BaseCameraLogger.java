/*
 * Maps camera logger events to performance-logger marker ids and drives those markers through
 * start, point, annotate and end calls, tagging each one with product and camera session data. The
 * preview, capture and record flows each keep a refcount. A start method opens its marker only
 * when it is not already on and otherwise raises the count. The matching event handler ends the
 * markers on success or failure, or cancels them once the count drops to zero. Frame callbacks
 * feed FPS and render-time figures into the shared CameraMetadata, which addCommonFields later
 * snapshots onto a structured log event, and every error-reporting wrapper funnels into the
 * abstract reportInternal.
 */
package app.feed;

import android.text.TextUtils;
import android.util.SparseIntArray;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public abstract class BaseCameraLogger extends CameraLogger {

    /**
     * Marker end states handed to markerEnd: endMarkerFailed passes this one and
     * endMarkerSuccessful passes the success value below.
     */
    private static final short MARKER_STATE_FAIL = 2;

    private static final short MARKER_STATE_SUCCESS = 3;

    /**
     * Keys are the int events accepted by the marker methods, values are performance-logger marker
     * ids; the map is filled once in the constructor.
     */
    public SparseIntArray eventIdMap;

    /**
     * A random UUID created per logger instance and fixed for its lifetime.
     */
    public final String instanceId;

    public final PipelineConfig pipelineConfig;

    public final CameraMetadata cameraData = new CameraMetadata();

    public String productName;

    /** Session ID for the product that uses Camera */
    public String productSessionId;

    /**
     * Set only through setMediaSessionId.
     */
    public String mediaSessionId;

    /** Set to end the recording markers when the next frame is received. */
    public boolean pendingStop;

    /** Refcount to handle multiple simultaneous capture requests */
    public AtomicInteger captureCount;

    /** Refcount to handle multiple simultaneous record requests */
    public AtomicInteger recordCount;

    /** Refcount to handle multiple simultaneous preview requests */
    public AtomicInteger previewCount;

    public final FpsTracker fpsTracker;

    /**
     * Written by setRecording; volatile so a write from one thread is seen by readers on other
     * threads.
     */
    public volatile boolean recording;

    public BaseCameraLogger(final String productName, final String productSessionId,
                            final boolean shouldTrack) {
        // TextUtils.isEmpty is true for null as well as "", so both are rejected before any field
        // is set.
        if (TextUtils.isEmpty(productName)) {
            throw new IllegalArgumentException("productName cannot be empty");
        }

        if (!productName.equalsIgnoreCase(this.productName)) {
            this.productSessionId = UUID.randomUUID().toString();
        }

        this.productName = productName;
        // A caller-supplied session id wins; a null one is replaced by a fresh random UUID.
        this.productSessionId = productSessionId == null ? UUID.randomUUID().toString() : productSessionId;
        this.instanceId = UUID.randomUUID().toString();

        // Logger event -> performance marker id
        int markerCount = 14;
        // Every mapped event gets a non-zero marker id, which getMarkerId relies on to tell mapped
        // events from unmapped ones.
        eventIdMap = new SparseIntArray(markerCount);
        eventIdMap.put(6, 11272193);
        eventIdMap.put(7, 11272208);
        eventIdMap.put(1, 11272196);
        eventIdMap.put(2, 11272197);
        eventIdMap.put(4, 11272204);
        eventIdMap.put(5, 11272207);
        eventIdMap.put(3, 11272199);
        eventIdMap.put(8, 11272198);
        eventIdMap.put(9, 11272210);
        eventIdMap.put(10, 11272211);
        eventIdMap.put(11, 11272195);
        eventIdMap.put(12, 11272203);
        eventIdMap.put(13, 11272212);
        eventIdMap.put(14, 11272213);
        eventIdMap.put(15, 11272217);
        eventIdMap.put(16, 11272219);
        eventIdMap.put(17, 11272224);
        eventIdMap.put(18, 11272227);
        eventIdMap.put(19, 11272228);
        eventIdMap.put(20, 11272230);
        eventIdMap.put(21, 11272231);
        eventIdMap.put(22, 11272235);
        eventIdMap.put(23, 11272236);

        fpsTracker = new FpsTracker();

        // The config is created fresh here. With tracking on, the counter, the timer and a monitor
        // whose listener points back at this config are created. With tracking off, they are
        // nulled and any monitor present is released first.
        pipelineConfig = new PipelineConfig();
        pipelineConfig.trackingEnabled = shouldTrack;
        if (pipelineConfig.trackingEnabled) {
            if (pipelineConfig.counter == null) {
                pipelineConfig.counter = new PipelineCounter();
            }
            if (pipelineConfig.timer == null) {
                pipelineConfig.timer = new PipelineTimer();
            }
            if (pipelineConfig.monitor == null) {
                PipelineMonitor monitor = new PipelineMonitor();
                pipelineConfig.monitor = monitor;
                monitor.listener = new PipelineMonitorListener(pipelineConfig);
            }
        } else {
            pipelineConfig.counter = null;
            pipelineConfig.timer = null;
            PipelineMonitor monitor = pipelineConfig.monitor;
            if (monitor != null) {
                PipelineMonitor.release(monitor);
                pipelineConfig.monitor = null;
            }
        }
        pendingStop = false;

        // All three refcounts start at zero; the start*Marker methods set them to 1 when they open
        // a marker.
        captureCount = new AtomicInteger(0);
        recordCount = new AtomicInteger(0);
        previewCount = new AtomicInteger(0);
    }

    private int getMarkerId(final int event) {
        // SparseIntArray.get returns 0 for a missing key, so an unmapped event such as 0 or 24
        // throws here instead of reaching the performance logger with marker id 0.
        int markerId = eventIdMap.get(event);
        if (markerId == 0) {
            throw new IllegalArgumentException("Event " + event + " is not part of FbCameraLogger.FbCameraEvent");
        }

        return markerId;
    }

    private void cancelMarker(final int event) {
        QuickPerformanceLogger logger = getPerformanceLogger();
        logger.markerCancel(getMarkerId(event));
    }

    @Override
    public final void onPreviewEvent(final Integer event) {
        // Event 0 ends the preview marker (event 4) as failed and 1 ends it as successful, and
        // both reset the refcount. Event 2 releases one holder and cancels the marker only when
        // the count reaches zero. Other values are ignored, and a null event fails on unboxing.
        switch (event.intValue()) {
            case 0:
                endMarkerFailed(4);
                previewCount.set(0);
                break;
            case 1:
                endMarkerSuccessful(4);
                previewCount.set(0);
                break;
            case 2:
                if (previewCount.decrementAndGet() == 0) {
                    cancelMarker(4);
                }
                break;
            default:
                break;
        }

        // Cleared after every preview event, including unknown ones, so a record stop still
        // waiting for the next frame is dropped if a preview event arrives first.
        pendingStop = false;
    }

    @Override
    public void startPreviewMarker(final String sessionId, final String deviceInfo) {
        // Example: two calls start marker 4 once and leave the count at 2; two later preview
        // events of 2 bring it to 1 and then 0, and only the second one cancels the marker.
        if (!getPerformanceLogger().isMarkerOn(getMarkerId(4))) {
            startMarker(4, sessionId, deviceInfo);
            previewCount.set(1);
        } else {
            previewCount.incrementAndGet();
        }
    }

    @Override
    public final void onCaptureEvent(final Integer event) {
        // The event is translated through EventSwitchTable.cases before switching. Case 1 fails
        // only the capture marker (event 1) and leaves event 5 open, while case 2 ends both as
        // successful; both cases then break out to reset captureCount to 0.
        switch (EventSwitchTable.cases[event.intValue()]) {
            case 1:
                endMarkerFailed(1);
                break;
            case 2:
                endMarkerSuccessful(1);
                endMarkerSuccessful(5);
                break;
            case 3:
                // Case 3 drops one reference and cancels both capture markers at zero; it returns
                // without the reset below, so the count keeps its decremented value.
                if (captureCount.decrementAndGet() == 0) {
                    cancelMarker(1);
                    cancelMarker(5);
                }
                // falls through
            default:
                return;
        }

        captureCount.set(0);
    }

    @Override
    public void startCaptureMarker(final String sessionId, final String deviceInfo) {
        // A capture opens both events 1 and 5, but the refcount follows only whether event 1's
        // marker is already on.
        if (!getPerformanceLogger().isMarkerOn(getMarkerId(1))) {
            startMarker(1, sessionId, deviceInfo);
            startMarker(5, sessionId, deviceInfo);
            captureCount.set(1);
        } else {
            captureCount.incrementAndGet();
        }
    }

    @Override
    public final void onRecordEvent(final Integer event) {
        switch (EventSwitchTable.cases[event.intValue()]) {
            case 1:
                // The stop is deferred: onFrameReceived ends events 5 and 14 as failed on the next
                // frame, and the refcount is still reset below.
                pendingStop = true;
                break;
            case 2:
                endMarkerSuccessful(5);
                endMarkerSuccessful(14);
                break;
            case 3:
                // Like the capture path, case 3 returns without resetting the count, and cancels
                // events 5 and 14 only when the last holder releases.
                if (recordCount.decrementAndGet() == 0) {
                    cancelMarker(5);
                    cancelMarker(14);
                }
                // falls through
            default:
                return;
        }

        recordCount.set(0);
    }

    @Override
    public final void startRecordMarker(final String sessionId, final String deviceInfo) {
        // The refcount follows whether event 14's marker is already on; a second start while it
        // runs only increments recordCount.
        if (!getPerformanceLogger().isMarkerOn(getMarkerId(14))) {
            startMarker(14, sessionId, deviceInfo);
            recordCount.set(1);
        } else {
            recordCount.incrementAndGet();
        }
    }

    @Override
    public final PipelineConfigSource getPipelineConfig() {
        return pipelineConfig;
    }

    @Override
    public final CameraMetadata getCameraData() {
        return cameraData;
    }

    @Override
    public void onFrameReceived(final long timeNs, final boolean hasEffects) {
        // Only frames rendered with effects count toward the FPS figures in cameraData.
        if (hasEffects) {
            cameraData.fpsTracker.recordFrame(timeNs);
        }

        // Completes a stop requested by record case 1 at the first frame after it, then clears the
        // request so later frames don't end the markers again.
        if (pendingStop) {
            endMarkerFailed(5);
            endMarkerFailed(14);
            pendingStop = false;
        }
    }

    @Override
    public final void addRenderTime(final long elapsedNs) {
        // Render time is collected only while effect ids are listed. The lock is the same tracker
        // lock that addCommonFields holds for its snapshot, so the total and the sample count are
        // read as a matching pair.
        if (!cameraData.enabledEffectIds.isEmpty()) {
            FpsTracker tracker = cameraData.fpsTracker;
            synchronized (tracker) {
                tracker.renderTimeTotal += elapsedNs;
                tracker.renderTimeSamples += 1L;
            }
        }
    }

    @Override
    public void onFrameDropped(long timeNs) {
        // Dropped frames go to this logger's own fpsTracker field, not to cameraData.fpsTracker,
        // which holds the figures read by addCommonFields.
        fpsTracker.recordDroppedFrame(timeNs);
    }

    @Override
    public final void setMediaSessionId(final String sessionId) {
        mediaSessionId = sessionId;
    }

    public final void addCommonFields(final USLEBaseShape0S0000000 event,
                                      final Map<String, String> cameraMetadata) {
        // Each metadata field is written only when present: null values, empty lists and an ARCore
        // version code of 0 are skipped.
        if (cameraData.deviceId != null) {
            event.A0G(cameraData.deviceId, 118);
        }

        if (cameraData.cameraName != null) {
            event.A0G(cameraData.cameraName, 50);
        }

        if (cameraData.apiLevel != null) {
            event.A06("camera_api_level", cameraData.apiLevel);
        }

        if (cameraData.hardwareLevel != null) {
            event.A08("supported_hardware_level", cameraData.hardwareLevel);
        }

        if (cameraData.cameraFacing != null) {
            event.A08("camera_facing", cameraData.cameraFacing);
        }

        if (cameraData.flashMode != null) {
            event.A08("flash_mode", cameraData.flashMode);
        }

        if (cameraData.previewSize != null) {
            event.A08("preview_size", cameraData.previewSize);
        }

        if (cameraData.zoomLevel != null) {
            event.A06("zoom_level", cameraData.zoomLevel);
        }

        List enabledEffectIds = cameraData.enabledEffectIds;
        if (!enabledEffectIds.isEmpty()) {
            event.A00.AOA("enabled_effect_ids", enabledEffectIds);
        }
        List enabledEffectTypes = cameraData.enabledEffectTypes;
        if (!enabledEffectTypes.isEmpty()) {
            event.A00.AOA("enabled_effect_types", enabledEffectTypes);
        }

        if (cameraData.currentInput != null) {
            event.A08("current_input", cameraData.currentInput);
        }

        if (cameraData.currentInputSize != null) {
            event.A08("current_input_size", cameraData.currentInputSize);
        }

        List currentOutputs = cameraData.currentOutputs;
        if (!currentOutputs.isEmpty()) {
            event.A00.AOA("current_outputs", currentOutputs);
        }

        if (cameraData.arCoreApkVersionCode != 0) {
            event.A06("arcore_apk_version_code",
                    cameraData.arCoreApkVersionCode);
        }

        if (cameraData.recordVideoState != null) {
            event.A08("record_video_state", cameraData.recordVideoState);
        }

        // Collect FPS data and write to log
        FpsTracker tracker = cameraData.fpsTracker;
        FpsSnapshot snapshot;
        // Taken under the tracker lock: elapsed seconds are the span between the first and last
        // frame times divided by 1e9, and the average render time is the total divided by the
        // samples, or 0 when there are no samples, which avoids dividing by zero.
        synchronized (tracker) {
            long samples = tracker.renderTimeSamples;
            snapshot = new FpsSnapshot((tracker.lastFrameTime - tracker.firstFrameTime) / 1E09F,
                    tracker.frameCount, tracker.frameTimeTotal,
                    samples <= 0L ? 0L : tracker.renderTimeTotal / samples);
        }
        // FPS and the average render time are logged only above 5 frames; for example, 60 frames
        // over 2.0 seconds rounds to 30.
        if (snapshot.frameCount > 5) {
            float fps = Math.round(snapshot.frameCount / snapshot.elapsedSeconds);
            event.A00.AOA("fps", fps);
            event.A07("avg_render_time_ms",
                    snapshot.avgRenderTime);
        }
        // The tracker delay is added to the caller's own cameraMetadata map, which is then
        // serialized whole as JSON onto the event.
        if (snapshot.trackerDelayMs > 0) {
            cameraMetadata.put("avg_tracker_delay_ms", String.valueOf(snapshot.trackerDelayMs));
        }

        JSONObject cameraJson = new JSONObject(cameraMetadata);
        event.A0G(cameraJson.toString(), 160);
    }

    /**
     * Subclasses supply the performance logger that every marker method in this class uses.
     */
    public abstract QuickPerformanceLogger getPerformanceLogger();

    public abstract ErrorReporter2 getReporter();

    /**
     * Sink for every report wrapper below. Error wrappers without a level pass "high" in the
     * features slot and the level-taking ones pass their level there, while the message wrappers
     * pass null for throwable, errorType and features; sampleRate is always null from these
     * wrappers.
     */
    public abstract void reportInternal(final String message, final Map<String, String> tags,
                                        final Map<String, String> extraData, final Throwable t,
                                        final String errorType, final String features, final Long sampleRate);

    @Override
    public final void reportError(final String message, final Throwable t) {
        reportInternal(message, null, null, t, null, "high", null);
    }

    @Override
    public final void reportErrorWithExtra(final String message, final Throwable t, final String errorType) {
        reportInternal(message, null, null, t, errorType, "high", null);
    }

    @Override
    public final void reportErrorWithLevel(final String message, final Throwable t, final String errorType,
                                           final String level) {
        reportInternal(message, null, null, t, errorType, level, null);
    }

    @Override
    public final void reportErrorWithData(final String message, final Throwable t,
                                          final String errorType, final String level,
                                          final Map<String, String> extraData) {
        reportInternal(message, null, extraData, t, errorType, level, null);
    }

    @Override
    public final void reportErrorWithMap(final String message, final Throwable t,
                                         final String errorType, final Map<String, String> extraData) {
        reportInternal(message, null, extraData, t, errorType, "high", null);
    }

    @Override
    public final void reportMessage(final String message) {
        reportInternal(message, null, null, null, null, null, null);
    }

    @Override
    public final void reportMessageWithMap(final String message,
                                           final Map<String, String> tags) {
        reportInternal(message, tags, null, null, null, null, null);
    }

    @Override
    public final void reportMessageWithMaps(final String message, final Map<String, String> tags,
                                            final Map<String, String> extraData) {
        reportInternal(message, tags, extraData, null, null, null, null);
    }

    /**
     * Annotate the marker with a key and value combination
     */
    @Override
    public final void annotateMarker(final int event, final String key, final String value) {
        getPerformanceLogger().markerAnnotate(getMarkerId(event), key, value);
    }

    /**
     * Start a performance marker tagged with the camera session
     */
    @Override
    public final void startMarker(final int event, final String cameraSessionId, final String cameraApiLevel) {
        QuickPerformanceLogger logger = getPerformanceLogger();

        int markerId = getMarkerId(event);

        // Each marker gets the common product tags, then the camera session id, API level and
        // facing. A null facing is tagged as "camera_facing:null" by string concatenation.
        logger.markerStart(markerId);
        tagCommonMarker(markerId);

        // Also add camera data to each marker
        logger.markerTag(markerId, "camera_session_id:" + cameraSessionId);
        logger.markerTag(markerId, "camera_api_level:" + cameraApiLevel);
        logger.markerTag(markerId, "camera_facing:" + cameraData.cameraFacing);
    }

    @Override
    public final void endMarkerSuccessful(final int event) {
        getPerformanceLogger().markerEnd(getMarkerId(event), MARKER_STATE_SUCCESS);
    }

    @Override
    public final void endMarkerFailed(final int event) {
        getPerformanceLogger().markerEnd(getMarkerId(event), MARKER_STATE_FAIL);
    }

    /**
     * Add a timestamp to an already-started event
     * @param eventName Name of timestamp event to put in log.
     */
    @Override
    public final void pointMarker(final int event, final String eventName) {
        getPerformanceLogger().markerPoint(getMarkerId(event), eventName);
    }

    private void tagCommonMarker(final int markerId) {
        QuickPerformanceLogger logger = getPerformanceLogger();
        logger.markerTag(markerId, "product_name:" + productName);
        logger.markerTag(markerId, "product_session_id:" + productSessionId);
        // Tagged true when cameraData lists any enabled effect id.
        boolean isEffectsEnabled = !cameraData.enabledEffectIds.isEmpty();
        logger.markerTag(markerId, "enabled_effects:" + isEffectsEnabled);
        // The media pipeline tag comes from cameraData and is added only when that value is
        // non-null.
        String mediaSessionId = getCameraData().mediaPipelineSessionId;
        if (mediaSessionId != null) {
            logger.markerTag(markerId, "media_pipeline_session_id:" + mediaSessionId);
        }
    }

    @Override
    public final void startMarkerWithTags(final int event) {
        // Same as startMarker but with only the common product tags, without the camera-specific
        // ones.
        int markerId = getMarkerId(event);
        getPerformanceLogger().markerStart(markerId);
        tagCommonMarker(markerId);
    }

    @Override
    public final void reportSoftError(final String message, final Throwable t,
                                      final boolean detailed) {
        // Nothing is reported when either the message or the throwable is null.
        if ((message == null) || (t == null)) {
            return;
        }
        if (!detailed) {
            getReporter().softReport(message, t);
        } else {
            getReporter().softReportDetailed(message, t);
        }
    }

    @Override
    public final String getProductName() {
        return productName;
    }

    @Override
    public final String getProductSessionId() {
        return productSessionId;
    }

    @Override
    public final void setRecording(final boolean isRecording) {
        recording = isRecording;
    }
}
