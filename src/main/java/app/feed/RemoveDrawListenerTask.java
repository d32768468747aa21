/*
 * Runs the owner's callback, then unregisters the listener from the view's current
 * ViewTreeObserver.
 */
package app.feed;

import android.view.ViewTreeObserver;

public final class RemoveDrawListenerTask implements Runnable {
  public final FirstDrawListener owner;
  public final ViewTreeObserver.OnDrawListener listener;

  public RemoveDrawListenerTask(FirstDrawListener gv, ViewTreeObserver.OnDrawListener listener) {
    this.owner = gv;
    this.listener = listener;
  }

  @Override
  public final void run() {
    // If the callback throws, the listener stays registered.
    this.owner.callback.run();
    this.owner.view.getViewTreeObserver().removeOnDrawListener(this.listener);
  }
}
