package app.feed;

import android.graphics.drawable.Animatable;

/**
 * A controller listener that hears only what it overrides; a loaded image that animates comes
 * with its Animatable.
 */
public abstract class BaseControllerListener implements ControllerListener {
  public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {}

  @Override
  public void onFinalImageSet(String id, Object image) {
    onFinalImageSet(id, image, image instanceof Animatable ? (Animatable) image : null);
  }

  @Override
  public void onFailure(String id, Throwable error) {}
}
