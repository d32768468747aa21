package app.feed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Starts the video upload SDK once both halves are there: the upload manager's settings and
 * listener (initialized) and the app's start of the SDK (started, set by FbUploadManager). Whichever
 * comes second posts the start task.
 */
public final class UploadSdkInitializer {
    public static final UploadSdkInitializer INSTANCE = new UploadSdkInitializer();

    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public final AtomicBoolean started = new AtomicBoolean(false);
    public UploadSdkSettings settings;
    public UploadOperationListener listener;
}
