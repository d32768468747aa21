package app.feed;

/** The avatar camera screen's capture button: it captures for this screen. */
public final class CaptureListener extends CaptureState {
    public CaptureListener(AvatarAutogenFragment fragment) {
        super(fragment);
    }
}
