/*
 * When run, enqueues each given video path in the SDK's upload queue, then writes the session id
 * and paths to the upload manager's debug log.
 */
package app.feed;

import com.facebook.photos.upload.manager.UploadManager;

import java.util.List;

/** Puts a new upload's videos in the video upload SDK's queue. */
public final class UploadFlowStartTask implements Runnable {
    public final UploadManager uploadManager;
    /**
     * This is a raw list, and run casts each element to String.
     */
    public final List videoPaths;
    public final String sessionId;

    public UploadFlowStartTask(UploadManager uploadManager, List videoPaths, String sessionId) {
        this.uploadManager = uploadManager;
        this.videoPaths = videoPaths;
        this.sessionId = sessionId;
    }

    @Override
    public void run() {
        UploadManager2 sdkQueue = VideoUploadSdk.getUploadManager();
        // With no SDK queue, nothing is enqueued, but the log line is still written.
        if (sdkQueue != null) {
            for (Object path : videoPaths) {
                // Each enqueue tells the SDK queue's listeners that the path is "queued".
                sdkQueue.enqueue((String) path);
            }
        }
        UploadManager.logDebug(uploadManager, "upload flow start of %s: %s", sessionId, videoPaths);
    }
}
