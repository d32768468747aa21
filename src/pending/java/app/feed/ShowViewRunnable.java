/*
 * Runnable that makes the fragment's overlay view visible, reaching the fragment through the data
 * callback it holds.
 */
package app.feed;

import android.view.View;

public final class ShowViewRunnable implements Runnable {
  public final StoryUnderstandingDataCallback callback;

  public ShowViewRunnable(StoryUnderstandingDataCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void run() {
    callback.fragment.overlayView.setVisibility(View.VISIBLE);
  }
}
