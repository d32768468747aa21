/*
 * setClearTextDrawable stores the drawable and, while none was held before, adds a text watcher.
 * After each edit, the watcher calls showClearTextDrawable, which puts the stored drawable in the
 * end slot when there is text and clears that slot otherwise. onTouchEvent turns a finger lift
 * over that end area into reset.
 */
package com.facebook.widget.text;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.facebook.resources.ui.FbEditText;

/**
 * Text field of the app's widget kit. With a clear-text drawable it shows that drawable at its end
 * while it holds text, and a tap on it empties the field (reset).
 */
public class BetterEditTextView extends FbEditText {
  private Drawable clearTextDrawable;

  public BetterEditTextView(Context context) {
    super(context);
  }

  public BetterEditTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BetterEditTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /** Empties the field. */
  public void reset() {
    setText("");
  }

  public void setClearTextDrawable(Drawable drawable) {
    // Read before the assignment, so a watcher is added only when no drawable was held.
    boolean first = clearTextDrawable == null;
    clearTextDrawable = drawable;
    if (drawable != null) {
      // Drawables given to setCompoundDrawables need bounds, here their intrinsic size.
      drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }
    showClearTextDrawable();
    if (first) {
      addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
          showClearTextDrawable();
        }
      });
    }
  }

  private void showClearTextDrawable() {
    Drawable[] drawables = getCompoundDrawables();
    // The left, top and bottom drawables are kept; only the right slot changes.
    setCompoundDrawables(drawables[0], drawables[1], length() > 0 ? clearTextDrawable : null, drawables[3]);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (clearTextDrawable != null && length() > 0 && event.getAction() == MotionEvent.ACTION_UP
        && event.getX() >= getWidth() - getTotalPaddingRight()) {
      // Emptying the text fires the watcher, which takes the drawable away again.
      reset();
      return true;
    }
    return super.onTouchEvent(event);
  }
}
