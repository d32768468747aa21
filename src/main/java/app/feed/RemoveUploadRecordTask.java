/*
 * A runnable that takes each of an upload's video paths out of the video upload SDK's queue and
 * tells the SDK each one was removed. It then writes a debug log line.
 */
package app.feed;

import com.facebook.photos.upload.manager.UploadManager;

import java.util.List;

/** Drops an upload's videos from the video upload SDK's queue once the upload is given up or cancelled. */
public final class RemoveUploadRecordTask implements Runnable {
    public final UploadManager uploadManager;
    public final List videoPaths;
    public final String sessionId;

    public RemoveUploadRecordTask(UploadManager uploadManager, List videoPaths, String sessionId) {
        this.uploadManager = uploadManager;
        this.videoPaths = videoPaths;
        this.sessionId = sessionId;
    }

    @Override
    public void run() {
        UploadManager2 sdkQueue = VideoUploadSdk.getUploadManager();
        // With no SDK upload manager the queue is left alone, but the log line is still written.
        if (sdkQueue != null) {
            for (Object path : videoPaths) {
                sdkQueue.queuedUploads.remove(path);
                sdkQueue.notifyState((String) path, "removed");
            }
        }
        UploadManager.logDebug(uploadManager, "removed upload records of %s: %s", sessionId, videoPaths);
    }
}
