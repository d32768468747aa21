/*
 * Logs, with the waterfall id of the operation that prompted it, that uploads remain, then posts
 * the start command to the upload foreground service.
 */
package app.feed;

import com.facebook.photos.upload.manager.UploadManager;
import com.facebook.photos.upload.operation.UploadOperation;
import com.facebook.videolite.api.VideoUploadForegroundService;

/** Uploads are queued or waiting: the upload foreground service keeps running for them. */
public final class ScheduleUploadTask implements Runnable {
    public final UploadManager uploadManager;
    public final String waterfallId;
    public final UploadOperation operation;

    public ScheduleUploadTask(UploadManager uploadManager, String waterfallId, UploadOperation operation) {
        this.uploadManager = uploadManager;
        this.waterfallId = waterfallId;
        this.operation = operation;
    }

    @Override
    public void run() {
        // The waterfall id fills the %s placeholder of the debug message.
        UploadManager.logDebug(uploadManager, "schedule: uploads pending after op=%s", waterfallId);
        VideoUploadSdk.postServiceCommand(VideoUploadForegroundService.COMMAND_START);
    }
}
