/*
 * On any touch of the field, reports a click event for its key and hides the soft keyboard.
 */
package app.feed;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class TouchHideKeyboardListener implements View.OnTouchListener {
  public final SpinnerFieldView inputView;
  @Override
  public final boolean onTouch(final View view, final MotionEvent motionEvent) {
    this.inputView.eventDispatcher.dispatch(new FieldClickEvent(this.inputView.fieldSpec.fieldKey));
    final InputMethodManager inputManager = (InputMethodManager) this.inputView.getContext()
        .getSystemService("input_method");
    inputManager.hideSoftInputFromWindow(this.inputView.getRootView().getWindowToken(), 0);
    // Returning false leaves the event unconsumed, so the view's own touch handling still runs;
    // onTouch sees every motion event, so the click event fires for each one.
    return false;
  }

  public TouchHideKeyboardListener(final SpinnerFieldView inputView) {
    this.inputView = inputView;
  }

}
