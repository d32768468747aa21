/*
 * When the hide animation ends or is cancelled, it shows the thumbnail (0 is View.VISIBLE),
 * removes the countdown (8 is View.GONE) and stops the countdown. Both outcomes leave the same
 * final state.
 */
package app.feed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.facebook.video.commercialbreak.views.AdBreakThumbnailCountdownView;

public final class ThumbnailCountdownHideListener extends AnimatorListenerAdapter {

  public final AdBreakThumbnailCountdownView view;

  public ThumbnailCountdownHideListener(AdBreakThumbnailCountdownView view) {
    this.view = view;
  }

  @Override
  public final void onAnimationCancel(Animator animator) {
    view.thumbnailView.setVisibility(0);
    view.countdownView.setVisibility(8);
    view.stopCountdown();
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    view.thumbnailView.setVisibility(0);
    view.countdownView.setVisibility(8);
    view.stopCountdown();
  }
}
