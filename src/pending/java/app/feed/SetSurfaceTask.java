/*
 * Attaches, replaces or removes the output target stored under surfaceId in the holder's textures
 * map, and does nothing once ReleaseTask has set started.
 */
package app.feed;

import com.facebook.mediastreaming.opt.common.SurfaceHolder;

public final class SetSurfaceTask implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.mediastreaming.opt.source.video.MultiSurfaceRenderer$3";
  public final SurfaceHolder holder;
  public final FrameSurfaceTextureHolder renderer;
  public final int surfaceId;

  public SetSurfaceTask(FrameSurfaceTextureHolder frameSurfaceTextureHolder, int surfaceId, SurfaceHolder surfaceHolder) {
    this.renderer = frameSurfaceTextureHolder;
    this.surfaceId = surfaceId;
    this.holder = surfaceHolder;
  }

  @Override // java.lang.Runnable
  public final void run() {
    FrameSurfaceTextureHolder frameSurfaceTextureHolder = this.renderer;
    if (frameSurfaceTextureHolder.started) {
      return;
    }
    SurfaceTarget surfaceTarget = (SurfaceTarget) frameSurfaceTextureHolder.textures.get(this.surfaceId);
    // An existing target for this id has its EglCore released first, so replacing or removing it
    // does not leave the old core unreleased.
    if (surfaceTarget != null) {
      surfaceTarget.eglCore.release();
    }
    SurfaceHolder surfaceHolder = this.holder;
    if (surfaceHolder == null) {
      this.renderer.textures.remove(Integer.valueOf(this.surfaceId));
    } else {
      // The new target is built from the current frameListener, so InitTask must have run before
      // this.
      this.renderer.textures.put(this.surfaceId, new SurfaceTarget(surfaceHolder, this.renderer.frameListener, this.renderer.surfaceTextures));
    }
  }
}
