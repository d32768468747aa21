/*
 * Fronts camera preview output and lazily picks one of two backends: an ARCore output built on a
 * render session, or a plain SurfaceTexture output when ARCore is disabled. The chosen backend is
 * cached in delegate, and each PreviewOutput call forwards to it, creating it on first use. The
 * render session's factories call back into this controller, so the renderer they create is stored
 * here and incoming AR frames reach it. release tears the backend down and clears delegate, so the
 * next call builds a fresh one and checks the ARCore flag again.
 */
package app.feed;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;

import java.util.List;

public final class ARCorePreviewController implements PreviewOutput, ARCoreClient {
    public final ARCoreManager arCoreManager;
    /**
     * Set by the session supplier when the render session creates a renderer; while it is null,
     * onArFrameAvailable only updates the manager.
     */
    public ARCoreFrameRenderer renderer;
    public PreviewOutput delegate;
    /**
     * Given to the plain backend when it is built, and replaced by updateSurfaceTexture.
     */
    public SurfaceTexture surfaceTexture;

    public ARCorePreviewController(SurfaceTexture surfaceTexture, ARCoreManager arCoreManager) {
        this.surfaceTexture = surfaceTexture;
        this.arCoreManager = arCoreManager;
    }

    /**
     * The ARCore flag is consulted only when nothing is cached, so a later change to it has no
     * effect until release clears the cache.
     */
    private PreviewOutput getOrCreateDelegate() {
        PreviewOutput existing;

        existing = this.delegate;
        if (existing != null) {
            return existing;
        }
        if (this.arCoreManager.isARCoreEnabled()) {
            existing = new ARCorePreviewOutput(new ARCoreRenderSession(new ARCoreSurfaceTextureProvider(this),
                new ARCoreSessionSupplier(this)));
        } else {
            existing = new SurfaceTexturePreviewOutput(this.surfaceTexture);
        }
        this.delegate = existing;
        return existing;
    }

    @Override
    public final ARCoreManager getARCoreManager() {
        return this.arCoreManager;
    }

    @Override
    public final SurfaceTexture prepareSurfaceTexture(int width, int height,
            int orientationTop, int orientationBottom, int coverTop, int coverBottom,
            PreviewSurfaceCallback callback) {
        int frameWidth;
        int frameHeight;

        // Swaps width and height when the two rotations differ by an odd multiple of 90. For
        // example, 1280x720 with coverBottom 90 and orientationBottom 0 gives 90 % 180 = 90, so
        // the frame becomes 720x1280; with 180 and 0 the result is 0 and the size stays 1280x720.
        if ((coverBottom - orientationBottom) % 180 == 0) {
            frameWidth = width;
            frameHeight = height;
        } else {
            frameWidth = height;
            frameHeight = width;
        }
        // The backend gets the current texture at the rotated size first, while
        // prepareSurfaceTexture below still receives the unrotated dimensions.
        getOrCreateDelegate().updateSurfaceTexture(this.surfaceTexture, frameWidth, frameHeight);
        return getOrCreateDelegate().prepareSurfaceTexture(width, height,
            orientationTop, orientationBottom, coverTop, coverBottom, callback);
    }

    @Override
    public final SurfaceTexture getSurfaceTexture() {
        return getOrCreateDelegate().getSurfaceTexture();
    }

    @Override
    public final PreviewOutputInfo getOutputInfo() {
        return getOrCreateDelegate().getOutputInfo();
    }

    @Override
    public final void onArFrameAvailable(SurfaceTexture frame) {
        // The ARCore manager is updated on every frame, even when no renderer exists yet.
        this.arCoreManager.update();
        ARCoreFrameRenderer renderer = this.renderer;
        if (renderer != null) {
            renderer.onFrameAvailable(frame);
        }
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        getOrCreateDelegate().onOrientationChanged(orientation);
    }

    @Override
    public final void updateSurfaceTexture(SurfaceTexture surfaceTexture, int width, int height) {
        this.surfaceTexture = surfaceTexture;
        getOrCreateDelegate().updateSurfaceTexture(surfaceTexture, width, height);
    }

    @Override
    public final void release(SurfaceTexture frame) {
        ARCorePreviewOutput wrapper;
        SurfaceTextureHolder frameHolder;

        if (this.delegate == null) {
            return;
        }
        PreviewOutput existing = this.delegate;
        // An ARCore backend is taken apart here step by step, releasing its renderer, texture
        // registry and surface holder, rather than through its own release method.
        if (existing instanceof ARCorePreviewOutput) {
            wrapper = (ARCorePreviewOutput) existing;

            ARCoreRenderSession holder = wrapper.renderSession;
            ARCoreFrameRenderer existingRenderer = holder.frameRenderer;
            if (existingRenderer != null) {
                // Tear down the renderer's GL and surface resources once.
                synchronized (existingRenderer) {
                    // The guard, checked under the renderer's lock, makes this teardown run at
                    // most once per renderer.
                    if (!existingRenderer.releaseGuard.isReleased()) {
                        SurfaceTextureHolder pendingFrame = existingRenderer.surfaceHolder;
                        existingRenderer.surfaceHolder = null;
                        if (pendingFrame != null) {
                            synchronized (pendingFrame) {
                                // The frame listener is detached only if this renderer attached
                                // one, and this happens before the holder is released.
                                if (existingRenderer.frameListenerAttached) {
                                    SurfaceTexture texture = pendingFrame.surfaceTexture;
                                    if (texture != null) {
                                        texture.setOnFrameAvailableListener(null);
                                    }
                                }
                                pendingFrame.release();
                                existingRenderer.frameListenerAttached = false;
                            }
                        }
                        List removedTargets = existingRenderer.renderTargets.items;
                        existingRenderer.renderTargets.reset();
                        int index = 0;
                        int count = removedTargets.size();
                        while (index < count) {
                            RenderTarget removedTarget = (RenderTarget) removedTargets.get(index);
                            removedTarget.release();
                            index++;
                        }
                        ShaderProgramCache programCache = existingRenderer.programCache;
                        ShaderProgram program = programCache.program;
                        // After the GL program is deleted, its id is set to -1 and the cache entry
                        // is cleared so the deleted id is not kept. The GL call runs on whichever
                        // thread calls release.
                        if (program != null) {
                            GLES20.glDeleteProgram(program.programId);
                            program.programId = -1;
                            programCache.program = null;
                        }
                        existingRenderer.releaseGuard.markReleased();
                    }
                }
                // Cleared outside the lock, so the session drops the renderer whether or not it
                // had already been released.
                holder.frameRenderer = null;
            }
            holder.textureRegistry.release();
            frameHolder = holder.surfaceHolder;
            if (frameHolder != null) {
                frameHolder.release();
                holder.surfaceHolder = null;
            }
            wrapper.activeSurface = null;
        } else {
            // Any other backend releases itself with the given frame.
            existing.release(frame);
        }
        this.delegate = null;
    }

    @Override
    public final boolean isReady() {
        return getOrCreateDelegate().isReady();
    }
}
