/*
 * Runnable that inspects the binder's RecyclerView and either asks the binder's retryController to
 * retry or reposts binder.retryRunnable on the view's animation timeline. Attempts are counted in
 * the binder's shared retryCount.
 */
package app.feed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class LayoutRetryRunnable implements Runnable {
  public final RecyclerBinder2 binder;

  public LayoutRetryRunnable(final RecyclerBinder2 RecyclerBinder2) {
    this.binder = RecyclerBinder2;
  }

  public final void run() {
    RecyclerView attachedView = this.binder.recyclerView;
    // With no view, or when A11() is false, an active controller is asked to retry, and the count
    // is then reset below.
    if (attachedView == null || !attachedView.A11()) {
      if (this.binder.retryController.isActive()) {
        this.binder.retryController.retry(1);
      }
    } else if (attachedView.isAttachedToWindow()
        && attachedView.getVisibility() != View.GONE) {
      // Give up after three retries.
      if (this.binder.retryCount >= 3) {
        this.binder.retryCount = 0;
        if (this.binder.retryController.isActive()) {
          this.binder.retryController.retry(1);
        }
        return;
      }
      // Counts 0, 1 and 2 each repost; the fourth run sees 3, resets and hands off to the
      // controller.
      this.binder.retryCount++;
      ViewUtils.postOnAnimation(this.binder.recyclerView, this.binder.retryRunnable);

      return;
    }

    // A view that is detached or GONE also resets the count without reposting.
    this.binder.retryCount = 0;
  }
}
