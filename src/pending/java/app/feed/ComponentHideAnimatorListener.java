/*
 * Animator listener that finishes hiding the plugin's component view. When the animation ends it
 * sets the view to GONE, swaps in an empty component and clears the plugin's animating flag.
 */
package app.feed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ComponentHideAnimatorListener extends AnimatorListenerAdapter {

  public final FullscreenAdPlugin plugin;

  public ComponentHideAnimatorListener(final FullscreenAdPlugin plugin) {
    this.plugin = plugin;
  }

  @Override
  public void onAnimationEnd(final Animator animator) {
    // If the view is already gone from the plugin, the animating flag is left unchanged.
    if (this.plugin.componentView == null) {
      return;
    }

    this.plugin.componentView.setVisibility(8);

    plugin.componentView.setComponentWithoutReconciliation(
        (ComponentResult) ComponentResult.create(plugin.componentContext).component);
    this.plugin.isAnimating = false;
  }
}
