/*
 * Runs up to three independent media-accuracy checks on a batch of resize results. Each check runs
 * only when the composer config enables accuracy logging and its own gatekeeper flag is on. The
 * checks are: output aspect ratio against the session's target, audio present in a muted session,
 * and the results' trim span against the session's trim range. Each failing check sends one event
 * through MediaAccuracyLogger, tagged with the composer session id, the Video kind, the BURNING
 * placement and the media id.
 */
package app.feed;

import com.facebook.inspiration.analytics.mediaaccuracy.model.MediaAccuracyAspectRatioDetail;
import com.facebook.inspiration.analytics.mediaaccuracy.model.MediaAccuracyAspectRatioMismatchDetail;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ResizeResultHandler implements ResizeListener2 {
    /**
     * Resolved with index 0 for MediaAccuracyLogger and index 1 for GatekeeperStore.
     */
    public ScopedProvider2 context;
    /**
     * Supplies the target aspect ratio, mute and trim state, trim bounds and the ids attached to
     * every event.
     */
    public final UploadSession3 sessionParams;

    public ResizeResultHandler(InjectorContext injectorContext, UploadSession3 uploadSession3) {
        this.context = new ScopedProvider2(2, injectorContext);
        this.sessionParams = uploadSession3;
    }

    // Compares the time span of the results of the given type with the session's trim range, allowing one second of difference.
    private boolean hasAspectMismatch(List<VideoResizeResult> list, MediaType mediaType) {
        TrimRange trimRange;
        // Bounds start at the extremes, so the first matching result sets both of them.
        long j = Long.MAX_VALUE;
        long j2 = Long.MIN_VALUE;
        Iterator<VideoResizeResult> it = list.iterator();
        boolean z2 = false;
        while (it.hasNext()) {
            VideoResizeResult next = it.next();
            // Only results of the requested type that have a trim range count; the span runs from
            // the earliest start to the latest end.
            if (!(next.mediaType != mediaType || (trimRange = next.trimRange) == null)) {
                z2 = true;
                j = Math.min(trimRange.startTimeUs, j);
                j2 = Math.max(trimRange.endTimeUs, j2);
            }
        }
        // With no matching result there is nothing to compare, so no mismatch is reported.
        if (!z2) {
            return false;
        }
        // Trim times are in microseconds; dividing by 1000 gives milliseconds, so 2,400,000 us
        // becomes 2400 ms.
        long j3 = j2 / 1000;
        long j4 = j / 1000;
        // Both ends must be within 1000 ms, inclusive; a 2400 ms start against a session start of
        // 2000 passes, while a gap of 1001 on either end returns true.
        if (Math.abs(j4 - this.sessionParams.trimStartTimeMs) <= 1000 && Math.abs(j3 - this.sessionParams.trimEndTimeMs) <= 1000) {
            return false;
        }
        return true;
    }

    @Override
    public final void onResizeResults(List list) {
        // Aspect-ratio check; at most one result is reported per batch.
        if (this.sessionParams.composerConfig.mediaAccuracyLoggingEnabled && ((GatekeeperStore) ServiceLocator2.resolve(1, 41690, this.context)).getBoolean(285267433165260L)) {
            for (VideoResizeResult next : (List<VideoResizeResult>) list) {
                // Audio results are skipped.
                if (next.mediaType != MediaType.AUDIO) {
                    int i = next.sourceWidth;
                    int i2 = next.sourceHeight;
                    int i3 = next.outputWidth;
                    int i4 = next.outputHeight;
                    float f2 = this.sessionParams.targetAspectRatio;
                    // Output ratio, e.g. 1080 / 1920 = 0.5625.
                    float f = ((float) i3) / ((float) i4);
                    AspectMismatchEvent aspectMismatchEvent = null;
                    // A target of zero or less skips the check, and so does an output ratio that
                    // already matches the target.
                    if (!(f2 <= 0.0f) && !AspectRatioUtil4.aspectRatiosMatch(f2, f)) {
                        boolean matchesAfterCrop = false;
                        // When both output sides are multiples of 16, the source is first reshaped
                        // to the target ratio and sized through SizeCalculator. If that size's
                        // ratio matches the output, no event is built.
                        if (i3 % 16 == 0 && i4 % 16 == 0) {
                            float f3 = (float) i;
                            float f4 = (float) i2;
                            float f5 = f3 / f4;
                            if (!RatioUtil.nearlyEqual(f2, f5)) {
                                // A source wider than the target gets a height recomputed from its
                                // width (1920x1080 at target 1.0 becomes 1920x1920); otherwise the
                                // width is recomputed from the height.
                                if (f5 > f2) {
                                    i2 = (int) (f3 / f2);
                                } else {
                                    i = (int) (f4 * f2);
                                }
                            }
                            int[] outputSize = SizeCalculator.computeOutputSize(i, i2);
                            matchesAfterCrop = AspectRatioUtil4.aspectRatiosMatch(((float) outputSize[0]) / ((float) outputSize[1]), f);
                        }
                        // The MODEL detail carries the target ratio and the source size, which is
                        // the reshaped size if the multiple-of-16 branch ran; the BURNING detail
                        // carries the output ratio and size.
                        if (!matchesAfterCrop) {
                            AspectRatioMismatchBuilder aspectRatioMismatchBuilder = new AspectRatioMismatchBuilder();
                            AspectRatioDetailBuilder aspectRatioDetailBuilder = new AspectRatioDetailBuilder();
                            aspectRatioDetailBuilder.aspectRatio = f2;
                            aspectRatioDetailBuilder.sourceType = "MODEL";
                            Preconditions6.checkNotNull("MODEL", "sourceType");
                            aspectRatioDetailBuilder.width = i;
                            aspectRatioDetailBuilder.height = i2;
                            MediaAccuracyAspectRatioDetail mediaAccuracyAspectRatioDetail = new MediaAccuracyAspectRatioDetail(aspectRatioDetailBuilder);
                            Preconditions6.checkNotNull(mediaAccuracyAspectRatioDetail, "aspectRatioDetailBase");
                            aspectRatioMismatchBuilder.aspectRatioDetailBase = mediaAccuracyAspectRatioDetail;
                            AspectRatioDetailBuilder aspectRatioDetailBuilder2 = new AspectRatioDetailBuilder();
                            aspectRatioDetailBuilder2.aspectRatio = f;
                            aspectRatioDetailBuilder2.sourceType = "BURNING";
                            Preconditions6.checkNotNull("BURNING", "sourceType");
                            aspectRatioDetailBuilder2.width = i3;
                            aspectRatioDetailBuilder2.height = i4;
                            MediaAccuracyAspectRatioDetail mediaAccuracyAspectRatioDetail2 = new MediaAccuracyAspectRatioDetail(aspectRatioDetailBuilder2);
                            Preconditions6.checkNotNull(mediaAccuracyAspectRatioDetail2, "aspectRatioDetailCompare");
                            aspectRatioMismatchBuilder.aspectRatioDetailCompare = mediaAccuracyAspectRatioDetail2;
                            MediaAccuracyAspectRatioMismatchDetail mediaAccuracyAspectRatioMismatchDetail = new MediaAccuracyAspectRatioMismatchDetail(aspectRatioMismatchBuilder);
                            aspectMismatchEvent = new AspectMismatchEvent(mediaAccuracyAspectRatioMismatchDetail);
                        }
                    }
                    if (aspectMismatchEvent != null) {
                        ((MediaAccuracyLogger) ServiceLocator2.resolve(0, 25139, this.context)).reportFailure(aspectMismatchEvent, null, this.sessionParams.composerConfig.composerSessionId, MediaKind.Video, MediaAccuracyPlacement.BURNING, this.sessionParams.mediaId);
                        // Stops after the first mismatching result, so later results in the batch
                        // are not examined.
                        break;
                    }
                }
            }
        }
        // Mute check: fires only for a muted session whose results include at least one AUDIO
        // entry.
        if (this.sessionParams.composerConfig.mediaAccuracyLoggingEnabled) {
            boolean z4 = false;
            if (((GatekeeperStore) ServiceLocator2.resolve(1, 41690, this.context)).getBoolean(285267433230797L)) {
                // The scan stops at the first AUDIO result.
                Iterator it3 = list.iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        break;
                    } else if (((VideoResizeResult) it3.next()).mediaType == MediaType.AUDIO) {
                        z4 = true;
                        break;
                    }
                }
                if (this.sessionParams.isMuted && z4) {
                    MediaAccuracyLogger mediaAccuracyLogger2 = (MediaAccuracyLogger) ServiceLocator2.resolve(0, 25139, this.context);
                    MediaAccuracySource resizeLogEntry = new ResizeLogEntry();
                    JSONObject jSONObject = new JSONObject();
                    String str = null;
                    // Failing to serialize the list drops only the list key, and video_muted is
                    // still written; any other JSON failure leaves str null. The failure event is
                    // logged in every case.
                    try {
                        JSONArray jSONArray = new JSONArray();
                        try {
                            for (VideoResizeResult videoResizeResult : (List<VideoResizeResult>) list) {
                                jSONArray.put(videoResizeResult.toJson());
                            }
                        } catch (JSONException e) {
                            jSONArray = null;
                        }
                        if (jSONArray != null) {
                            jSONObject.put("video_resize_result_list", jSONArray);
                        }
                        jSONObject.put("video_muted", this.sessionParams.isMuted);
                        str = jSONObject.toString();
                    } catch (JSONException e2) {
                        // the event is logged without details
                    }
                    // The action and the source media id come from the ResizeLogEntry.
                    MediaAccuracyLogger.logFailure(mediaAccuracyLogger2, resizeLogEntry.getAction(), str, resizeLogEntry.getMediaId(), this.sessionParams.composerConfig.composerSessionId, MediaKind.Video, MediaAccuracyPlacement.BURNING, this.sessionParams.mediaId);
                }
            }
        }
        // Trim check, for trimmed sessions only; AUDIO, VIDEO and MIXED spans are tested in turn
        // and the first mismatch short-circuits the rest. The gatekeeper is only consulted once
        // both config conditions hold.
        if (this.sessionParams.composerConfig.mediaAccuracyLoggingEnabled && this.sessionParams.isTrimmed && (((GatekeeperStore) ServiceLocator2.resolve(1, 41690, this.context)).getBoolean(285267433296334L) && (hasAspectMismatch(list, MediaType.AUDIO) || hasAspectMismatch(list, MediaType.VIDEO) || hasAspectMismatch(list, MediaType.MIXED)))) {
            MediaAccuracyLogger mediaAccuracyLogger3 = (MediaAccuracyLogger) ServiceLocator2.resolve(0, 25139, this.context);
            MediaAccuracySource trimLogEntry = new TrimLogEntry();
            JSONObject jSONObject2 = new JSONObject();
            String str = null;
            try {
                JSONArray jSONArray2 = new JSONArray();
                try {
                    for (VideoResizeResult videoResizeResult2 : (List<VideoResizeResult>) list) {
                        jSONArray2.put(videoResizeResult2.toJson());
                    }
                } catch (JSONException e3) {
                    jSONArray2 = null;
                }
                if (jSONArray2 != null) {
                    jSONObject2.put("video_resize_result_list", jSONArray2);
                }
                // The session's trim bounds go into the payload so they can be compared with the
                // serialized results.
                jSONObject2.put("video_trim_start_time_ms", this.sessionParams.trimStartTimeMs);
                jSONObject2.put("video_trim_end_time_ms", this.sessionParams.trimEndTimeMs);
                str = jSONObject2.toString();
            } catch (JSONException e4) {
                // the event is logged without details
            }
            MediaAccuracyLogger.logFailure(mediaAccuracyLogger3, trimLogEntry.getAction(), str, trimLogEntry.getMediaId(), this.sessionParams.composerConfig.composerSessionId, MediaKind.Video, MediaAccuracyPlacement.BURNING, this.sessionParams.mediaId);
        }
    }
}
