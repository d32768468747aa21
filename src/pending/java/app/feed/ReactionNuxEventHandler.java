package app.feed;

/**
 * Starts the animation of the reaction drawable.
 */
public final class ReactionNuxEventHandler extends FloatingControllerListener {
  /**
   * Starts the drawable's animation as soon as it is handed over, with no further checks.
   */
  @Override
  public void onAction(final AnimatedDrawable2 drawable) {
    drawable.startAnimation();
  }
}
