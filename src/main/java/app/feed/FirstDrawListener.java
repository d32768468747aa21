/*
 * On the first onDraw, posts a task to the view's message queue that runs the callback and then
 * unregisters this listener.
 */
package app.feed;

import android.view.View;
import android.view.ViewTreeObserver;

// Runs the callback once after the first draw, then detaches itself.
public final class FirstDrawListener implements ViewTreeObserver.OnDrawListener {
  public final AppStartupTracer tracker;
  public final View view;
  public final Runnable callback;
  public boolean drawn;

  public FirstDrawListener(AppStartupTracer gy, View view, Runnable runnable) {
    this.tracker = gy;
    this.view = view;
    this.callback = runnable;
    this.drawn = false;
  }

  @Override
  public final void onDraw() {
    // The flag stops repeat posts when more draws arrive before the posted task has run.
    if (!this.drawn) {
      // Removal is posted rather than done inline because ViewTreeObserver rejects removing a draw
      // listener during draw dispatch.
      this.view.post(new RemoveDrawListenerTask(this, this));
      this.drawn = true;
    }
  }
}
