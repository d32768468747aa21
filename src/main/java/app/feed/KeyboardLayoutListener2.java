/*
 * On each global layout it reads the window's visible display frame. When that frame differs from
 * the one stored in KeyboardScope, it stores the new frame and sends VIEWPORT_CHANGED to the
 * action sink.
 */
package app.feed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.ViewTreeObserver;

public final class KeyboardLayoutListener2 implements ViewTreeObserver.OnGlobalLayoutListener {

  public final KeyboardScope scope;
  public final ActionSink callback;

  public KeyboardLayoutListener2(KeyboardScope scope,
      ActionSink callback) {
    this.scope = scope;
    this.callback = callback;
  }

  @Override
  public void onGlobalLayout() {
    Activity activity = scope.activity.get();
    // The work is skipped once the weakly held activity is gone or finishing.
    if (activity == null || activity.isFinishing()) {
      return;
    }
    Rect visibleFrame = new Rect();
    activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleFrame);
    synchronized (scope) {
      if (!scope.visibleFrame.equals(visibleFrame)) {
        scope.visibleFrame = visibleFrame;
        callback.send(MessageNames.VIEWPORT_CHANGED);
      }
      // The flag is set on every pass that reaches this block, even when the frame is unchanged.
      scope.keyboardVisible = true;
    }
  }
}
