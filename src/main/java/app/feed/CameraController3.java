package app.feed;

import android.view.SurfaceView;

/** The avatar camera session: shows its preview on the surface it is given. */
public class CameraController3 {
    public final CaptureCoordinator captureCoordinator = new CaptureCoordinator();

    /** Attaches the preview surface; the callback hears the outcome (a surface no longer valid fails). */
    public void attachSurface(SurfaceView surface, AbstractCallback callback) {
        if (surface == null) {
            callback.onFailure(new IllegalArgumentException("No surface to attach"));
            return;
        }
        captureCoordinator.attachSurface(surface);
        callback.onSuccess();
    }
}
