package app.feed;

import com.facebook.lasso.data.upload.KototoroUploadManager;

/** Hears the upload queue for its manager and starts queued uploads through the task factory. */
public final class QueueListener {
    public final KototoroUploadManager manager;
    public final UploadTaskFactory taskFactory;

    public QueueListener(KototoroUploadManager manager, UploadTaskFactory taskFactory) {
        this.manager = manager;
        this.taskFactory = taskFactory;
    }
}
