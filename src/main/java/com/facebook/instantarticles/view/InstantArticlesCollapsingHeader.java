package com.facebook.instantarticles.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import X.ArticleHeader;
import app.CollapsingHeaderView;
import androidx.recyclerview.widget.RecyclerView;

/** The carousel's header, which collapses (to height 0) over a page that wants the whole screen and opens again to its saved height. */
public class InstantArticlesCollapsingHeader extends CollapsingHeaderView implements ArticleHeader {
  /** The height to open back to. */
  public int savedHeight;
  /** How far the current page's auto-advance has run, 0 to 1, drawn as a bar along the header's bottom; -1 when none runs. */
  public float progress = -1f;
  private final Paint progressPaint = new Paint();
  /** The height animation that is running, if any. */
  private ValueAnimator heightAnimator;

  public InstantArticlesCollapsingHeader(Context context) {
    this(context, null);
  }

  public InstantArticlesCollapsingHeader(Context context, AttributeSet attrs) {
    super(context, attrs);
    setWillNotDraw(false);
    progressPaint.setColor(0xFF1877F2);
  }

  @Override
  public void onProgressStart() {
    onProgressUpdate(0f);
  }

  @Override
  public void onProgressUpdate(float progress) {
    this.progress = progress;
    invalidate();
  }

  @Override
  public void onProgressEnd() {
    onProgressUpdate(1f);
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);
    if (progress >= 0) {
      float barHeight = 3 * getResources().getDisplayMetrics().density;
      canvas.drawRect(0, getHeight() - barHeight, getWidth() * progress, getHeight(), progressPaint);
    }
  }

  /** Follows the shown article's list: the header collapses as the list scrolls down and opens at its top. */
  public void setRecyclerView(RecyclerView recyclerView) {
    if (recyclerView != null) {
      recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView list, int dx, int dy) {
          int target = list.canScrollVertically(-1) ? 0 : savedHeight;
          if (dy != 0 && getCurrentHeight() != target) {
            animateHeight(InstantArticlesCollapsingHeader.this, getCurrentHeight(), target);
          }
        }
      });
    }
  }

  public int getCurrentHeight() {
    ViewGroup.LayoutParams params = getLayoutParams();
    return params != null && params.height >= 0 ? params.height : getHeight();
  }

  /** Animates the header's height from one value to another. */
  public static void animateHeight(final InstantArticlesCollapsingHeader header, int from, int to) {
    if (header.heightAnimator != null) {
      header.heightAnimator.cancel();
    }
    ValueAnimator animator = ValueAnimator.ofInt(from, to);
    header.heightAnimator = animator;
    animator.addUpdateListener(animation -> {
      ViewGroup.LayoutParams params = header.getLayoutParams();
      params.height = (Integer) animation.getAnimatedValue();
      header.setLayoutParams(params);
    });
    animator.start();
  }

  /** Keeps the view it is set on (the carousel's pager) just below the header as the header collapses and opens. */
  public static class ScrollingSiblingBehavior extends CoordinatorLayout.Behavior<View> {
    public ScrollingSiblingBehavior(Context context) {
      super();
    }

    public ScrollingSiblingBehavior(Context context, AttributeSet attrs) {
      super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
      return dependency instanceof InstantArticlesCollapsingHeader;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
      child.setTranslationY(dependency.getBottom() - child.getTop());
      return true;
    }
  }
}
