package app.feed;

import com.facebook.photos.upload.manager.UploadManager;
import com.facebook.photos.upload.operation.UploadOperation;
import com.google.common.util.concurrent.FutureCallback;

/**
 * The end of one queued upload's run: a success ends the upload, a failure goes to the upload
 * manager's failure path with whether this attempt was an automatic retry.
 */
public final class UploadFutureCallback implements FutureCallback {
    public final UploadManager uploadManager;
    public final UploadOperation operation;
    public final OptimisticUploadTracker tracker;
    public final boolean autoRetry;

    public UploadFutureCallback(UploadManager uploadManager, UploadOperation operation, OptimisticUploadTracker tracker, boolean autoRetry) {
        this.uploadManager = uploadManager;
        this.operation = operation;
        this.tracker = tracker;
        this.autoRetry = autoRetry;
    }

    @Override
    public void onSuccess(Object result) {
        if (operation.optimistic) {
            UploadManager.onOptimisticUploadDone(uploadManager, operation);
            return;
        }
        operation.published = true;
        UploadManager.onUploadDone(uploadManager, operation);
        UploadManager.scheduleUpload(uploadManager, operation);
    }

    @Override
    public void onFailure(Throwable t) {
        UploadManager.onUploadFailure(uploadManager, operation, autoRetry, t);
    }
}
