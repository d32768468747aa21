/*
 * A text view that places one glyph, given as a drawable resource, at the start of its text, and
 * can tint its compound drawables with a single fixed colour.
 */
package com.facebook.fbui.widget.text;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.core.widget.TextViewCompat;

import com.facebook.resources.ui.FbTextView;

/** Text with a glyph before it: setImageResource sets the glyph, setGlyphColor tints it. */
public class GlyphWithTextView extends FbTextView {

  public GlyphWithTextView(Context context) {
    super(context);
  }

  public GlyphWithTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public GlyphWithTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public void setImageResource(int resId) {
    // Zeros for the other slots remove any top, end or bottom drawable, and relative placement
    // puts the glyph on the right in right-to-left layouts.
    setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0);
  }

  public void setGlyphColor(int color) {
    TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(color));
  }
}
