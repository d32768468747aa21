/*
 * Holds one final Renderer reference set by its constructor.
 */
package app.feed;

public final class RendererHolder {
  public final Renderer renderer;

  public RendererHolder(Renderer renderer) {
    this.renderer = renderer;
  }
}
