/*
 * Holds a surface holder together with a width and height; all three fields stay mutable after
 * construction.
 */
package app.feed;

import com.facebook.mediastreaming.opt.common.SurfaceHolder;

public final class SurfaceConfig {
  public SurfaceHolder holder;
  public int width;
  public int height;

  public SurfaceConfig(SurfaceHolder surfaceHolder, int width, int height) {
    this.holder = surfaceHolder;
    this.width = width;
    this.height = height;
  }
}
