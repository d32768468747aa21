package app.feed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** The floating delight's entrance: once it has played the delight is visible and may be dismissed in time. */
public final class FloatingAnimatorListener extends AnimatorListenerAdapter {
  public final DelightsFloatingGenericLauncher launcher;

  public FloatingAnimatorListener(DelightsFloatingGenericLauncher launcher) {
    this.launcher = launcher;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    launcher.isVisible = true;
    DelightsFloatingGenericLauncher.scheduleDismissIfReady(launcher);
  }
}
