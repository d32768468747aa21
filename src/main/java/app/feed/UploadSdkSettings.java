package app.feed;

import java.util.List;

/** What the upload manager gives the video upload SDK when it starts: its listeners and its configuration. */
public final class UploadSdkSettings {
    public final List listeners;
    public final List handlers;

    public UploadSdkSettings(UploadSdkBuilder builder) {
        this.listeners = builder.listeners;
        this.handlers = builder.handlers;
    }

    public VideoUploadConfig buildConfig() {
        VideoUploadConfigBuilder builder = new VideoUploadConfigBuilder();
        for (Object handler : handlers) {
            if (handler instanceof ContextUploadHandler) {
                ((ContextUploadHandler) handler).apply(builder);
            } else if (handler instanceof ConfigUploadHandler) {
                ((ConfigUploadHandler) handler).apply(builder);
            }
        }
        return builder.build();
    }
}
