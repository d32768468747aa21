package app.feed;

import com.facebook.lasso.data.upload.KototoroUploadManager;

/** The uploader's callbacks into its manager. */
public final class UploadCallbacks {
    public final KototoroUploadManager manager;

    public UploadCallbacks(KototoroUploadManager manager) {
        this.manager = manager;
    }
}
