/*
 * Starts the plugin's countdown timer and shows the stored component in the plugin's LithoView,
 * reaching both through the wrapped DeferredPluginRunnable.
 */
package app.feed;

import com.facebook.litho.LithoView;

public final class DeferredStartRunnable implements Runnable {
	public static final String __redex_internal_original_name = "com.facebook.feed.video.fullscreen.DeferredCTAFullscreenPortraitPlugin$3$1";
    public final DeferredPluginRunnable task;

    public DeferredStartRunnable(DeferredPluginRunnable deferredPluginRunnable) {
        this.task = deferredPluginRunnable;
    }

    @Override
    public final void run() {
        // Both the timer and the view must be non-null. If either is missing, nothing is started
        // or shown.
        if (this.task.plugin.countDownTimer != null && this.task.plugin.lithoView != null) {
            this.task.plugin.countDownTimer.start();
            this.task.plugin.lithoView.setComponentWithoutReconciliation(this.task.component);
            // 0 is View.VISIBLE, so the view is shown only after its component has been set.
            this.task.plugin.lithoView.setVisibility(0);
            LithoView lithoView = task.plugin.lithoView;
            // The visibility hint is set only when the VideoAdConfig service reports enabled.
            if (((VideoAdConfig) ServiceLocator2.getService( 5, 16885, task.plugin.services)).isEnabled()) {
                lithoView.setVisibilityHint(true);
            }
        }
    }
}
