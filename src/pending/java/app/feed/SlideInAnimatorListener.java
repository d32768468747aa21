/*
 * Clears the fullscreen ad plugin's animating flag when the slide-in animation started by
 * SlideInLayoutListener finishes.
 */
package app.feed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SlideInAnimatorListener extends AnimatorListenerAdapter {

  public final SlideInLayoutListener layoutListener;

  public SlideInAnimatorListener(final SlideInLayoutListener layoutListener) {
    this.layoutListener = layoutListener;
  }

  @Override
  public void onAnimationEnd(final Animator animator) {
    layoutListener.plugin.isAnimating = false;
  }
}
