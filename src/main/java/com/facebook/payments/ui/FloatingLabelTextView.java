package com.facebook.payments.ui;

import app.feed.StyleableAttrs;
import app.feed.TextAttributes;
import app.feed.ViewFinder;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.facebook.lasso.R;
import com.facebook.widget.CustomLinearLayout;
import com.facebook.widget.text.BetterTextView;

/**
 * Text View which can be used to display a label and text in compact manner
 */
public class FloatingLabelTextView extends CustomLinearLayout {

  public BetterTextView hintView;
  public BetterTextView textView;
  public ProgressBar progressBar;

  public FloatingLabelTextView(Context context) {
    super(context);
    setupViews(context, null);
  }

  public FloatingLabelTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setupViews(context, attrs);
  }

  public FloatingLabelTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setupViews(context, attrs);
  }

  /**
   * With null attrs only the layout is set up, and the hint keeps whatever the layout declares.
   */
  private void setupViews(Context context, AttributeSet attrs) {
    setContentView(R.layout.floating_label_text_view);
    setOrientation(LinearLayout.VERTICAL);
    hintView = (BetterTextView)ViewFinder.findViewById(this, R.id.hint);
    textView = (BetterTextView)ViewFinder.findViewById(this, R.id.text);
    progressBar = (ProgressBar) ViewFinder.findViewById(this, R.id.progress_bar);
    if (attrs != null) {
      final TypedArray typedArray = context.obtainStyledAttributes(
          attrs, StyleableAttrs.FLOATING_LABEL_ATTRS);
      // Indices 0, 1 and 2 must follow the order of StyleableAttrs.FLOATING_LABEL_ATTRS: single
      // line, hint text and hint size.
      boolean singleLine = typedArray.getBoolean(0, false);
      textView.setSingleLine(singleLine);
      // setHint always shows the hint view, whatever value was read for the hint.
      setHint(TextAttributes.getText(getContext(), typedArray, 1));
      float hintSize = typedArray.getDimension(
          2,
          getResources().getDimension(R.dimen.admin_message_size));
      // getDimension yields pixels, hence COMPLEX_UNIT_PX. setHintSize, by contrast, takes scaled
      // pixels.
      hintView.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintSize);
      // The TypedArray must not be read after it is recycled.
      typedArray.recycle();
    }
  }

  /**
   * Returns pixels, while setTextSize takes scaled pixels. Passing this value back changes the
   * size unless the scaled density is 1.
   */
  public float getTextSize() {
    return textView.getTextSize();
  }

  /**
   * Set the hint text from a resource id
   * @param resId the resource id of the string resource to use. Can be formatted text.
   */
  public void setHint(int resId) {
    hintView.setVisibility(View.VISIBLE);
    hintView.setText(resId);
  }

  /**
   * Set the hint text
   * @param hint the hint text
   */
  public void setHint(CharSequence hint) {
    hintView.setVisibility(View.VISIBLE);
    hintView.setText(hint);
  }

  /**
   * Sets the hint text color.
   */
  public void setHintColor(int color) {
    hintView.setTextColor(color);
  }

  /**
   * Sets the hint text size.
   */
  public void setHintSize(float size) {
    // TextView.setTextSize(float) reads this value as scaled pixels.
    hintView.setTextSize(size);
  }

  /**
   * Sets the text to be displayed using a resource id.
   */
  public void setText(int resId) {
    textView.setVisibility(View.VISIBLE);
    textView.setText(resId);
  }

  /**
   * Sets the text to be displayed.
   */
  public void setText(CharSequence text) {
    textView.setVisibility(View.VISIBLE);
    textView.setText(text);
  }

  /**
   * Sets the text color.
   */
  public void setTextColor(int color) {
    textView.setTextColor(color);
  }

  /**
   * Sets whether or not the text view's text can be clicked.
   */
  public void setTextIsClickable(boolean clickable) {
    textView.setClickable(clickable);
  }

  /**
   * Set whether or not the text view's text can be long clicked.
   */
  public void setTextIsLongClickable(boolean longClickable) {
    textView.setLongClickable(longClickable);
  }

  /**
   * Sets the text to be selectable.
   */
  public void setTextIsSelectable(boolean selectable) {
    textView.setTextIsSelectable(selectable);
  }

  /**
   * Sets the text size.
   */
  public void setTextSize(float size) {
    // TextView.setTextSize(float) reads this value as scaled pixels.
    textView.setTextSize(size);
  }
}
