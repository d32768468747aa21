/*
 * Stacks its children on top of each other. Measuring takes the largest visible child in each
 * direction plus padding. Layout gives every child that is not GONE the same padded rectangle, so
 * children overlap.
 */
package com.facebook.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * ViewGroup base of the app's custom views. setContentView inflates a layout into this view; by
 * default each child is measured and laid out to fill the padded bounds.
 */
public class CustomViewGroup extends ViewGroup {

  public CustomViewGroup(Context context) {
    super(context);
  }

  public CustomViewGroup(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CustomViewGroup(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public void setContentView(int layoutResId) {
    LayoutInflater.from(getContext()).inflate(layoutResId, this);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The size is the largest visible child, not the sum of them; with no visible children the
    // view wants just its padding.
    int width = 0;
    int height = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == GONE) {
        continue;
      }
      measureChild(child, widthMeasureSpec, heightMeasureSpec);
      width = Math.max(width, child.getMeasuredWidth());
      height = Math.max(height, child.getMeasuredHeight());
    }
    // resolveSize fits the wish to the parent's spec: a wish of 500 becomes 300 under EXACTLY or
    // AT_MOST 300, and a wish of 200 stays 200 under AT_MOST 300.
    setMeasuredDimension(
        resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
        resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() != GONE) {
        // Coordinates are relative to this view, hence r - l and b - t. Each child fills the
        // padded area whatever it measured: a width of 400 with padding 10 on each side gives
        // 10..390.
        child.layout(getPaddingLeft(), getPaddingTop(), r - l - getPaddingRight(), b - t - getPaddingBottom());
      }
    }
  }
}
