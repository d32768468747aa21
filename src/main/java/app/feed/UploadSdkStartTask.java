package app.feed;

/** Starts the video upload SDK with the upload manager's settings and joins its listeners to the SDK's queue. */
public final class UploadSdkStartTask implements Runnable {
    public final UploadSdkInitializer initializer;

    public UploadSdkStartTask(UploadSdkInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public void run() {
        UploadSdkSettings settings;
        UploadOperationListener listener;
        synchronized (initializer) {
            settings = initializer.settings;
            listener = initializer.listener;
        }
        VideoUploadSdk.init(settings.buildConfig());
        UploadManager2 sdkQueue = VideoUploadSdk.uploadManager;
        if (sdkQueue != null) {
            for (Object sdkListener : settings.listeners) {
                sdkQueue.addListener((UploadManager2.Listener) sdkListener);
            }
            sdkQueue.addListener(listener);
        }
    }
}
