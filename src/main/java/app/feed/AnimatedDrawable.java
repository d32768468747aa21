/*
 * Wraps another drawable and forwards the Animatable calls to it, but only when that drawable is
 * itself Animatable. Otherwise start and stop do nothing, and isRunning reports false.
 */
package app.feed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/** An animated image's drawable: it draws, starts and stops the animation it wraps, its current drawable. */
public class AnimatedDrawable extends DrawableWrapper implements Animatable {
  public AnimatedDrawable(Drawable animation) {
    super(animation);
  }

  /**
   * Returns the wrapped drawable itself rather than this wrapper.
   */
  @Override
  public Drawable getCurrent() {
    return getDrawable();
  }

  @Override
  public void start() {
    if (getDrawable() instanceof Animatable) {
      ((Animatable) getDrawable()).start();
    }
  }

  @Override
  public void stop() {
    if (getDrawable() instanceof Animatable) {
      ((Animatable) getDrawable()).stop();
    }
  }

  @Override
  public boolean isRunning() {
    // The instanceof test comes first, so a wrapped drawable that cannot animate is never cast.
    return getDrawable() instanceof Animatable && ((Animatable) getDrawable()).isRunning();
  }
}
