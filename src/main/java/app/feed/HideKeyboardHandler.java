/*
 * Stops keyboard tracking: it detaches the layout listener that ShowKeyboardHandler attached and
 * resets the shared KeyboardScope to a hidden state with an empty visible frame.
 */
package app.feed;

import android.app.Activity;
import android.graphics.Rect;

public final class HideKeyboardHandler extends Action {
  public final KeyboardScope scope;

  public HideKeyboardHandler(KeyboardScope scope) {
    this.scope = scope;
  }

  @Override
  public void handle(
      ActionSink actionSink,
      ActionContext context,
      AttributeStore attributes,
      Object message) {
    Activity activity = scope.activity.get();
    if (activity == null || activity.isFinishing()) {
      Logger2.warn("HideKeyboardHandler", "Activity is no longer valid");
      return;
    }
    activity
        .getWindow()
        .getDecorView()
        .getViewTreeObserver()
        .removeOnGlobalLayoutListener(scope.layoutListener);
    scope.layoutListener = null;
    // The frame and flag are reset under the same scope monitor that KeyboardLayoutListener2
    // takes, so its compare-and-update never sees half of this reset.
    synchronized (scope) {
      scope.visibleFrame = new Rect();
      scope.keyboardVisible = false;
    }
  }
}
