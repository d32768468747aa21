/*
 * Drives the plugin from the countdown animator. Start and cancel reset countdown progress to 0,
 * and start also sets COUNTDOWN_STARTED. End logs an event when logging is on, hides the plugin
 * and resets progress. Repeats do nothing.
 */
package app.feed;

import android.animation.Animator;

public final class CountdownListener implements Animator.AnimatorListener {
  public final PreviewV2Plugin view;

  public CountdownListener(PreviewV2Plugin previewV2Plugin) {
    this.view = previewV2Plugin;
  }

  @Override // android.animation.Animator.AnimatorListener
  public final void onAnimationCancel(Animator animator) {
    PreviewV2Plugin.setCountdownProgress(this.view, 0.0f);
  }

  @Override // android.animation.Animator.AnimatorListener
  public final void onAnimationEnd(Animator animator) {
    // The logger is looked up from the plugin's context on each end, and the event is logged only
    // when loggingEnabled is set.
    AnalyticsLogger analyticsLogger = (AnalyticsLogger) ServiceLocator2.getService(0, 33801, this.view.context);
    if (analyticsLogger.loggingEnabled) {
      AnalyticsLogger.logEvent(analyticsLogger, "preview_countdown_end", null, null);
    }
    PreviewV2Plugin.hide(this.view);
    PreviewV2Plugin.setCountdownProgress(this.view, 0.0f);
  }

  @Override // android.animation.Animator.AnimatorListener
  public final void onAnimationRepeat(Animator animator) {
  }

  @Override // android.animation.Animator.AnimatorListener
  public final void onAnimationStart(Animator animator) {
    PreviewV2Plugin.setCountdownProgress(this.view, 0.0f);
    PreviewV2Plugin.setComponentState(this.view, PreviewComponentState.COUNTDOWN_STARTED);
  }
}
