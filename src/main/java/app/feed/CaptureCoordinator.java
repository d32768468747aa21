package app.feed;

import android.view.SurfaceView;

/** Feeds the camera preview to the one surface attached to it. */
public class CaptureCoordinator {
    public SurfaceView surface;

    public void attachSurface(SurfaceView surface) {
        this.surface = surface;
    }

    /** Detaches the given surface; another surface attached meanwhile stays. */
    public void detachSurface(SurfaceView surface) {
        if (this.surface == surface) {
            this.surface = null;
        }
    }
}
