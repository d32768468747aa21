/*
 * Runnable run after FbbNuxHelper's suppression delay. It posts a NuxShowRunnable for the same
 * helper and anchor through an ActionDispatcher3, just as the undelayed path does.
 */
package app.feed;

import android.view.View;

/**
 * Runnable for displaying bonus button NUX delayed.
 */
public final class NuxDelayedShowRunnable implements Runnable {

  public final FbbNuxHelper helper;
  public final View anchorView;

  public NuxDelayedShowRunnable(FbbNuxHelper helper, final View anchorView) {
    this.helper = helper;
    this.anchorView = anchorView;
  }

  @Override
  public void run() {
    ((ActionDispatcher3) ServiceLocator2.getInstance(1, 17025, this.helper.injector))
        .post(new NuxShowRunnable(this.helper, this.anchorView));
  }
}
