package app.feed;

import java.io.File;
import java.util.List;

/** Told how a burn (drawing an overlay into a video) goes: start, progress (0..1), the files written, and its end. */
public interface BurnListener {
    void onStart();

    void onProgress(double progress);

    void onFileReady(File file, long timestamp);

    void onItemReady(VideoResizeResult result);

    void onBurnFailed(BurnError error);

    /** results holds the VideoResizeResult of each file written. */
    void onBurnCompleted(List results);

    /** type is the TranscodeError of the step that failed. */
    void onBurnError(Object type, BurnError error);
}
