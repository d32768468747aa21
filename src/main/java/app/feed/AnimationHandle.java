package app.feed;

/** A playing delight animation, stopped when the delight is dismissed. */
public final class AnimationHandle {
  public final AnimatedDrawable2 drawable;

  public AnimationHandle(AnimatedDrawable2 drawable) {
    this.drawable = drawable;
  }

  public void start() {
    drawable.start();
  }

  public void stop() {
    drawable.stop();
  }
}
