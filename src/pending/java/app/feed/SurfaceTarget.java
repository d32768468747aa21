/*
 * Pairs an EglCore, built from the holder's surface and the anchor core's context, with the shared
 * TextureSurface list, which is kept as passed in and not copied.
 */
package app.feed;

import com.facebook.mediastreaming.opt.common.SurfaceHolder;

import java.util.List;

public final class SurfaceTarget {
  public final EglCore eglCore;
  public final List textures;

  public SurfaceTarget(SurfaceHolder holder, EglCore anchorCore, List surfaceTextures) {
    this.eglCore = new EglCore(holder.getSurface(), anchorCore.context);
    this.textures = surfaceTextures;
    holder.getWidth();
    holder.getHeight();
  }
}
