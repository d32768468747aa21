package app.feed;

/** The app's settings of the video upload SDK (binding 25231). */
public final class UploadSdkConfig {
    /** Whether uploads may go on while the app is in the background. */
    public boolean backgroundUploadsEnabled = true;

    public UploadSdkConfig(InjectorContext injectorContext) {
    }
}
