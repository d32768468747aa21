package com.facebook.richdocument.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import app.feed.AdsRequestDispatcher;
import app.feed.Event;
import app.feed.IncomingAnimationListener;
import app.feed.OutgoingAnimationListener;
import app.feed.PageStateListener;
import app.feed.ServiceLocator2;

/**
 * Frames a rich document: slides its content in from the bottom when first laid out, and out again
 * when dismissed or swiped down far enough. The start and end of each animation go out on the
 * document's event bus (the scope of this view's context).
 */
public class ViewSwipeToDismissTransitioner extends FrameLayout {
  private static final long DURATION_MS = 250;

  private View contentView;
  private boolean incomingAnimationEnabled = true;
  private boolean outgoingAnimationEnabled = true;
  private boolean shown;
  private boolean dismissing;
  private float downY;
  private boolean dragging;
  private final int touchSlop;

  public ViewSwipeToDismissTransitioner(Context context) {
    this(context, null);
  }

  public ViewSwipeToDismissTransitioner(Context context, AttributeSet attrs) {
    super(context, attrs);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }

  public void setContentView(View contentView) {
    this.contentView = contentView;
  }

  public void setEnableIncomingAnimation(boolean enabled) {
    this.incomingAnimationEnabled = enabled;
  }

  /** Whether a downward swipe may dismiss the document. */
  public void setOutgoingAnimationEnabled(boolean enabled) {
    this.outgoingAnimationEnabled = enabled;
  }

  private void post(Event event) {
    AdsRequestDispatcher.getInstance(ServiceLocator2.get(getContext())).dispatch(event);
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    if (shown || contentView == null || getHeight() == 0) {
      return;
    }
    shown = true;
    if (incomingAnimationEnabled) {
      contentView.setTranslationY(getHeight());
      contentView.animate().translationY(0).setDuration(DURATION_MS)
          .withEndAction(() -> post(new IncomingAnimationListener.Ended())).start();
    } else {
      post(() -> post(new IncomingAnimationListener.Ended()));
    }
  }

  /** Slides the document out; the bus hears the transition start, then its end. */
  public void dismiss() {
    if (dismissing) {
      return;
    }
    dismissing = true;
    post(new PageStateListener.TransitionStarted());
    View content = contentView != null ? contentView : this;
    content.animate().translationY(Math.max(getHeight(), 1)).setDuration(DURATION_MS)
        .withEndAction(() -> post(new OutgoingAnimationListener.Ended())).start();
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    if (!outgoingAnimationEnabled || contentView == null || dismissing) {
      return false;
    }
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      downY = event.getY();
      dragging = false;
    } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getY() - downY > touchSlop) {
      dragging = true;
    }
    return dragging;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!dragging) {
      return super.onTouchEvent(event);
    }
    float dy = Math.max(0, event.getY() - downY);
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_MOVE:
        contentView.setTranslationY(dy);
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        dragging = false;
        // A swipe past a quarter of the height dismisses; a shorter one springs back.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && dy > getHeight() / 4f) {
          dismiss();
        } else {
          contentView.animate().translationY(0).setDuration(DURATION_MS).start();
        }
        return true;
      default:
        return true;
    }
  }
}
