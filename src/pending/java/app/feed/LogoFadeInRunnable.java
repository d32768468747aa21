/*
 * Makes the root group visible, then fades it from fully transparent to fully opaque over 125 ms.
 */
package app.feed;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * Shows the root group with a fade in.
 */
public final class LogoFadeInRunnable implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.auth.login.ui.AuthFragmentLogoViewGroup$ModernLayoutDelegate$2";
  public final LogoViewDelegate host;

  public LogoFadeInRunnable(LogoViewDelegate host) {
    this.host = host;
  }

  @Override
  public void run() {
    Animation alphaAnimation = new AlphaAnimation(0.0F, 1.0F);
    alphaAnimation.setDuration(125L);
    // Visibility is set before the animation starts, so the view is drawn while it fades. The
    // animation starts at alpha 0, so the view does not appear at full opacity first.
    host.group.mRootGroup.setVisibility(View.VISIBLE);
    host.group.mRootGroup.startAnimation(alphaAnimation);
  }
}
