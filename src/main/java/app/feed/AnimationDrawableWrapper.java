package app.feed;

/** The drawable of a Keyframes animation, started and stopped as the animation player it wraps. */
public final class AnimationDrawableWrapper extends AnimatedDrawable {
  public final KeyframesAnimation animation;

  public AnimationDrawableWrapper(KeyframesAnimation animation) {
    super(animation);
    this.animation = animation;
  }

  @Override
  public void start() {
    animation.start();
  }

  @Override
  public void stop() {
    animation.pause();
  }
}
