/*
 * Holds one CaptureSession, fixed at construction.
 */
package app.feed;

public final class SessionHolder4 {
    public final CaptureSession session;

    public SessionHolder4(CaptureSession captureSession) {
        this.session = captureSession;
    }
}
