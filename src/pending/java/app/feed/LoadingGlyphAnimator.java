package app.feed;

import android.os.Handler;
import android.view.animation.OvershootInterpolator;

/*
 * Handles the looping animation of primary/secondary images.
 * Animates once every 1000ms, incrementing the index of the
 * resource we are pointed at, until the view is cancelled.
 */
public final class LoadingGlyphAnimator implements Runnable {
  public static final String __redex_internal_original_name =
      "com.facebook.local.pagerecommendations.composer.ui.PageRecommendationsLoadingGlyphView$1";

  /**
   * The view whose images, index and flags this runnable reads and flips on every run.
   */
  public final PageRecommendationsMediaCardView glyphView;

  public LoadingGlyphAnimator(PageRecommendationsMediaCardView outer) {
    glyphView = outer;
  }

  @Override
  public void run() {
    // Each run loads the current illustration into the hidden image, grows it in and shrinks the
    // visible one out over 500ms, then flips shown so the next run swaps them back.
    if (glyphView.shown) {
      // Show primary, hide secondary
      glyphView.primaryImage.setImageDrawable(
          glyphView.getContext().getDrawable(PageRecommendationsMediaCardView.REX_ILLUSTRATION_IDS[glyphView.index]));

      glyphView.primaryImage.animate().scaleX(1.0f).scaleY(1.0f)
          .alpha(1.0f).setInterpolator(new OvershootInterpolator()).setDuration(500).start();
      glyphView.secondaryImage.animate().scaleX(0.0f).scaleY(0.0f)
          .alpha(0.0f).setInterpolator(new OvershootInterpolator()).setDuration(500).start();

      // Toggle
      glyphView.shown = false;
    } else {
      // Show secondary, hide primary
      glyphView.secondaryImage.setImageDrawable(
          glyphView.getContext().getDrawable(PageRecommendationsMediaCardView.REX_ILLUSTRATION_IDS[glyphView.index]));

      glyphView.secondaryImage.animate().scaleX(1.0f).scaleY(1.0f)
          .alpha(1.0f).setInterpolator(new OvershootInterpolator()).setDuration(500).start();
      glyphView.primaryImage.animate().scaleX(0.0f).scaleY(0.0f)
          .alpha(0.0f).setInterpolator(new OvershootInterpolator()).setDuration(500).start();

      // Toggle
      glyphView.shown = true;
    }

    // Increment the index and loop around if we exceed the length
    glyphView.index = ((glyphView.index + 1) % PageRecommendationsMediaCardView.REX_ILLUSTRATION_IDS.length);

    // Delay again if we are not cancelled
    if (!glyphView.cancelled) {
      // Each run re-posts itself after 1000ms, so the loop ends only when cancelled is set before
      // a run. The new Handler binds to the calling thread's looper.
      new Handler().postDelayed(this, 1000);
    }
  }
}
