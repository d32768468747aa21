/*
 * Passes texture lifecycle events to PhotoViewState: availability and destruction call its surface
 * hooks, while size changes and frame updates are ignored.
 */
package app.feed;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

public final class SurfaceTextureCallback implements TextureView.SurfaceTextureListener {
    public final PhotoViewState viewController;

    public SurfaceTextureCallback(PhotoViewState viewController) {
        this.viewController = viewController;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        this.viewController.onSurfaceAvailable();
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true tells TextureView that the listener is finished with the SurfaceTexture,
        // so the view releases it after this call.
        this.viewController.onSurfaceDestroyed();
        return true;
    }
}
