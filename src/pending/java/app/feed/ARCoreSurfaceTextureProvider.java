/*
 * Supplies the surface texture for a camera id by asking the controller's ARCore manager, and
 * passes the controller along as the client.
 */
package app.feed;

import android.graphics.SurfaceTexture;

public final class ARCoreSurfaceTextureProvider implements SurfaceTextureFactory {
    public final ARCorePreviewController controller;

    public ARCoreSurfaceTextureProvider(ARCorePreviewController controller) {
        this.controller = controller;
    }

    @Override
    public final SurfaceTexture createSurfaceTexture(int cameraId) {
        return controller.arCoreManager.getArSurfaceTexture(cameraId, controller);
    }
}
