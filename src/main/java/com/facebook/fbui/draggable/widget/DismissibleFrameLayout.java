package com.facebook.fbui.draggable.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import app.feed.DismissSettle;
import app.feed.FlingEvent;
import app.feed.ViewDragHelper;

/**
 * A frame whose content the user drags away to dismiss it: the content follows the finger (the
 * frame scrolls) in the allowed directions; let go far or fast enough, the frame is dismissed in
 * that direction, else it settles back to rest and tells its reset listener.
 */
public class DismissibleFrameLayout extends FrameLayout {
    /** Where the frame stands: at rest, dragged, settling back or away, or dismissed. */
    public enum DismissState {
        AT_REST,
        DRAGGING,
        SETTLING,
        DISMISSED
    }

    /** Told when a drag ends in a dismiss. */
    public interface OnDismissListener {
        void onDismiss(FlingEvent direction);
    }

    /** Told when a drag starts and how far it has gone (0 at rest, 1 at the dismiss distance). */
    public interface AnimationListener {
        void onDragStart();

        void onDragProgress(float fraction);
    }

    /** Told when the content is back at rest after a drag that did not dismiss it. */
    public interface OnResetListener {
        void onReset();
    }

    /** Told of the direction a drag is let go in. */
    public interface FlingListener {
        void onFling(FlingEvent direction);
    }

    public View contentView = this;
    public DismissState state = DismissState.AT_REST;
    public DismissSettle pendingSettle;
    public final ViewDragHelper dragHelper = new ViewDragHelper();
    public final Runnable resetRunnable = () -> {
        if (this.onResetListener != null) {
            this.onResetListener.onReset();
        }
    };
    private boolean draggingEnabled = true;
    private int directionFlags = FlingEvent.UP.flag() | FlingEvent.DOWN.flag();
    private OnDismissListener onDismissListener;
    private AnimationListener animationListener;
    private OnResetListener onResetListener;
    private FlingListener flingListener;
    private ValueAnimator settleAnimator;
    private final int touchSlop;
    private final int flingVelocity;

    public DismissibleFrameLayout(Context context) {
        this(context, null);
    }

    public DismissibleFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        flingVelocity = configuration.getScaledMinimumFlingVelocity() * 8;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            contentView = getChildAt(0);
        }
    }

    public void setDraggingEnabled(boolean enabled) {
        draggingEnabled = enabled;
    }

    public void setDirectionFlags(int flags) {
        directionFlags = flags;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
    }

    public void setAnimationListener(AnimationListener listener) {
        animationListener = listener;
    }

    public void setOnResetListener(OnResetListener listener) {
        onResetListener = listener;
    }

    public void setFlingListener(FlingListener listener) {
        flingListener = listener;
    }

    /** Stops following the finger; the content stays where it is. */
    public void cancelDrag() {
        dragHelper.cancel();
        if (state == DismissState.DRAGGING) {
            state = DismissState.SETTLING;
        }
    }

    /** Scrolls the content to (x, y); at rest there (or dismissed) the pending settle completes. */
    public void settleTo(int x, int y, boolean dismissed) {
        if (settleAnimator != null) {
            settleAnimator.cancel();
        }
        state = DismissState.SETTLING;
        final int fromX = getScrollX();
        final int fromY = getScrollY();
        settleAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
        settleAnimator.setDuration(200L);
        settleAnimator.addUpdateListener(animation -> {
            float f = animation.getAnimatedFraction();
            scrollTo(Math.round(fromX + (x - fromX) * f), Math.round(fromY + (y - fromY) * f));
            if (f >= 1.0F) {
                settled(dismissed);
            }
        });
        settleAnimator.start();
    }

    private void settled(boolean dismissed) {
        settleAnimator = null;
        state = dismissed ? DismissState.DISMISSED : DismissState.AT_REST;
        DismissSettle settle = pendingSettle;
        pendingSettle = null;
        if (settle != null) {
            settle.future.set(null);
        }
        if (!dismissed) {
            postReset();
        }
    }

    /** Posts the reset listener's call, on the content view's queue. */
    protected void postReset() {
        contentView.post(resetRunnable);
    }

    /** Whether a drag may start now (a subclass may ask its listener). */
    protected boolean canStartDrag() {
        return true;
    }

    /** The drag has gone fraction of the way to a dismiss. */
    protected void onDragFraction(float fraction) {
        if (animationListener != null) {
            animationListener.onDragProgress(fraction);
        }
    }

    private boolean allowed(FlingEvent direction) {
        return (directionFlags & direction.flag()) != 0;
    }

    private FlingEvent direction(float dx, float dy) {
        if (Math.abs(dy) >= Math.abs(dx)) {
            return dy < 0 ? FlingEvent.UP : FlingEvent.DOWN;
        }
        return dx < 0 ? FlingEvent.LEFT : FlingEvent.RIGHT;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!draggingEnabled) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            dragHelper.down(event);
            return false;
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && startDrag(event);
    }

    private boolean startDrag(MotionEvent event) {
        float dx = event.getRawX() - dragHelper.downX;
        float dy = event.getRawY() - dragHelper.downY;
        if (Math.hypot(dx, dy) < touchSlop || !allowed(direction(dx, dy)) || !canStartDrag()) {
            return false;
        }
        dragHelper.startDragging();
        state = DismissState.DRAGGING;
        if (animationListener != null) {
            animationListener.onDragStart();
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!draggingEnabled) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragHelper.down(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragHelper.move(event);
                if (!dragHelper.isDragging() && !startDrag(event)) {
                    return true;
                }
                float dx = event.getRawX() - dragHelper.downX;
                float dy = event.getRawY() - dragHelper.downY;
                boolean vertical = direction(dx, dy) == FlingEvent.UP || direction(dx, dy) == FlingEvent.DOWN;
                scrollTo(vertical ? 0 : -Math.round(dx), vertical ? -Math.round(dy) : 0);
                float distance = vertical ? Math.abs(dy) / Math.max(1, getHeight()) : Math.abs(dx) / Math.max(1, getWidth());
                onDragFraction(Math.min(1.0F, distance * 4));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragHelper.isDragging()) {
                    release(event);
                }
                dragHelper.cancel();
                return true;
            default:
                return true;
        }
    }

    private void release(MotionEvent event) {
        float dx = event.getRawX() - dragHelper.downX;
        float dy = event.getRawY() - dragHelper.downY;
        float[] velocity = dragHelper.velocity();
        FlingEvent direction = direction(dx, dy);
        boolean vertical = direction == FlingEvent.UP || direction == FlingEvent.DOWN;
        // A quarter of the frame, or a fling, dismisses.
        boolean far = vertical ? Math.abs(dy) > getHeight() / 4f : Math.abs(dx) > getWidth() / 4f;
        boolean fast = Math.abs(vertical ? velocity[1] : velocity[0]) > flingVelocity;
        if (allowed(direction) && (far || fast) && event.getActionMasked() == MotionEvent.ACTION_UP) {
            state = DismissState.DISMISSED;
            if (flingListener != null) {
                flingListener.onFling(direction);
            }
            if (onDismissListener != null) {
                onDismissListener.onDismiss(direction);
            }
        } else {
            pendingSettle = new DismissSettle(DismissState.AT_REST);
            settleTo(0, 0, false);
        }
    }
}
