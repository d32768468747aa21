/*
 * Gives renderers access to the render thread that tracks first-frame state.
 */
package app.feed;

public final class RendererHandle {
  public final RenderThread renderer;

  public RendererHandle(RenderThread renderer) {
    this.renderer = renderer;
  }
}
