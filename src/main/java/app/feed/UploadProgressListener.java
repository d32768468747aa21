/*
 * Upload callbacks with empty bodies, so by default every event is ignored.
 */
package app.feed;

import com.facebook.photos.upload.operation.UploadRecord;
import com.facebook.photos.upload.protocol.UploadPhotoParams;

public class UploadProgressListener {
    /**
     * Receives index, count and percent in the order ProgressTracker2 sends them.
     */
    public void onProgressUpdate(int i, int i2, int i3) {
    }

    public void onUploadStarted(UploadPhotoParams uploadPhotoParams, UploadRecord uploadRecord) {
    }
}
