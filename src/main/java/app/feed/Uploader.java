package app.feed;

import android.os.Bundle;

import com.facebook.inject.APAProviderShape0S0000000;

import java.io.File;

/**
 * Uploads one file (filePath) in chunks, resuming from the state kept in resumableFile; tasks come
 * from the provider, requests from the factory, and progress and results go to the callbacks.
 */
public final class Uploader {
    public final APAProviderShape0S0000000 taskProvider;
    public final File resumableFile;
    public final String filePath;
    public final FileStore fileStore;
    public final UploadCallbacks callbacks;
    public final UploadConfig config;
    public final UploadRequestFactory requestFactory;
    public final ProgressCallback progressCallback;
    public final Bundle extras;

    public Uploader(APAProviderShape0S0000000 taskProvider, File resumableFile, String filePath, FileStore fileStore,
            UploadCallbacks callbacks, UploadConfig config, UploadRequestFactory requestFactory,
            ProgressCallback progressCallback, Bundle extras) {
        this.taskProvider = taskProvider;
        this.resumableFile = resumableFile;
        this.filePath = filePath;
        this.fileStore = fileStore;
        this.callbacks = callbacks;
        this.config = config;
        this.requestFactory = requestFactory;
        this.progressCallback = progressCallback;
        this.extras = extras;
    }
}
