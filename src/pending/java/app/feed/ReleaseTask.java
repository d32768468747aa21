/*
 * Tears down the holder once. The first run sets started, so any later run of this task or of
 * SetSurfaceTask returns at once.
 */
package app.feed;

import android.graphics.SurfaceTexture;

import com.google.common.base.Preconditions;

import java.util.Collection;
import java.util.List;

public final class ReleaseTask implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.mediastreaming.opt.source.video.MultiSurfaceRenderer$4";
  public final FrameSurfaceTextureHolder renderer;

  public ReleaseTask(FrameSurfaceTextureHolder frameSurfaceTextureHolder) {
    this.renderer = frameSurfaceTextureHolder;
  }

  @Override // java.lang.Runnable
  public final void run() {
    FrameSurfaceTextureHolder frameSurfaceTextureHolder = this.renderer;
    if (frameSurfaceTextureHolder.started) {
      return;
    }
    frameSurfaceTextureHolder.started = true;
    for (TextureSurface textureSurface : (List<TextureSurface>) frameSurfaceTextureHolder.surfaceTextures) {
      SurfaceTexture surfaceTexture = textureSurface.surfaceTexture;
      // Throws if a TextureSurface in the list was never initialised, which stops the teardown
      // partway.
      Preconditions.checkNotNull(surfaceTexture);
      surfaceTexture.release();
    }
    // After the SurfaceTextures are released, the anchor EglCore is released and nulled, then each
    // SurfaceTarget's EglCore; both the list and the map end up empty.
    FrameSurfaceTextureHolder currentHolder = this.renderer;
    currentHolder.surfaceTextures.clear();
    currentHolder.frameListener.release();
    currentHolder.frameListener = null;
    for (SurfaceTarget surfaceTarget : (Collection<SurfaceTarget>) currentHolder.textures.values()) {
      surfaceTarget.eglCore.release();
    }
    this.renderer.textures.clear();
  }
}
