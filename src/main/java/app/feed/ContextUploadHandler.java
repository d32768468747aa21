package app.feed;

import android.content.Context;

/** Gives the video upload SDK the application's context. */
public final class ContextUploadHandler {
    public final Context context;

    public ContextUploadHandler(Context context) {
        this.context = context;
    }

    public void apply(VideoUploadConfigBuilder builder) {
        builder.setContext(context);
    }
}
