/*
 * When an animation ends, tells the host to finish its scale step and then puts the host's scaled
 * view back to a scale of 1 on both axes.
 */
package app.feed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ScaleResetListener extends AnimatorListenerAdapter {
  public final ScaleHost host;

  public ScaleResetListener(ScaleHost host) {
    this.host = host;
  }
  
  @Override
  public final void onAnimationEnd(Animator animation) {
    host.finishScale();
    host.scaledView.setScaleX(1.0f);
    host.scaledView.setScaleY(1.0f);
  }
}
