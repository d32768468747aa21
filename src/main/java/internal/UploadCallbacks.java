package internal;

import app.feed.UploadManager2;
import com.facebook.lasso.app.KototoroApplicationImpl;

/**
 * The app's side of the upload SDK: upload state changes go to the app's upload event log.
 */
public final class UploadCallbacks implements UploadManager2.Listener {
    public final KototoroApplicationImpl app;
    public final UploadEventSink sink = new UploadEventSink();

    public UploadCallbacks(KototoroApplicationImpl app) {
        this.app = app;
    }

    @Override
    public void onUploadStateChanged(String uploadId, String state) {
        sink.log(uploadId + " " + state);
    }
}
