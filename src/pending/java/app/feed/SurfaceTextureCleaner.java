/*
 * Paints a SurfaceTexture once through EGL, then hands its pool entry to the main handler. The
 * display, config and context live in a static EglState on TextureViewPool, built on the first run
 * and reused; each run creates a window surface for its own texture only and destroys it before
 * finishing. The posted PoolReleaseTask then decides whether the entry is kept or its texture
 * released.
 */
package app.feed;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.GLES20;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLSurface;

public final class SurfaceTextureCleaner implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.heroplayer.client.StickySurfaceTextureView$1";
    public final TextureViewPool pool;
    public final SurfaceTexture surfaceTexture;

    public SurfaceTextureCleaner(SurfaceTexture surfaceTexture, TextureViewPool pool) {
        this.surfaceTexture = surfaceTexture;
        this.pool = pool;
    }

    @Override
    public final void run() {
        if (TextureViewPool.eglState == null) {
            TextureViewPool.eglState = new EglState();
        }
        EglState eglState = TextureViewPool.eglState;
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        // Only the first run sets up EGL; later runs go straight to surface creation.
        if (eglState.egl == null) {
            eglState.egl = (EGL10) EGLContext.getEGL();
            eglState.display = eglState.egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
            eglState.egl.eglInitialize(eglState.display, null);
            // Read as key/value pairs up to the first EGL_NONE at index 10, asking for 8 bits per
            // colour channel.
            int[] configAttribs = new int[13];
            configAttribs[0] = EGL10.EGL_RED_SIZE;
            configAttribs[1] = 8;
            configAttribs[2] = EGL10.EGL_GREEN_SIZE;
            configAttribs[3] = 8;
            configAttribs[4] = EGL10.EGL_BLUE_SIZE;
            configAttribs[5] = 8;
            configAttribs[6] = EGL10.EGL_ALPHA_SIZE;
            configAttribs[7] = 8;
            configAttribs[8] = EGL10.EGL_RENDERABLE_TYPE;
            configAttribs[9] = 4;
            configAttribs[10] = EGL10.EGL_NONE;
            configAttribs[11] = 0;
            configAttribs[12] = EGL10.EGL_NONE;
            eglState.configs = new EGLConfig[1];
            int[] numConfigs = new int[1];
            // At most one matching config is requested, and configs[0] serves the context and
            // every window surface.
            eglState.egl.eglChooseConfig(eglState.display, configAttribs, eglState.configs, 1, numConfigs);
            eglState.context = eglState.egl.eglCreateContext(eglState.display, eglState.configs[0], EGL10.EGL_NO_CONTEXT, new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE});
        }
        EGLSurface eglSurface = eglState.egl.eglCreateWindowSurface(eglState.display, eglState.configs[0], surfaceTexture, new int[]{EGL10.EGL_NONE});
        eglState.egl.eglMakeCurrent(eglState.display, eglSurface, eglSurface, eglState.context);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        GLES20.glClear(16384);
        // Buffers are swapped only when the clear raised no GL error; the surface is destroyed
        // either way.
        if (GLES20.glGetError() != 0) {
            PlayerLog.error("SurfaceTextureCleaner", "Error when cleaning SurfaceTexture");
        } else {
            eglState.egl.eglSwapBuffers(eglState.display, eglSurface);
        }
        eglState.egl.eglDestroySurface(eglState.display, eglSurface);
        // The context is unbound before the pool task is posted, so this thread holds no surface
        // when the texture may be released.
        eglState.egl.eglMakeCurrent(eglState.display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
        TextureViewPool.mainHandler.post(new PoolReleaseTask(this));
    }
}
