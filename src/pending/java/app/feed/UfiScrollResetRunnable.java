/*
 * Scrolls the controller's horizontal tray view back to its start when run.
 */
package app.feed;

import com.facebook.video.socialplayer.feedback.SocialPlayerStreamingUfiHScrollView;
import com.facebook.video.socialplayer.feedback.SocialPlayerStreamingUfiViewController;

/** Scrolls the tray back to start. */
public final class UfiScrollResetRunnable implements Runnable {
  public final SocialPlayerStreamingUfiViewController controller;

  public UfiScrollResetRunnable(SocialPlayerStreamingUfiViewController controller) {
    this.controller = controller;
  }

  @Override
  public final void run() {
    SocialPlayerStreamingUfiHScrollView scrollView = controller.hScrollView;
    // Passing the current Y keeps the vertical offset, so only the horizontal position moves to 0.
    scrollView.smoothScrollTo(0, scrollView.getScrollY());
  }
}
