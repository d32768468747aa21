package app.feed;

import com.facebook.lasso.data.upload.KototoroUploadManager;

/** Reports an upload's progress to its manager, for requests made by the factory. */
public final class ProgressCallback {
    public final KototoroUploadManager manager;
    public final UploadRequestFactory requestFactory;

    public ProgressCallback(KototoroUploadManager manager, UploadRequestFactory requestFactory) {
        this.manager = manager;
        this.requestFactory = requestFactory;
    }
}
