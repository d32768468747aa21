package app.feed;

import com.facebook.photos.upload.manager.UploadManager;
import com.facebook.videolite.api.VideoUploadForegroundService;

/** Nothing is left queued or waiting: the upload foreground service may stop. */
public final class ScheduleEmptyTask implements Runnable {
    public final UploadManager uploadManager;

    public ScheduleEmptyTask(UploadManager uploadManager) {
        this.uploadManager = uploadManager;
    }

    @Override
    public void run() {
        UploadManager.logDebug(uploadManager, "schedule: no uploads left");
        VideoUploadSdk.postServiceCommand(VideoUploadForegroundService.COMMAND_STOP);
    }
}
