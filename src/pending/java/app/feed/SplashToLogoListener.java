package app.feed;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the splash group and shows the logo group once the animation ends.
 */
public final class SplashToLogoListener extends AnimationListenerAdapter {
  public final SplashAnimationRunnable host;

  public SplashToLogoListener(SplashAnimationRunnable host) {
    this.host = host;
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    // The groups swap only when the move ends, so the splash stays visible while the logos travel.
    host.host.group.mSplashGroup.setVisibility(View.GONE);
    host.host.group.mLogoGroup.setVisibility(View.VISIBLE);
  }
}
