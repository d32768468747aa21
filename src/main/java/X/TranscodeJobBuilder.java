package X;

import java.util.HashMap;
import java.util.Map;

/** Builds the info map of one transcode job (logged with it), keyed by the job's id. */
public final class TranscodeJobBuilder {
    private final Map<String, String> info = new HashMap<>();

    public TranscodeJobBuilder(String jobId) {
        info.put("job_id", jobId);
    }

    /** A job writing outputPath; extra (may be null) adds the caller's own entries. */
    public TranscodeJobBuilder(String jobId, String outputPath, Map<String, String> extra) {
        this(jobId);
        info.put("output_path", outputPath);
        if (extra != null) {
            info.putAll(extra);
        }
    }

    public void setInputPath(String path) {
        info.put("input_path", path);
    }

    /** Unknown info (null) adds nothing. */
    public void setMediaInfo(MediaInfo mediaInfo) {
        if (mediaInfo != null) {
            info.put("input_size", mediaInfo.width + "x" + mediaInfo.height);
            info.put("input_rotation", Integer.toString(mediaInfo.rotation));
            info.put("input_duration_ms", Long.toString(mediaInfo.durationMs));
        }
    }

    /** -1 marks an open end. */
    public void setTrimRange(long startMs, long endMs) {
        info.put("trim_start_ms", Long.toString(startMs));
        info.put("trim_end_ms", Long.toString(endMs));
    }

    public Map<String, String> build() {
        return new HashMap<>(info);
    }
}
