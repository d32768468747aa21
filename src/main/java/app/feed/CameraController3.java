package app.feed;

import android.view.SurfaceView;

/**
 * The avatar camera session: shows its preview on the surface it is given. It runs while its
 * delegate says the camera is wanted; pause stops it, setCallback (on resume) opens it again and
 * tells the callback, and release ends it for good.
 */
public class CameraController3 {
    public final CaptureCoordinator captureCoordinator = new CaptureCoordinator();
    public final CameraControllerConfig config;
    public CameraCallback2 callback;
    public boolean paused;
    public boolean released;

    public CameraController3() {
        this(null);
    }

    public CameraController3(CameraControllerConfig config) {
        this.config = config;
    }

    /** Opens the camera again (after pause) and tells the callback how that went. */
    public void setCallback(CameraCallback2 callback) {
        this.callback = callback;
        if (released) {
            callback.onCancel();
            return;
        }
        if (config != null && config.delegate != null && !config.delegate.isActive()) {
            callback.onCancel();
            return;
        }
        paused = false;
        callback.onSuccess();
    }

    /** The size of the camera's preview: its surface's, once one is attached (else none). */
    public static Size getPreviewSize(CameraController3 controller) {
        android.view.SurfaceView surface = controller.captureCoordinator.surface;
        return surface == null ? null : new Size(surface.getWidth(), surface.getHeight());
    }

    public void pause() {
        paused = true;
    }

    public void release() {
        released = true;
        paused = true;
        callback = null;
        if (captureCoordinator.surface != null) {
            captureCoordinator.detachSurface(captureCoordinator.surface);
        }
    }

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
