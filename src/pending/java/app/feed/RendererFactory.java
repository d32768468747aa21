/*
 * Creates a Renderer from a Handler, an int value and a RendererConfig.
 */
package app.feed;

import android.os.Handler;

public interface RendererFactory {
  Renderer create(Handler handler, int value, RendererConfig rendererConfig);
}
