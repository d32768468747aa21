/*
 * Animates a header view in or out. animateHeight drives an integer from 0 to 48, or back, into an
 * ElevationUpdateListener. animateOutline clips the view to its outline and drives a corner radius
 * of up to 20 dp into an OutlineRadiusListener. Both methods pick the fade-in or fade-out duration
 * by direction, store the newest animator in a static field shared by every caller, and start it
 * at once. Each instance separately resolves a gate object through its own scoped provider to
 * report whether a feature is on.
 */
package app.feed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Interpolator;

public final class HeaderAnimations {

  public static final long openDurationMs = AnimationDurations.get(ComponentTypes.HIDDEN);

  public static final long closeDurationMs = AnimationDurations.get(ComponentTypes.CLOSE);

  public static final long fadeInDurationMs = AnimationDurations.get(ComponentTypes.FADE_IN);

  public static final long fadeOutDurationMs = AnimationDurations.get(ComponentTypes.FADE_OUT);

  public static final Interpolator moveInInterpolator =
      AnimationType.PASSIVE_MOVE_IN.value;

  public static final Interpolator moveOutInterpolator =
      AnimationType.PASSIVE_MOVE_OUT.value;

  public static ValueAnimator slideHeightAnimator;

  public static ValueAnimator slideOutlineAnimator;

  public ScopedProvider2 injector;

  /**
   * A null view makes this a no-op. Entering runs 0 to 48 over the fade-in duration and leaving
   * runs 48 to 0 over the fade-out duration. A later call replaces slideHeightAnimator without
   * touching the animator it held before.
   */
  public static void animateHeight(View v, Boolean isEntering) {
    if (v == null) {
      return;
    }
    ValueAnimator ofInt;
    long durationMs;
    if (isEntering) {
      ofInt = ValueAnimator.ofInt(0, 48);
      slideHeightAnimator = ofInt;
      durationMs = fadeInDurationMs;
    } else {
      ofInt = ValueAnimator.ofInt(48, 0);
      slideHeightAnimator = ofInt;
      durationMs = fadeOutDurationMs;
    }
    ofInt.setDuration(durationMs);
    ofInt = slideHeightAnimator;
    ElevationUpdateListener listener = new ElevationUpdateListener(v);
    ofInt.addUpdateListener(listener);
    slideHeightAnimator.start();
  }

  public static void animateOutline(
      View v,
      Boolean isEntering,
      int width,
      int height) {
    if (v == null) {
      return;
    }
    // Clipping to the outline is what lets the changing corner radius take visible effect on the
    // view.
    v.setClipToOutline(true);
    int radiusPx = ColumnLayoutCalculator.dpToPx(20.0f);
    ValueAnimator ofInt;
    long durationMs;
    if (isEntering) {
      ofInt = ValueAnimator.ofInt(0, radiusPx);
      slideOutlineAnimator = ofInt;
      durationMs = fadeInDurationMs;
    } else {
      ofInt = ValueAnimator.ofInt(radiusPx, 0);
      slideOutlineAnimator = ofInt;
      durationMs = fadeOutDurationMs;
    }
    ofInt.setDuration(durationMs);
    ofInt = slideOutlineAnimator;
    // The listener receives the view's width and height along with the view.
    OutlineRadiusListener outlineRadiusListener = new OutlineRadiusListener(v, width, height);
    ofInt.addUpdateListener(outlineRadiusListener);
    slideOutlineAnimator.start();
  }

  public HeaderAnimations(InjectorContext injectorContext) {
    super();
    // isFeatureEnabled resolves its gate object through this provider.
    ScopedProvider2 newProvider = new ScopedProvider2(2, injectorContext);
    injector = newProvider;
  }

  /**
   * The flag is read from the live ad-break settings (16846), resolved afresh on each call.
   */
  public final boolean isFeatureEnabled() {
    AdExposureGate featureConfig = (AdExposureGate) ServiceLocator2.resolve(1, 16846, injector);
    boolean featureEnabled = featureConfig.enabled;
    // This is the same as returning the gate's enabled field directly.
    if (featureEnabled) {
      return true;
    }
    return false;
  }
}
