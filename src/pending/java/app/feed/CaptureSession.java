/*
 * Extends the base capture session with an ads logger and a media store, both fetched from the
 * injector when the session is built. The config, error reporter and listener are passed to the
 * base class.
 */
package app.feed;

public final class CaptureSession extends CaptureSessionBase {
    public final AdsLogger2 adsLogger;
    public final MediaStore mediaStore;

    public CaptureSession(InjectorContext injectorContext, CameraSessionConfig sessionConfig, ErrorReporter2 errorReporter,
            CameraSessionListener sessionListener) {
        super(sessionConfig, errorReporter, sessionListener);
        this.adsLogger = AdsLogger2.getInstance(injectorContext);
        this.mediaStore = MediaStore.getInstance(injectorContext);
    }
}
