/*
 * On a layout pass of the plugin's component view, moves the view one full height above its
 * resting place, makes it VISIBLE and slides it down to 0 over 200 ms. The plugin stays marked as
 * animating until SlideInAnimatorListener clears the flag.
 */
package app.feed;

import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;

public final class SlideInLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

  public final FullscreenAdPlugin plugin;

  public SlideInLayoutListener(final FullscreenAdPlugin plugin) {
    this.plugin = plugin;
  }

  @Override
  public void onGlobalLayout() {
    if (plugin.componentView == null) {
      return;
    }
    // The listener removes itself first, so the slide-in runs once, using the height measured by
    // that layout pass.
    plugin.componentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    plugin.componentView.setTranslationY(-plugin.componentView.getHeight());
    plugin.componentView.setVisibility(0);
    final FullscreenAdPlugin plugin = this.plugin;
    plugin.isAnimating = true;
    plugin.componentView.animate().translationY(0.0f).setInterpolator(
        new AccelerateDecelerateInterpolator()).setDuration(200L).setListener(
        new SlideInAnimatorListener(this));
  }
}
