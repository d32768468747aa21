/*
 * Starts keyboard tracking by attaching a KeyboardLayoutListener2 to the activity's view tree. The
 * listener is also stored in the shared scope so that HideKeyboardHandler can remove it later.
 */
package app.feed;

import android.app.Activity;

public final class ShowKeyboardHandler extends Action {

  public final KeyboardScope scope;

  public ShowKeyboardHandler(KeyboardScope scope) {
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
      Logger2.warn("ShowKeyboardHandler", "Activity is no longer valid");
      return;
    }
    // Each call creates a new listener bound to this call's sink and overwrites the stored
    // reference.
    scope.layoutListener = new KeyboardLayoutListener2(scope, actionSink);
    activity
        .getWindow()
        .getDecorView()
        .getViewTreeObserver()
        .addOnGlobalLayoutListener(scope.layoutListener);
  }
}
