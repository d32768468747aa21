/*
 * Sets up GL for the holder. It creates an EglCore, stores it as frameListener and makes it
 * current. It then builds and initialises one TextureSurface, plus a second one when flipped is
 * set.
 */
package app.feed;

import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

public final class InitTask implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.mediastreaming.opt.source.video.MultiSurfaceRenderer$2";
  public final FrameSurfaceTextureHolder renderer;

  public InitTask(FrameSurfaceTextureHolder frameSurfaceTextureHolder) {
    this.renderer = frameSurfaceTextureHolder;
  }

  @Override // java.lang.Runnable
  public final void run() {
    FrameSurfaceTextureHolder frameSurfaceTextureHolder = this.renderer;
    EglCore eglCore = new EglCore();
    // SetSurfaceTask later hands frameListener to each new SurfaceTarget, so this task must run
    // before any surface is set.
    frameSurfaceTextureHolder.frameListener = eglCore;
    EGLDisplay display = eglCore.display;
    EGLSurface surface = eglCore.surface;
    // The context must be current before TextureSurface.init, because init issues GL calls.
    EGL14.eglMakeCurrent(display, surface, surface, eglCore.context);
    EglCore.checkEglError("eglMakeCurrent");
    TextureSurface textureSurface = new TextureSurface(frameSurfaceTextureHolder.width, frameSurfaceTextureHolder.height);
    textureSurface.init();
    frameSurfaceTextureHolder.surfaceTextures.add(textureSurface);
    if (!frameSurfaceTextureHolder.flipped) {
      return;
    }
    TextureSurface secondTextureSurface = new TextureSurface(frameSurfaceTextureHolder.width, frameSurfaceTextureHolder.height);
    secondTextureSurface.init();
    frameSurfaceTextureHolder.surfaceTextures.add(secondTextureSurface);
  }
}
