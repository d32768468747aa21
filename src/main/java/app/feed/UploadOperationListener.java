package app.feed;

import com.facebook.photos.upload.manager.UploadManager;

/** Tells the upload manager's debug log when one of the video upload SDK's uploads changes state. */
public final class UploadOperationListener implements UploadManager2.Listener {
    public final UploadManager uploadManager;

    public UploadOperationListener(UploadManager uploadManager) {
        this.uploadManager = uploadManager;
    }

    @Override
    public void onUploadStateChanged(String uploadId, String state) {
        UploadManager.logDebug(uploadManager, "sdk upload=%s state=%s, tracked=%s", uploadId, state, uploadManager.isUploadTracked(uploadId));
    }
}
