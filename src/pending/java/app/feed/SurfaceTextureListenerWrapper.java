/*
 * Texture listener for SphericalPhotoTextureView that builds, exposes and clears the view's render
 * thread, and passes surface availability and destruction on to a wrapped delegate. It supplies
 * BaseTextureListener with startRenderThread, getRenderer and clearRenderer. startRenderThread
 * picks a projection renderer from the photo parameters, wraps it in a SphericalRenderThread and
 * stores that in the view's mClock field.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.facebook.spherical.photo.model.SphericalPhotoParams;
import com.facebook.spherical.photo.renderer.SphericalPhotoTextureView;

public final class SurfaceTextureListenerWrapper extends BaseTextureListener implements TextureView.SurfaceTextureListener {
    public final SphericalPhotoTextureView view;

    public SurfaceTextureListenerWrapper(SphericalPhotoTextureView view, TextureView.SurfaceTextureListener surfaceTextureListener) {
        super(surfaceTextureListener);
        this.view = view;
    }

    @Override
    public final SphericalRenderer getRenderer() {
        return this.view.mClock;
    }

    @Override
    public final void clearRenderer() {
        this.view.mClock = null;
    }

    @Override
    public final void startRenderThread() {
        ProjectionRenderer spherical2DRenderer;
        Context context = this.view.getContext();
        SurfaceTexture texture = this.surfaceTexture;
        Runnable startCallback = this.startCallback;
        Runnable stopCallback = this.stopCallback;
        SphericalPhotoParams params = this.view.distanceMeasurer;
        // Parameters with a projection type are required, because without one no renderer can be
        // chosen.
        if (params == null || params.projectionType == null) {
            throw new IllegalArgumentException("Starting Render Thread with Invalid Data");
        }
        // Picks the renderer by the ordinal of the photo's projection type
        switch (params.projectionType.ordinal()) {
            // Ordinals 0, 1 and 5 share ProjectionRenderer2DEquirect. Ordinal 2 gets a stereo
            // renderer with a callback and an optional transform. Ordinal 3 gets a renderer that
            // takes no photo parameters. Any other ordinal throws.
            case 0:
            case 1:
            case 5:
                spherical2DRenderer = new ProjectionRenderer2DEquirect(this.view.getResources(), this.view.distanceMeasurer);
                break;
            case 2:
                Resources resources = this.view.getResources();
                StereoScreenChangeListener stereoRenderer = new StereoScreenChangeListener(resources, this.view.distanceMeasurer, (MillisClock) ServiceLocator2.getFromView(0, 26049, this.view.paddingLeftDip), ContextUtils.check(this.view.getContext()), width, height);
                spherical2DRenderer = stereoRenderer;
                SphericalRendererCallback rendererCallback = new SphericalRendererCallback(this);
                stereoRenderer.mAudienceChangeListener = rendererCallback;
                ProjectionTransform transform = this.view.discardBufferRunnable;
                // The transform is optional; when it is set, it is attached to the renderer and
                // its friendly flag is copied into the render state.
                if (transform != null) {
                    stereoRenderer.toolWatcher = transform;
                    stereoRenderer.renderState.isFriendly = transform.mIsFriendly;
                }
                break;
            case 3:
                spherical2DRenderer = new StereoValidationListener(this.view.getResources(), (MillisClock) ServiceLocator2.getFromView(0, 26049, this.view.paddingLeftDip), width, height);
                break;
            default:
                throw new IllegalArgumentException("Unknown ProjectionType");
        }
        SphericalPhotoTextureView view2 = this.view;
        // Storing the thread in mClock makes it the value that getRenderer returns and
        // clearRenderer sets to null.
        view2.mClock = new SphericalRenderThread(context, texture, startCallback, stopCallback, spherical2DRenderer, view2.mToaster, view2, view2.mExecutorService, width, height);
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The base class handles a new surface before the delegate hears of it; on destruction the
        // delegate is told first and the base class's return value is reported.
        super.onSurfaceTextureAvailable(surface, width, height);
        this.delegate.onSurfaceTextureAvailable(surface, width, height);
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        this.delegate.onSurfaceTextureDestroyed(surface);
        return super.onSurfaceTextureDestroyed(surface);
    }
}
