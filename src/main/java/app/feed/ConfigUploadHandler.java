package app.feed;

/** Gives the video upload SDK the app's upload settings (UploadSdkConfig). */
public final class ConfigUploadHandler {
    public final UploadSdkConfig config;

    public ConfigUploadHandler(UploadSdkConfig config) {
        this.config = config;
    }

    public void apply(VideoUploadConfigBuilder builder) {
        builder.backgroundUploadsEnabled = config.backgroundUploadsEnabled;
    }
}
