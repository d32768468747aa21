package com.facebook.videolite.fb4a;

import app.feed.InjectorContext;
import app.feed.UploadSdkInitializer;
import app.feed.UploadSdkStartTask;
import app.feed.VideoLiteScheduler;

/** The app's start of the video upload SDK (binding 25226); the SDK starts once the upload manager has given its settings. */
public final class FbUploadManager {
    public FbUploadManager(InjectorContext injectorContext) {
    }

    public void start() {
        UploadSdkInitializer initializer = UploadSdkInitializer.INSTANCE;
        synchronized (initializer) {
            if (initializer.started.compareAndSet(false, true) && initializer.initialized.get()) {
                VideoLiteScheduler.DEFAULT.execute(new UploadSdkStartTask(initializer));
            }
        }
    }
}
