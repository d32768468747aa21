package com.facebook.instantarticles.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import X.ArticleHeader;

/** The carousel's header, which collapses (to height 0) over a page that wants the whole screen and opens again to its saved height. */
public class InstantArticlesCollapsingHeader extends FrameLayout implements ArticleHeader {
  /** The height to open back to. */
  public int savedHeight;

  public InstantArticlesCollapsingHeader(Context context) {
    super(context);
  }

  public InstantArticlesCollapsingHeader(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public int getCurrentHeight() {
    ViewGroup.LayoutParams params = getLayoutParams();
    return params != null && params.height >= 0 ? params.height : getHeight();
  }

  /** Animates the header's height from one value to another. */
  public static void animateHeight(final InstantArticlesCollapsingHeader header, int from, int to) {
    ValueAnimator animator = ValueAnimator.ofInt(from, to);
    animator.addUpdateListener(animation -> {
      ViewGroup.LayoutParams params = header.getLayoutParams();
      params.height = (Integer) animation.getAnimatedValue();
      header.setLayoutParams(params);
    });
    animator.start();
  }
}
