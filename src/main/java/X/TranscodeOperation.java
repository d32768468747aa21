package X;

import java.util.Map;

/** One transcode job: its info map, its options when set up front, and the stitcher or progress listener it reports to. */
public final class TranscodeOperation {
    public final Map<String, String> jobInfo;
    public final TranscodeOptions options;
    public final VideoStitcher stitcher;
    public final TranscodeProgressListener progressListener;

    public TranscodeOperation(Map<String, String> jobInfo, TranscodeOptions options, VideoStitcher stitcher) {
        this.jobInfo = jobInfo;
        this.options = options;
        this.stitcher = stitcher;
        this.progressListener = null;
    }

    public TranscodeOperation(Map<String, String> jobInfo, TranscodeOptions options, TranscodeProgressListener progressListener) {
        this.jobInfo = jobInfo;
        this.options = options;
        this.stitcher = null;
        this.progressListener = progressListener;
    }
}
