/*
 * Runs both splash-to-logo animations together, each lasting 500 ms. Only the first animation gets
 * a listener, and that listener swaps the splash group for the logo group when the animation ends.
 */
package app.feed;

import android.view.animation.Animation;

/**
 * Animates the splash logos towards the logo views and then posts the given runnable.
 */
public final class SplashAnimationRunnable implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.auth.login.ui.AuthFragmentLogoViewGroup$ModernLayoutDelegate$3";
  public final LogoViewDelegate host;
  public final Runnable onEnd;

  public SplashAnimationRunnable(LogoViewDelegate host, Runnable onEnd) {
    this.host = host;
    this.onEnd = onEnd;
  }

  @Override
  public void run() {
    Animation anim1 = LogoViewDelegate.createFadeAnimation(
        host.group.mSplashLogo1View,
        host.group.mLogo1View);
    Animation anim2 = LogoViewDelegate.createFadeAnimation(
        host.group.mSplashLogo2View,
        host.group.mLogo2View);

    anim1.setDuration(500L);
    anim2.setDuration(500L);
    anim1.setAnimationListener(
        new SplashToLogoListener(
            this));

    host.group.mSplashLogo1View.startAnimation(anim1);
    host.group.mSplashLogo2View.startAnimation(anim2);
    // onEnd is posted after 375 ms, before the 500 ms animations finish, so it overlaps their last
    // 125 ms.
    host.group.postDelayed(onEnd, 375L);
  }
}
