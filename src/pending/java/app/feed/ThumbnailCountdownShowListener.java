/*
 * At the start of the show animation, it hides the thumbnail with GONE (8), makes the countdown
 * VISIBLE (0) and starts the countdown: the reverse of the hide listener.
 */
package app.feed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.facebook.video.commercialbreak.views.AdBreakThumbnailCountdownView;

public final class ThumbnailCountdownShowListener extends AnimatorListenerAdapter {

  public final AdBreakThumbnailCountdownView view;

  public ThumbnailCountdownShowListener(AdBreakThumbnailCountdownView view) {
    this.view = view;
  }

  @Override
  public final void onAnimationStart(Animator animator) {
    view.thumbnailView.setVisibility(8);
    view.countdownView.setVisibility(0);
    view.startCountdown();
  }
}
