package app.feed;

import com.facebook.photos.upload.manager.UploadManager;

/** On a change of the network, uploads parked until Wi-Fi are resumed, or queued ones parked again. */
public final class UploadEventListener implements Runnable {
    public final UploadManager uploadManager;

    public UploadEventListener(UploadManager uploadManager) {
        this.uploadManager = uploadManager;
    }

    @Override
    public void run() {
        uploadManager.resumeWaitingForWifi();
    }
}
