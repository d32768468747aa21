/*
 * Runnable that hides the fragment's overlay view by setting it to GONE, reaching the fragment
 * through the data callback it holds.
 */
package app.feed;

import android.view.View;

public final class HideViewRunnable implements Runnable {
  public final StoryUnderstandingDataCallback callback;

  public HideViewRunnable(StoryUnderstandingDataCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void run() {
    callback.fragment.overlayView.setVisibility(View.GONE);
  }
}
